/*
 * Checks two edge cases of CharScrambler's scramble and live-bait helpers against the shared
 * GameCanvas board and net fields.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CharScramblerTest {
	@Test
	public void baitNeedsThreeColumns() {
		// Only two columns hold cards and the rest is empty, so twenty scrambles in a row must
		// each return the board unchanged.
		String board = GameJobsTest.CALM.substring(0, 16);
		while (board.length() < 72) {
			board += "00";
		}
		for (int bait = 0; bait < 20; bait++) {
			assertEquals(board, CharScrambler.scramble(board));
		}
	}

	@Test
	public void liveBaitLeavesABoardWithNoEmptyPlaceAsItIs() {
		String board = Phone.put(GameJobsTest.CALM, 4, 1, "03");
		CharScrambler.splitAndStore(board, "6b");
		assertEquals(board, GameCanvas.boardData);
		assertEquals("6b", GameCanvas.hookBuffer);
	}
}
