/*
 * Builds runs into CALM and checks the run type, its two end positions and the coin change that
 * TileCodec.findFish leaves in GameCanvas.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The runs that a catch looks for; places are (column, row) as on screen. */
public class TileCodecTest {
	static final String CALM = GameJobsTest.CALM;

	static void assertRun(int type, int from, int to, int coins) {
		assertEquals(type, GameCanvas.fishType);
		assertEquals(from, GameCanvas.fishPosA);
		assertEquals(to, GameCanvas.fishPosB);
		assertEquals(coins, GameCanvas.scoreDelta);
	}

	@Test
	public void runsAlongAColumnPayTenOrFiveAMiddleCard() {
		// Column 4 reads 6b, 6c, 6k, 9p from row 3 down, and positions count from row 3 as 0;
		// three cards pay 10 for one middle card, and four of type 3 pay 5 for each of two.
		String board = CALM.substring(0, 32) + "6b6c6k9p" + CALM.substring(40);
		TileCodec.findFish(4, 3, board);
		assertRun(4, 0, 2, 10);
		board = CALM.substring(0, 32) + "6b7b8b9b" + CALM.substring(40);
		TileCodec.findFish(4, 0, board);
		assertRun(3, 0, 3, 10);
	}

	@Test
	public void runsAlongARowPayThreeOrOneAMiddleCard() {
		String board = Phone.put(Phone.put(Phone.put(Phone.put(CALM, 1, 2, "tb"), 2, 2, "tc"), 3, 2, "tk"), 4, 2, "tp");
		TileCodec.findFish(2, 2, board);
		// Row positions are column numbers; four cards pay 3 for each of two middle cards, and
		// nine pay 1 for each of seven.
		assertRun(2, 1, 4, 6);
		String row = "6k7k8k9k1kvkdkkktk";
		board = CALM;
		for (int col = 0; col < 9; col++) {
			board = Phone.put(board, col, 3, row.substring(col * 2, col * 2 + 2));
		}
		TileCodec.findFish(4, 3, board);
		assertRun(1, 0, 8, 7);
	}

	@Test
	public void noRunCostsFiveCoins() {
		TileCodec.findFish(0, 0, CALM);
		assertRun(0, 9, 9, -5);
	}

	@Test
	public void decodeValueTellsCardsFromEmptyPlacesAndRodMarks() {
		String board = Phone.put(Phone.put(CALM, 2, 1, "00"), 3, 1, "04");
		assertEquals(13, TileCodec.decodeValue(0, 0, board));
		assertEquals(36, TileCodec.decodeValue(2, 1, board));
		assertEquals(40, TileCodec.decodeValue(3, 1, board));
	}
}
