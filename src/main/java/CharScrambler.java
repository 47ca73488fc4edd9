import java.util.Random;

public final class CharScrambler
{

	// Takes the first 72 characters, copies some of them over others in one of four
	// randomly chosen patterns and returns only the characters the board uses.
	public static String scramble(String s)
	{
		String text = s;
		Random random = new Random();
		int pattern = 0;
		int zeroCount = 0;
		int rows = 0;
		char chars[] = new char[72];
		text.getChars(0, 72, chars, 0);
		for(int k = 0; k <= text.length() - 1; k++)
			if(chars[k] == '0')
				zeroCount++;

		String trimmed;
		if(zeroCount >= 2)
			trimmed = text.substring(0, text.indexOf("00"));
		else
			trimmed = text;
		if((pattern = Math.abs(random.nextInt() % 4)) == 0)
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
				int first = 0;
				int last = 0;
				for(int column = 0; column <= 3; column++)
				{
					int span = (Math.abs(random.nextInt() % (rows - 2)) + 3);
					int offset = (Math.abs(random.nextInt() % (rows - span + 1)));
					chars = spreadStride8Wide(chars, span, offset, column);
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
				int first = 0;
				int last = 0;
				for(int column = 0; column <= 3; column++)
				{
					int coin;
					if((coin = (Math.abs(random.nextInt() % 2))) == 0)
					{
						int span = (Math.abs(random.nextInt() % 2) + 3);
						int offset = (Math.abs(random.nextInt() % (rows - span + 1)));
						chars = spreadStride8Blocks(chars, span, offset, column);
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
				int first = 0;
				int last = 0;
				for(int row = 0; row <= rows - 1; row++)
				{
					int coin;
					if((coin = (Math.abs(random.nextInt() % 2))) == 0)
					{
						int span = (Math.abs(random.nextInt() % 2) + 3);
						int offset = (Math.abs(random.nextInt() % (4 - span + 1)));
						chars = spreadStride8Offset1(chars, span, offset, row);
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
				int first = 0;
				int last = 0;
				for(int row = 0; row <= rows - 1; row++)
				{
					int coin;
					if((coin = (Math.abs(random.nextInt() % 2))) == 0)
					{
						int span = (Math.abs(random.nextInt() % 2) + 3);
						int offset = (Math.abs(random.nextInt() % (4 - span + 1)));
						chars = spreadStride8(chars, span, offset, row);
					}
				}

			}
		}
		text = "";
		for(int k = 0; k <= 71; k++)
			if(chars[k] == '6')
				text = (new StringBuffer()).append(text).append(String.valueOf('6')).toString();
			else
			if(chars[k] == '7')
				text = (new StringBuffer()).append(text).append(String.valueOf('7')).toString();
			else
			if(chars[k] == '8')
				text = (new StringBuffer()).append(text).append(String.valueOf('8')).toString();
			else
			if(chars[k] == '9')
				text = (new StringBuffer()).append(text).append(String.valueOf('9')).toString();
			else
			if(chars[k] == '1')
				text = (new StringBuffer()).append(text).append(String.valueOf('1')).toString();
			else
			if(chars[k] == 'v')
				text = (new StringBuffer()).append(text).append(String.valueOf('v')).toString();
			else
			if(chars[k] == 'd')
				text = (new StringBuffer()).append(text).append(String.valueOf('d')).toString();
			else
			if(chars[k] == 'k')
				text = (new StringBuffer()).append(text).append(String.valueOf('k')).toString();
			else
			if(chars[k] == 't')
				text = (new StringBuffer()).append(text).append(String.valueOf('t')).toString();
			else
			if(chars[k] == 'c')
				text = (new StringBuffer()).append(text).append(String.valueOf('c')).toString();
			else
			if(chars[k] == 'b')
				text = (new StringBuffer()).append(text).append(String.valueOf('b')).toString();
			else
			if(chars[k] == 'p')
				text = (new StringBuffer()).append(text).append(String.valueOf('p')).toString();
			else
			if(chars[k] == '0')
				text = (new StringBuffer()).append(text).append(String.valueOf('0')).toString();

		return text;
	}

	private static char[] spreadStride8(char chars[], int span, int offset, int line)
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

	private static char[] spreadStride8Offset1(char chars[], int span, int offset, int line)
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

	private static char[] spreadStride8Blocks(char chars[], int span, int offset, int line)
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

	private static char[] spreadStride8Wide(char chars[], int span, int offset, int line)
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
	public static String reorderBlocks(String s)
	{
		String text = s;
		String pairs;
		String zeros = pairs = "";
		Random random = new Random();
		int first = 0;
		int last = 0;
		int toFront = 0;
		char chars[] = new char[text.length()];
		text.getChars(0, text.length(), chars, 0);
		for(int k = 0; k <= text.length() - 1; k++)
			if(chars[k] == '0')
				zeros = (new StringBuffer()).append(zeros).append(text.substring(k, k + 1)).toString();
			else
				pairs = (new StringBuffer()).append(pairs).append(text.substring(k, k + 1)).toString();
		int index;
		String moved;
		for(int k = 0; k < pairs.length() / 2; k++)
		{
			index = Math.abs(random.nextInt() % (pairs.length() / 2));
			String pair = pairs.substring(index * 2, index * 2 + 2);
			if(toFront == 0)
				toFront = 1;
			else
				toFront = 0;
			if(toFront == 0)
				moved = (new StringBuffer()).append(pair).append(pairs.substring(0, index * 2)).append(pairs.substring(index * 2 + 2)).toString();
			else
				moved = (new StringBuffer()).append(pairs.substring(0, index * 2)).append(pairs.substring(index * 2 + 2)).append(pair).toString();
			// rotate so the string starts at the picked position
			pairs = (new StringBuffer()).append(moved.substring(index * 2)).append(moved.substring(0, index * 2)).toString();
		}

		pairs = String.valueOf((new StringBuffer()).append(pairs).append(zeros));
		return pairs;
	}

	// If the string holds two or more '0', moves the last two characters of hook in front of the
	// zeros (dropping two zeros), then stores both strings in GameCanvas.
	public static void splitAndStore(String s, String hook)
	{
		String text = s;
		String nonZeros = "";
		String zeros = "";
		int flag = 0;
		char chars[] = new char[text.length()];
		text.getChars(0, text.length(), chars, 0);
		for(int i = 0; i <= text.length() - 1; i++)
			if(chars[i] == '0')
				zeros = (new StringBuffer()).append(zeros).append(text.substring(i, i + 1)).toString();
			else
				nonZeros = (new StringBuffer()).append(nonZeros).append(text.substring(i, i + 1)).toString();

		if(nonZeros.length() < text.length() - 1)
		{
			text = String.valueOf((new StringBuffer()).append(nonZeros).append(hook.substring(hook.length() - 2)).append(zeros.substring(0, zeros.length() - 2)));
			hook = hook.substring(0, hook.length() - 2);
		}
		GameCanvas.boardData = text;
		GameCanvas.hookBuffer = hook;
	}
}
