/*
 * Applies random edits to a board held as a string of rows of eight characters, where each row is
 * four two-character cells with the first character at an even index and the second at an odd one.
 * scramble copies one cell character over its neighbours along a column or a row, using one of
 * four patterns picked at random, and then filters the result. reorderBlocks shuffles the non-'0'
 * characters two at a time and moves every '0' to the end. splitAndStore swaps two '0' characters
 * for the tail of a second string and writes both strings into static fields of GameCanvas. The
 * methods share no state in this class, and the two random ones each create their own Random.
 */
import java.util.Random;

public final class CharScrambler
{

	// Takes the first 72 characters, copies some of them over others in one of four
	// randomly chosen patterns and returns only the characters the board uses.
	public static String scramble(String text)
	{
		// The Random is unseeded, so two calls on the same text can return different boards.
		Random random = new Random();
		int pattern = 0;
		int zeroCount = 0;
		int rows = 0;
		char chars[] = new char[72];
		// getChars needs text to hold at least 72 characters, and the loop below reads chars at
		// every index of text, so only a text of exactly 72 characters passes both steps without
		// an exception.
		text.getChars(0, 72, chars, 0);
		// zeroCount matters only as a test for two or more, which decides whether the text is cut
		// below.
		for(int k = 0; k <= text.length() - 1; k++)
			if(chars[k] == '0')
				zeroCount++;

		String trimmed;
		// trimmed ends just before the first "00". It only decides the row count below, while
		// every edit is made on chars, the full 72-character copy.
		if(zeroCount >= 2)
			trimmed = text.substring(0, text.indexOf("00"));
		else
			trimmed = text;
		// Math.abs of nextInt() % 4 gives 0 to 3. Pattern 0 spreads second characters down
		// columns, 1 spreads first characters down columns, 2 spreads second characters along
		// rows, and 3 spreads first characters along rows.
		if((pattern = Math.abs(random.nextInt() % 4)) == 0)
		{
			// Maps the trimmed length to a count of eight-character rows: 72 gives 9, 56 to 63
			// gives 7, 50 gives 6 and 30 gives 3. Below 24, rows stays 0 and the pattern makes no
			// change.
			if(trimmed.length() >= 72)
				rows = 9;
			else
			if(trimmed.length() >= 64 && trimmed.length() < 72)
				rows = 8;
			else
			if(trimmed.length() >= 56 && trimmed.length() < 68)
				rows = 7;
			else
			if(trimmed.length() >= 48 && trimmed.length() < 56)
				rows = 6;
			else
			if(trimmed.length() >= 40 && trimmed.length() < 48)
				rows = 5;
			else
			if(trimmed.length() >= 32 && trimmed.length() < 40)
				rows = 4;
			else
			if(trimmed.length() >= 24 && trimmed.length() < 32)
				rows = 3;
			// Every spread covers at least three cells, so fewer than three rows leaves the board
			// as it is.
			if(rows >= 3)
			{
				for(int column = 0; column <= 3; column++)
				{
					// span runs from 3 to rows. With rows 6, nextInt() % 4 yields 0 to 3 after
					// abs, so span is 3 to 6. With rows 3 the modulus is 1, so span is always 3.
					int span = (Math.abs(random.nextInt() % (rows - 2)) + 3);
					// offset is the starting row, from 0 to rows - span, so the span never runs
					// past the last row; for example, rows 6 and span 4 allow offsets 0 to 2.
					int offset = (Math.abs(random.nextInt() % (rows - span + 1)));
					// column 0 to 3 picks the cell within each row. The helper copies that cell's
					// second character from row offset into the following span - 1 rows.
					chars = spreadColorInColumn(chars, span, offset, column);
				}

			}
		} else
		if(pattern == 1)
		{
			if(trimmed.length() >= 72)
				rows = 9;
			else
			if(trimmed.length() >= 64 && trimmed.length() < 72)
				rows = 8;
			else
			if(trimmed.length() >= 56 && trimmed.length() < 68)
				rows = 7;
			else
			if(trimmed.length() >= 48 && trimmed.length() < 56)
				rows = 6;
			else
			if(trimmed.length() >= 40 && trimmed.length() < 48)
				rows = 5;
			else
			if(trimmed.length() >= 32 && trimmed.length() < 40)
				rows = 4;
			else
			if(trimmed.length() >= 24 && trimmed.length() < 32)
				rows = 3;
			if(rows >= 3)
			{
				for(int column = 0; column <= 3; column++)
				{
					// Each column changes with even odds. span is only 3 or 4 here, so
					// first-character spreads cover three or four rows.
					if(Math.abs(random.nextInt() % 2) == 0)
					{
						int span = (Math.abs(random.nextInt() % 2) + 3);
						// With rows 9, span 4 lets offset reach 5 and span 3 lets it reach 6,
						// which are the largest offsets spreadFaceInColumn handles.
						int offset = (Math.abs(random.nextInt() % (rows - span + 1)));
						chars = spreadFaceInColumn(chars, span, offset, column);
					}
				}

			}
		} else
		if(pattern == 2)
		{
			if(trimmed.length() >= 72)
				rows = 9;
			else
			if(trimmed.length() >= 64 && trimmed.length() < 72)
				rows = 8;
			else
			if(trimmed.length() >= 56 && trimmed.length() < 68)
				rows = 7;
			else
			if(trimmed.length() >= 48 && trimmed.length() < 56)
				rows = 6;
			else
			if(trimmed.length() >= 40 && trimmed.length() < 48)
				rows = 5;
			else
			if(trimmed.length() >= 32 && trimmed.length() < 40)
				rows = 4;
			else
			if(trimmed.length() >= 24 && trimmed.length() < 32)
				rows = 3;
			if(rows >= 3)
			{
				// Walks every row the length allows, from 0 to rows - 1, and changes each one with
				// even odds.
				for(int row = 0; row <= rows - 1; row++)
				{
					if(Math.abs(random.nextInt() % 2) == 0)
					{
						int span = (Math.abs(random.nextInt() % 2) + 3);
						// A row holds four cells, so offset is at most 4 - span: span 4 always
						// starts at cell 0, and span 3 starts at cell 0 or 1.
						int offset = (Math.abs(random.nextInt() % (4 - span + 1)));
						chars = spreadColorInLine(chars, span, offset, row);
					}
				}

			}
		} else
		if(pattern == 3)
		{
			if(trimmed.length() >= 72)
				rows = 9;
			else
			if(trimmed.length() >= 64 && trimmed.length() < 72)
				rows = 8;
			else
			if(trimmed.length() >= 56 && trimmed.length() < 68)
				rows = 7;
			else
			if(trimmed.length() >= 48 && trimmed.length() < 56)
				rows = 6;
			else
			if(trimmed.length() >= 40 && trimmed.length() < 48)
				rows = 5;
			else
			if(trimmed.length() >= 32 && trimmed.length() < 40)
				rows = 4;
			else
			if(trimmed.length() >= 24 && trimmed.length() < 32)
				rows = 3;
			if(rows >= 3)
			{
				for(int row = 0; row <= rows - 1; row++)
				{
					if(Math.abs(random.nextInt() % 2) == 0)
					{
						int span = (Math.abs(random.nextInt() % 2) + 3);
						int offset = (Math.abs(random.nextInt() % (4 - span + 1)));
						// Same row walk as pattern 2, but it copies the first character of each
						// cell.
						chars = spreadFaceInLine(chars, span, offset, row);
					}
				}

			}
		}
		// Rebuilds text from all 72 chars in their order, dropping any character outside the
		// listed set, so the returned string can be shorter than 72.
		text = "";
		for(int k = 0; k <= 71; k++)
			if(chars[k] == '6')
				text = text + "6";
			else
			if(chars[k] == '7')
				text = text + "7";
			else
			if(chars[k] == '8')
				text = text + "8";
			else
			if(chars[k] == '9')
				text = text + "9";
			else
			if(chars[k] == '1')
				text = text + "1";
			else
			if(chars[k] == 'v')
				text = text + "v";
			else
			if(chars[k] == 'd')
				text = text + "d";
			else
			if(chars[k] == 'k')
				text = text + "k";
			else
			if(chars[k] == 't')
				text = text + "t";
			else
			if(chars[k] == 'c')
				text = text + "c";
			else
			if(chars[k] == 'b')
				text = text + "b";
			else
			if(chars[k] == 'p')
				text = text + "p";
			else
			if(chars[k] == '0')
				text = text + "0";

		return text;
	}

	/**
	 * Row line starts at index line * 8, with its cells' first characters at +0, +2, +4 and +6.
	 * Offset 0 with span 4 copies cell 0 into cells 1 to 3, and with span 3 into cells 1 and 2.
	 * Offset 1 with span 3 copies cell 1 into cells 2 and 3. Any other pair leaves the row
	 * untouched, and the array is changed in place as well as returned.
	 */
	private static char[] spreadFaceInLine(char chars[], int span, int offset, int line)
	{
		if(offset == 0 && span == 4)
		{
			chars[2 + line * 8] = chars[line * 8];
			chars[4 + line * 8] = chars[line * 8];
			chars[6 + line * 8] = chars[line * 8];
		} else
		if(offset == 0 && span == 3)
		{
			chars[2 + line * 8] = chars[line * 8];
			chars[4 + line * 8] = chars[line * 8];
		}
		if(offset == 1 && span == 3)
		{
			chars[4 + line * 8] = chars[2 + line * 8];
			chars[6 + line * 8] = chars[2 + line * 8];
		}
		return chars;
	}

	private static char[] spreadColorInLine(char chars[], int span, int offset, int line)
	{
		if(offset == 0 && span == 4)
		{
			chars[3 + line * 8] = chars[1 + line * 8];
			chars[5 + line * 8] = chars[1 + line * 8];
			chars[7 + line * 8] = chars[1 + line * 8];
		} else
		if(offset == 0 && span == 3)
		{
			chars[3 + line * 8] = chars[1 + line * 8];
			chars[5 + line * 8] = chars[1 + line * 8];
		}
		if(offset == 1 && span == 3)
		{
			chars[5 + line * 8] = chars[3 + line * 8];
			chars[7 + line * 8] = chars[3 + line * 8];
		}
		return chars;
	}

	private static char[] spreadFaceInColumn(char chars[], int span, int offset, int line)
	{
		if(offset == 0 && span == 4)
		{
			chars[8 + line * 2] = chars[line * 2];
			chars[16 + line * 2] = chars[line * 2];
			chars[24 + line * 2] = chars[line * 2];
		} else
		if(offset == 0 && span == 3)
		{
			chars[8 + line * 2] = chars[line * 2];
			chars[16 + line * 2] = chars[line * 2];
		} else
		if(offset == 1 && span == 4)
		{
			chars[16 + line * 2] = chars[8 + line * 2];
			chars[24 + line * 2] = chars[8 + line * 2];
			chars[32 + line * 2] = chars[8 + line * 2];
		} else
		if(offset == 1 && span == 3)
		{
			chars[16 + line * 2] = chars[8 + line * 2];
			chars[24 + line * 2] = chars[8 + line * 2];
		} else
		if(offset == 2 && span == 4)
		{
			chars[24 + line * 2] = chars[16 + line * 2];
			chars[32 + line * 2] = chars[16 + line * 2];
			chars[40 + line * 2] = chars[16 + line * 2];
		} else
		if(offset == 2 && span == 3)
		{
			chars[24 + line * 2] = chars[16 + line * 2];
			chars[32 + line * 2] = chars[16 + line * 2];
		} else
		if(offset == 3 && span == 4)
		{
			chars[32 + line * 2] = chars[24 + line * 2];
			chars[40 + line * 2] = chars[24 + line * 2];
			chars[48 + line * 2] = chars[24 + line * 2];
		} else
		if(offset == 3 && span == 3)
		{
			chars[32 + line * 2] = chars[24 + line * 2];
			chars[40 + line * 2] = chars[24 + line * 2];
		} else
		if(offset == 4 && span == 4)
		{
			chars[40 + line * 2] = chars[32 + line * 2];
			chars[48 + line * 2] = chars[32 + line * 2];
			chars[56 + line * 2] = chars[32 + line * 2];
		} else
		if(offset == 4 && span == 3)
		{
			chars[40 + line * 2] = chars[32 + line * 2];
			chars[48 + line * 2] = chars[32 + line * 2];
		} else
		if(offset == 5 && span == 4)
		{
			chars[48 + line * 2] = chars[40 + line * 2];
			chars[56 + line * 2] = chars[40 + line * 2];
			chars[64 + line * 2] = chars[40 + line * 2];
		} else
		if(offset == 5 && span == 3)
		{
			chars[48 + line * 2] = chars[40 + line * 2];
			chars[56 + line * 2] = chars[40 + line * 2];
		} else
		if(offset == 6 && span == 3)
		{
			chars[56 + line * 2] = chars[48 + line * 2];
			chars[64 + line * 2] = chars[48 + line * 2];
		}
		return chars;
	}

	private static char[] spreadColorInColumn(char chars[], int span, int offset, int line)
	{
		if(offset == 0 && span == 9)
		{
			chars[9 + line * 2] = chars[1 + line * 2];
			chars[17 + line * 2] = chars[1 + line * 2];
			chars[25 + line * 2] = chars[1 + line * 2];
			chars[33 + line * 2] = chars[1 + line * 2];
			chars[41 + line * 2] = chars[1 + line * 2];
			chars[49 + line * 2] = chars[1 + line * 2];
			chars[57 + line * 2] = chars[1 + line * 2];
			chars[65 + line * 2] = chars[1 + line * 2];
		} else
		if(offset == 0 && span == 8)
		{
			chars[9 + line * 2] = chars[1 + line * 2];
			chars[17 + line * 2] = chars[1 + line * 2];
			chars[25 + line * 2] = chars[1 + line * 2];
			chars[33 + line * 2] = chars[1 + line * 2];
			chars[41 + line * 2] = chars[1 + line * 2];
			chars[49 + line * 2] = chars[1 + line * 2];
			chars[57 + line * 2] = chars[1 + line * 2];
		} else
		if(offset == 0 && span == 7)
		{
			chars[9 + line * 2] = chars[1 + line * 2];
			chars[17 + line * 2] = chars[1 + line * 2];
			chars[25 + line * 2] = chars[1 + line * 2];
			chars[33 + line * 2] = chars[1 + line * 2];
			chars[41 + line * 2] = chars[1 + line * 2];
			chars[49 + line * 2] = chars[1 + line * 2];
		} else
		if(offset == 0 && span == 6)
		{
			chars[9 + line * 2] = chars[1 + line * 2];
			chars[17 + line * 2] = chars[1 + line * 2];
			chars[25 + line * 2] = chars[1 + line * 2];
			chars[33 + line * 2] = chars[1 + line * 2];
			chars[41 + line * 2] = chars[1 + line * 2];
		} else
		if(offset == 0 && span == 5)
		{
			chars[9 + line * 2] = chars[1 + line * 2];
			chars[17 + line * 2] = chars[1 + line * 2];
			chars[25 + line * 2] = chars[1 + line * 2];
			chars[33 + line * 2] = chars[1 + line * 2];
		} else
		if(offset == 0 && span == 4)
		{
			chars[9 + line * 2] = chars[1 + line * 2];
			chars[17 + line * 2] = chars[1 + line * 2];
			chars[25 + line * 2] = chars[1 + line * 2];
		} else
		if(offset == 0 && span == 3)
		{
			chars[9 + line * 2] = chars[1 + line * 2];
			chars[17 + line * 2] = chars[1 + line * 2];
		} else
		if(offset == 1 && span == 8)
		{
			chars[17 + line * 2] = chars[9 + line * 2];
			chars[25 + line * 2] = chars[9 + line * 2];
			chars[33 + line * 2] = chars[9 + line * 2];
			chars[41 + line * 2] = chars[9 + line * 2];
			chars[49 + line * 2] = chars[9 + line * 2];
			chars[57 + line * 2] = chars[9 + line * 2];
			chars[65 + line * 2] = chars[9 + line * 2];
		} else
		if(offset == 1 && span == 7)
		{
			chars[17 + line * 2] = chars[9 + line * 2];
			chars[25 + line * 2] = chars[9 + line * 2];
			chars[33 + line * 2] = chars[9 + line * 2];
			chars[41 + line * 2] = chars[9 + line * 2];
			chars[49 + line * 2] = chars[9 + line * 2];
			chars[57 + line * 2] = chars[9 + line * 2];
		} else
		if(offset == 1 && span == 6)
		{
			chars[17 + line * 2] = chars[9 + line * 2];
			chars[25 + line * 2] = chars[9 + line * 2];
			chars[33 + line * 2] = chars[9 + line * 2];
			chars[41 + line * 2] = chars[9 + line * 2];
			chars[49 + line * 2] = chars[9 + line * 2];
		} else
		if(offset == 1 && span == 5)
		{
			chars[17 + line * 2] = chars[9 + line * 2];
			chars[25 + line * 2] = chars[9 + line * 2];
			chars[33 + line * 2] = chars[9 + line * 2];
			chars[41 + line * 2] = chars[9 + line * 2];
		} else
		if(offset == 1 && span == 4)
		{
			chars[17 + line * 2] = chars[9 + line * 2];
			chars[25 + line * 2] = chars[9 + line * 2];
			chars[33 + line * 2] = chars[9 + line * 2];
		} else
		if(offset == 1 && span == 3)
		{
			chars[17 + line * 2] = chars[9 + line * 2];
			chars[25 + line * 2] = chars[9 + line * 2];
		} else
		if(offset == 2 && span == 7)
		{
			chars[25 + line * 2] = chars[17 + line * 2];
			chars[33 + line * 2] = chars[17 + line * 2];
			chars[41 + line * 2] = chars[17 + line * 2];
			chars[49 + line * 2] = chars[17 + line * 2];
			chars[57 + line * 2] = chars[17 + line * 2];
			chars[65 + line * 2] = chars[17 + line * 2];
		} else
		if(offset == 2 && span == 6)
		{
			chars[25 + line * 2] = chars[17 + line * 2];
			chars[33 + line * 2] = chars[17 + line * 2];
			chars[41 + line * 2] = chars[17 + line * 2];
			chars[49 + line * 2] = chars[17 + line * 2];
			chars[57 + line * 2] = chars[17 + line * 2];
		} else
		if(offset == 2 && span == 5)
		{
			chars[25 + line * 2] = chars[17 + line * 2];
			chars[33 + line * 2] = chars[17 + line * 2];
			chars[41 + line * 2] = chars[17 + line * 2];
			chars[49 + line * 2] = chars[17 + line * 2];
		} else
		if(offset == 2 && span == 4)
		{
			chars[25 + line * 2] = chars[17 + line * 2];
			chars[33 + line * 2] = chars[17 + line * 2];
			chars[41 + line * 2] = chars[17 + line * 2];
		} else
		if(offset == 2 && span == 3)
		{
			chars[25 + line * 2] = chars[17 + line * 2];
			chars[33 + line * 2] = chars[17 + line * 2];
		} else
		if(offset == 3 && span == 6)
		{
			chars[33 + line * 2] = chars[25 + line * 2];
			chars[41 + line * 2] = chars[25 + line * 2];
			chars[49 + line * 2] = chars[25 + line * 2];
			chars[57 + line * 2] = chars[25 + line * 2];
			chars[65 + line * 2] = chars[25 + line * 2];
		} else
		if(offset == 3 && span == 5)
		{
			chars[33 + line * 2] = chars[25 + line * 2];
			chars[41 + line * 2] = chars[25 + line * 2];
			chars[49 + line * 2] = chars[25 + line * 2];
			chars[57 + line * 2] = chars[25 + line * 2];
		} else
		if(offset == 3 && span == 4)
		{
			chars[33 + line * 2] = chars[25 + line * 2];
			chars[41 + line * 2] = chars[25 + line * 2];
			chars[49 + line * 2] = chars[25 + line * 2];
		} else
		if(offset == 3 && span == 3)
		{
			chars[33 + line * 2] = chars[25 + line * 2];
			chars[41 + line * 2] = chars[25 + line * 2];
		} else
		if(offset == 4 && span == 5)
		{
			chars[41 + line * 2] = chars[33 + line * 2];
			chars[49 + line * 2] = chars[33 + line * 2];
			chars[57 + line * 2] = chars[33 + line * 2];
			chars[65 + line * 2] = chars[33 + line * 2];
		} else
		if(offset == 4 && span == 4)
		{
			chars[41 + line * 2] = chars[33 + line * 2];
			chars[49 + line * 2] = chars[33 + line * 2];
			chars[57 + line * 2] = chars[33 + line * 2];
		} else
		if(offset == 4 && span == 3)
		{
			chars[41 + line * 2] = chars[33 + line * 2];
			chars[49 + line * 2] = chars[33 + line * 2];
		} else
		if(offset == 5 && span == 4)
		{
			chars[49 + line * 2] = chars[41 + line * 2];
			chars[57 + line * 2] = chars[41 + line * 2];
			chars[65 + line * 2] = chars[41 + line * 2];
		} else
		if(offset == 5 && span == 3)
		{
			chars[49 + line * 2] = chars[41 + line * 2];
			chars[57 + line * 2] = chars[41 + line * 2];
		} else
		if(offset == 6 && span == 3)
		{
			chars[57 + line * 2] = chars[49 + line * 2];
			chars[65 + line * 2] = chars[49 + line * 2];
		}
		return chars;
	}

	// Shuffles the non-'0' characters in pairs, then appends all '0' characters.
	public static String reorderBlocks(String text)
	{
		String zeros = "";
		String pairs = "";
		Random random = new Random();
		int toFront = 0;
		char chars[] = new char[text.length()];
		text.getChars(0, text.length(), chars, 0);
		// Splits the characters into zeros and pairs (every non-'0' character), keeping each group
		// in its original order.
		for(int k = 0; k <= text.length() - 1; k++)
			if(chars[k] == '0')
				zeros = zeros + text.substring(k, k + 1);
			else
				pairs = pairs + text.substring(k, k + 1);
		int index;
		String moved;
		// Runs once per whole pair. With fewer than two non-'0' characters the body never runs, so
		// the modulus below never divides by zero.
		for(int k = 0; k < pairs.length() / 2; k++)
		{
			index = Math.abs(random.nextInt() % (pairs.length() / 2));
			String pair = pairs.substring(index * 2, index * 2 + 2);
			// toFront flips before use, so the first pass takes the else branch and puts the
			// picked pair at the end. The second pass puts it at the front, and the passes keep
			// alternating.
			if(toFront == 0)
				toFront = 1;
			else
				toFront = 0;
			// Example: on "abcdef" in the first pass with index 1, pair "cd" goes to the end to
			// give "abefcd", and the rotation by 2 then yields "efcdab". The move and the rotation
			// both shift by even amounts, so with an even count of non-'0' characters the pairs
			// stay aligned.
			if(toFront == 0)
				moved = pair + pairs.substring(0, index * 2) + pairs.substring(index * 2 + 2);
			else
				moved = pairs.substring(0, index * 2) + pairs.substring(index * 2 + 2) + pair;
			// rotate so the string starts at the picked position
			pairs = moved.substring(index * 2) + moved.substring(0, index * 2);
		}

		// The zeros keep their count, so the result is as long as text.
		pairs = pairs + zeros;
		return pairs;
	}

	// If the string holds two or more '0', moves the last two characters of hook in front of the
	// zeros (dropping two zeros), then stores both strings in GameCanvas.
	public static void splitAndStore(String text, String hook)
	{
		String nonZeros = "";
		String zeros = "";
		char chars[] = new char[text.length()];
		text.getChars(0, text.length(), chars, 0);
		for(int i = 0; i <= text.length() - 1; i++)
			if(chars[i] == '0')
				zeros = zeros + text.substring(i, i + 1);
			else
				nonZeros = nonZeros + text.substring(i, i + 1);

		// nonZeros being at least two shorter than text means text holds two or more '0'.
		// Otherwise text and hook are stored unchanged, in their original order.
		if(nonZeros.length() < text.length() - 1)
		{
			// hook must then hold at least two characters. For example, text "ab0c0" and hook
			// "xyPQ" give text "abcPQ" and hook "xy": text keeps its length, and its non-'0'
			// characters now come before its zeros.
			text = nonZeros + hook.substring(hook.length() - 2) + zeros.substring(0, zeros.length() - 2);
			hook = hook.substring(0, hook.length() - 2);
		}
		// Both fields are assigned on every call, whichever branch ran.
		GameCanvas.boardData = text;
		GameCanvas.hookBuffer = hook;
	}
}
