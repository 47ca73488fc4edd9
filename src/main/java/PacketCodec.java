/**
 * Edits a board held as a string of two-digit cell codes, four cells to a row, and publishes each
 * result through static fields of GameCanvas instead of returning it. encodeSegment overwrites the
 * cells strictly between two positions on one row or column with codes for the segment's first,
 * last or only inner cell, and collects the codes it replaced. encodeRotation leaves a gap at one
 * cell, rebuilds the 36-cell board around that gap, trims trailing gaps and blanks, closes inner
 * gaps with the last code and pads back to 36 cells.
 */
public final class PacketCodec {
	// Replaces the two-digit codes strictly between start and end, along a row
	// or a column depending on the direction, and appends the replaced codes to taken.
	public static void encodeSegment(String board, String taken, int start, int end, int direction, int row, int column) {
		// Chosen on each step, but only positions strictly between start and end are written, so
		// any value picked at start or end is never stored.
		String code = "";
		for(int pos = start; pos <= end; pos++) {
			// Directions 3 and 4 walk a row, where cell pos sits at character row * 8 + pos * 2;
			// any other direction walks a column, where row pos holds the cell at pos * 8 + (3 -
			// column) * 2, so column 0 is the last cell of each row.
			if(direction == 3 || direction == 4) {
				// A span of 2 has one inner cell and gets the single-cell code; otherwise the
				// first and last inner cells get their own codes. Example: start 1, end 4, row 2
				// writes 01 at character 20 and 02 at character 22.
				if(end - start == 2)
					code = "03";
				else
				if(pos == start + 1)
					code = "01";
				else
				if(pos == end - 1)
					code = "02";
				if(pos != start && pos != end) {
					// The old code is appended before it is overwritten, so taken lists the
					// replaced codes in walk order.
					taken = taken + board.substring(row * 8 + pos * 2, row * 8 + pos * 2 + 2);
					board = board.substring(0, row * 8 + pos * 2) + code + board.substring(row * 8 + pos * 2 + 2);
				}
			} else {
				// Column segments use their own range: 07 for a lone inner cell, 04 for the first,
				// 06 for the last and 05 for those in between.
				if(end - start == 2)
					code = "07";
				else
				if(pos == start + 1)
					code = "04";
				else
				if(pos == end - 1)
					code = "06";
				else
					code = "05";
				if(pos != start && pos != end) {
					taken = taken + board.substring(pos * 8 + (3 - column) * 2, pos * 8 + 2 + (3 - column) * 2);
					board = board.substring(0, pos * 8 + (3 - column) * 2) + code + board.substring(pos * 8 + 2 + (3 - column) * 2);
				}
			}
		}

		// board and taken are local references to immutable strings, so the edits reach callers
		// only through these static fields.
		GameCanvas.boardData = board;
		GameCanvas.hookBuffer = taken;
	}

	/**
	 * Takes the code at the given cell, leaves the gap code 08 in its place and rebuilds the
	 * board, which must hold at least 72 characters. afterGap records whether the walk has passed
	 * a gap, and inner codes map differently on each side: on a row, 01 becomes the moved code
	 * before the gap and 08 after it, 02 does the reverse, and 03 always takes the moved code.
	 */
	public static void encodeRotation(String board, int row, int column, int direction) {
		int afterGap = 0;
		String result = "";
		// Same layout as encodeSegment: row 1, column 0 gives (4 + 3) * 2 = 14.
		int offset = (row * 4 + (3 - column)) * 2;
		String moved = board.substring(offset, offset + 2);
		board = board.substring(0, offset) + "08" + board.substring(offset + 2);
		char cells[] = new char[72];
		board.getChars(0, 72, cells, 0);
		if(direction == 3 || direction == 4) {
			for(int cell = 0; cell <= 35; cell++) {
				if(cells[cell * 2] == '0' && cells[cell * 2 + 1] == '8') {
					afterGap = 1;
					result = result + "08";
					continue;
				}
				if(cells[cell * 2] == '0' && cells[cell * 2 + 1] == '0') {
					result = result + "00";
					continue;
				}
				if(cells[cell * 2] == '0') {
					if(afterGap == 1) {
						if(cells[cell * 2 + 1] == '1')
							result = result + "08";
						if(cells[cell * 2 + 1] == '2' || cells[cell * 2 + 1] == '3')
							result = result + moved;
					} else
					if(afterGap == 0) {
						if(cells[cell * 2 + 1] == '1' || cells[cell * 2 + 1] == '3')
							result = result + moved;
						if(cells[cell * 2 + 1] == '2')
							result = result + "08";
					}
				} else {
					result = result + board.substring(cell * 2, cell * 2 + 2);
				}
			}

		} else {
			for(int cell = 0; cell <= 35; cell++) {
				int inColumn = 0;
				// Only cells whose index modulo 4 equals 3 - column belong to the chosen column;
				// every other cell is copied unchanged.
				if(column == 0 && (cell == 3 || cell == 7 || cell == 11 || cell == 15 || cell == 19 || cell == 23 || cell == 27 || cell == 31 || cell == 35))
					inColumn = 1;
				else
				if(column == 1 && (cell == 2 || cell == 6 || cell == 10 || cell == 14 || cell == 18 || cell == 22 || cell == 26 || cell == 30 || cell == 34))
					inColumn = 1;
				else
				if(column == 2 && (cell == 1 || cell == 5 || cell == 9 || cell == 13 || cell == 17 || cell == 21 || cell == 25 || cell == 29 || cell == 33))
					inColumn = 1;
				else
				if(column == 3 && (cell == 0 || cell == 4 || cell == 8 || cell == 12 || cell == 16 || cell == 20 || cell == 24 || cell == 28 || cell == 32))
					inColumn = 1;
				if(inColumn == 1)
					if(cells[cell * 2] == '0' && cells[cell * 2 + 1] == '8') {
						afterGap = 1;
						result = result + "08";
					} else
					if(cells[cell * 2] == '0' && cells[cell * 2 + 1] == '0')
						result = result + "00";
					else
					if(cells[cell * 2] == '0') {
						if(afterGap == 1) {
							if(cells[cell * 2 + 1] == '4' || cells[cell * 2 + 1] == '5')
								result = result + "08";
							if(cells[cell * 2 + 1] == '6' || cells[cell * 2 + 1] == '7')
								result = result + moved;
						} else
						if(afterGap == 0) {
							if(cells[cell * 2 + 1] == '4' || cells[cell * 2 + 1] == '7')
								result = result + moved;
							if(cells[cell * 2 + 1] == '5' || cells[cell * 2 + 1] == '6')
								result = result + "08";
						}
					} else {
						result = result + board.substring(cell * 2, cell * 2 + 2);
					}
				else {
					result = result + board.substring(cell * 2, cell * 2 + 2);
				}
			}

		}
		// Cut off trailing gap and empty cells
		result.getChars(0, 72, cells, 0);
		int seenFilled = 0;
		// Walking back from cell 35, cells holding 08 or 00 are dropped until the first other code
		// is met; from then on seenFilled keeps every cell.
		for(int cell = 35; cell >= 0; cell--)
			if(seenFilled == 0 && cells[cell * 2] == '0' && cells[cell * 2 + 1] == '8' || seenFilled == 0 && cells[cell * 2] == '0' && cells[cell * 2 + 1] == '0')
				result = result.substring(0, cell * 2);
			else
				seenFilled = 1;

		char resultCells[] = new char[result.length()];
		result.getChars(0, result.length(), resultCells, 0);
		// Fill each gap with the last code
		for(int cell = result.length() / 2 - 1; cell >= 0; cell--)
			if(resultCells[cell * 2] == '0' && resultCells[cell * 2 + 1] == '8') {
				// Moves the last code into the gap and drops it from the end. Example: cells A,
				// 08, B, C become A, C, B. Walking from the end keeps the snapshot indices of
				// earlier cells valid.
				result = result.substring(0, cell * 2) + result.substring(result.length() - 2) + result.substring(cell * 2 + 2, result.length() - 2);
			}

		// count is the number of cells left before padding; the loop appends 36 - count blank 00
		// cells to restore 72 characters, and count is published as cardsLeft.
		int count = result.length() / 2;
		if(count < 36) {
			for(int n = 0; n <= 35 - count; n++)
				result = result + "00";

		}
		GameCanvas.boardData = result;
		GameCanvas.cardsLeft = count;
	}
}
