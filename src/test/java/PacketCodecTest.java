/*
 * Calls PacketCodec's catch and pull encoders directly on CALM and compares GameCanvas.boardData,
 * hookBuffer and cardsLeft with boards built by Phone.put. encodeSegment writes the rod marks of a
 * caught run and appends its caught cards to the net it is given; encodeRotation then pulls one
 * end of that run and refills the freed places.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Rod marks of a caught run and the pull; places are (column, row) as on screen. */
public class PacketCodecTest {
	static final String CALM = GameJobsTest.CALM;

	@Test
	public void rodMarksOfColumnRuns() {
		// One caught card in a column is marked 03; two are marked 01 and 02 from row 2 to row 1,
		// and the net grows from the given 6b.
		PacketCodec.encodeSegment(CALM, "", 0, 2, 4, 5, 3);
		assertEquals("03", Phone.at(GameCanvas.boardData, 5, 2));
		assertEquals(Phone.at(CALM, 5, 2), GameCanvas.hookBuffer);
		PacketCodec.encodeSegment(CALM, "6b", 0, 3, 3, 5, 0);
		assertEquals("01", Phone.at(GameCanvas.boardData, 5, 2));
		assertEquals("02", Phone.at(GameCanvas.boardData, 5, 1));
		assertEquals("6b" + Phone.at(CALM, 5, 2) + Phone.at(CALM, 5, 1), GameCanvas.hookBuffer);
	}

	@Test
	public void rodMarksOfRowRuns() {
		// In a row, one caught card is marked 07 and three are marked 04, 05, 06 from left to
		// right, while columns 7 and 8 stay as they were.
		PacketCodec.encodeSegment(CALM, "", 2, 4, 2, 2, 1);
		assertEquals("07", Phone.at(GameCanvas.boardData, 3, 1));
		PacketCodec.encodeSegment(CALM, "", 2, 6, 1, 2, 1);
		assertEquals("04", Phone.at(GameCanvas.boardData, 3, 1));
		assertEquals("05", Phone.at(GameCanvas.boardData, 4, 1));
		assertEquals("06", Phone.at(GameCanvas.boardData, 5, 1));
		assertEquals(Phone.at(CALM, 3, 1) + Phone.at(CALM, 4, 1) + Phone.at(CALM, 5, 1), GameCanvas.hookBuffer);
		assertEquals(CALM.substring(56), GameCanvas.boardData.substring(56));
	}

	@Test
	public void pullAlongARowFillsTheFreedPlacesWithTheLastCards() {
		PacketCodec.encodeSegment(CALM, "", 2, 6, 1, 2, 0);
		String caught = GameCanvas.boardData;

		// The end at (2,0) moves to (5,0), beside the other end; the freed places (4,0), (3,0),
		// (2,0) take the cards of (8,0), (8,1), (8,2) in turn, emptying those, so 33 of 36 cards
		// remain. Both pulls start from the same caught board, so each reports 33.
		PacketCodec.encodeRotation(caught, 2, 0, 1);
		String pulled = Phone.put(CALM, 5, 0, Phone.at(CALM, 2, 0));
		pulled = Phone.put(Phone.put(pulled, 4, 0, Phone.at(CALM, 8, 0)), 8, 0, "00");
		pulled = Phone.put(Phone.put(pulled, 3, 0, Phone.at(CALM, 8, 1)), 8, 1, "00");
		pulled = Phone.put(Phone.put(pulled, 2, 0, Phone.at(CALM, 8, 2)), 8, 2, "00");
		assertEquals(pulled, GameCanvas.boardData);
		assertEquals(33, GameCanvas.cardsLeft);

		PacketCodec.encodeRotation(caught, 6, 0, 1);
		pulled = Phone.put(CALM, 3, 0, Phone.at(CALM, 6, 0));
		pulled = Phone.put(Phone.put(pulled, 6, 0, Phone.at(CALM, 8, 0)), 8, 0, "00");
		pulled = Phone.put(Phone.put(pulled, 5, 0, Phone.at(CALM, 8, 1)), 8, 1, "00");
		pulled = Phone.put(Phone.put(pulled, 4, 0, Phone.at(CALM, 8, 2)), 8, 2, "00");
		assertEquals(pulled, GameCanvas.boardData);
		assertEquals(33, GameCanvas.cardsLeft);
	}

	@Test
	public void pullAlongARowCopiesTheOtherRows() {
		PacketCodec.encodeSegment(Phone.put(CALM, 1, 1, "03"), "", 2, 6, 1, 2, 0);
		PacketCodec.encodeRotation(GameCanvas.boardData, 2, 0, 1);
		assertEquals("03", Phone.at(GameCanvas.boardData, 1, 1));
		assertEquals(Phone.at(CALM, 1, 2), Phone.at(GameCanvas.boardData, 1, 2));
	}
}
