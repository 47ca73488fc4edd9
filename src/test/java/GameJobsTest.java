/*
 * Plays the game end to end on one shared emulated MIDlet, one job per test, through the Phone
 * helper. Each job reaches a known screen with Phone.menu or Phone.play, often replaces the table
 * with Phone.deal, sends key codes with Phone.press and then reads the static fields of GameCanvas
 * and Rybalka. Key codes 48 to 57 are the digit keys 0 to 9, 35 is # and 42 is *. Boards are
 * 72-character strings of 36 two-character codes, four per column, placed as Phone.put and
 * Phone.at index them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Font;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The jobs of shared/JOBS.md, played on one phone in this order (the first one watches the splash). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameJobsTest {
	/**
	 * The 36 card codes, nine groups of four; a dealt or baited board must rearrange exactly
	 * these, and job09 treats a code found here at an even offset as a real card, which "00"
	 * (indexOf -1) and rod marks never are.
	 */
	static final String DECK = "6b6c6k6p7b7c7k7p8b8c8k8p9b9c9k9p1b1c1k1pvbvcvkvpdbdcdkdpkbkckkkptbtctktp";
	/** A full board with no run anywhere. */
	static final String CALM = "8b9c6p1c6c7k1b9p1p7ptb8cvckbvkdk1k6b7bkc7ckptp9ktkvptc6k8kvbdcdp8pkk9bdb";

	/**
	 * Puts kp, kk and kb into row 1 at columns 3, 4 and 5 of CALM, a three-card run whose middle
	 * is (4,1); job07 and job12 catch it.
	 */
	static String rowOfKings() {
		return Phone.put(Phone.put(Phone.put(CALM, 3, 1, "kp"), 4, 1, "kk"), 5, 1, "kb");
	}

	/**
	 * Cuts the board into its two-character codes, sorts them and prints the list, so two boards
	 * compare equal here when they hold the same codes in any order.
	 */
	static String sorted(String board) {
		String[] codes = new String[board.length() / 2];
		for (int i = 0; i < codes.length; i++) {
			codes[i] = board.substring(i * 2, i * 2 + 2);
		}
		Arrays.sort(codes);
		return Arrays.toString(codes);
	}

	/**
	 * For states that appear only after a later repaint; polls screenState through Phone.waitFor,
	 * which fails the test after its time limit.
	 */
	static void waitForState(final String state) throws Exception {
		Phone.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return state.equals(GameCanvas.screenState);
			}
		});
	}

	@Test
	public void job01StartShowsTheSplashThenTheMenu() throws Exception {
		Phone.start();
		// Timed from the moment the canvas exists; the menu must not come up sooner than four
		// seconds later.
		long splash = System.currentTimeMillis();
		assertEquals(0, Rybalka.menu);
		Phone.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Rybalka.menu == 1;
			}
		});
		assertTrue(System.currentTimeMillis() - splash >= 4000);
		assertEquals(10, Rybalka.splashStep);
		// The canvas is 176 pixels wide and each cell image is one board cell, 19 by 27.
		assertEquals(176, GameCanvas.clipWidth);
		assertEquals(19, GameCanvas.cellWidth);
		assertEquals(27, GameCanvas.cellHeight);
		assertEquals(19, GameCanvas.cursorImage.getWidth());
		assertEquals(27, GameCanvas.pinkTImage.getHeight());
	}

	@Test
	public void job02MenuMovesWrapsAndOpensItsItems() throws Exception {
		Phone.menu();
		// The cursor wraps over three items: 2 moves from item 1 up to 3, 8 moves from 3 back down
		// to 1, and game key -2 also moves down.
		Phone.press(50);
		assertEquals(3, GameCanvas.menuCursor);
		Phone.press(56);
		assertEquals(1, GameCanvas.menuCursor);
		Phone.press(-2);
		assertEquals(2, GameCanvas.menuCursor);
		// Opening item n sets Rybalka.menu to 5 - n: item 2 opens 3, item 3 (reached by -1
		// wrapping up from 1, and opened by -5 like 5) opens 2, and item 1 opens 4, the game in
		// state "kursor".
		Phone.press(53);
		assertEquals(3, Rybalka.menu);
		Phone.menu();
		Phone.press(-1);
		Phone.press(-5);
		assertEquals(2, Rybalka.menu);
		Phone.menu();
		Phone.press(53);
		assertEquals(4, Rybalka.menu);
		assertEquals("kursor", GameCanvas.screenState);
	}

	@Test
	public void job03AboutShowsTheDeveloper() throws Exception {
		Phone.menu();
		Phone.press(50);
		Phone.press(53);
		assertEquals(2, Rybalka.menu);
		// screenText gathers every string the About screen draws, so these checks hold wherever
		// the strings are placed.
		List<String> text = Phone.screenText();
		assertTrue(text.toString(), text.contains("Разработчик игры"));
		assertTrue(text.contains("GAMES.EXAMPLE"));
	}

	@Test
	public void job04RulesWrapBetweenWordsAndScroll() throws Exception {
		Phone.menu();
		Phone.press(56);
		Phone.press(53);
		assertEquals(3, Rybalka.menu);
		ScrollableText box = GameCanvas.rulesBox;
		// Reads the box's private line list and width by reflection; 64, 1 and 8 are MIDP's
		// FACE_PROPORTIONAL, STYLE_BOLD and SIZE_SMALL.
		Vector lines = (Vector) Phone.field(box, "pieces");
		int width = ((Integer) Phone.field(box, "width")).intValue();
		Font font = Font.getFont(64, 1, 8);
		StringBuffer joined = new StringBuffer();
		for (int i = 0; i < lines.size(); i++) {
			String line = (String) lines.elementAt(i);
			assertTrue(line, font.stringWidth(line) <= width);
			// Rejoining with single spaces must give rulesText back exactly, so lines break only
			// at spaces and no word is lost or cut.
			joined.append(i == 0 ? "" : " ").append(line);
		}
		assertEquals(GameCanvas.rulesText, joined.toString());

		int step = ((Integer) Phone.field(box, "scrollStep")).intValue();
		int page = ((Integer) Phone.field(box, "height")).intValue();
		// Offsets go negative as text moves up: 4 at the top stays at 0, 8 lowers by one step, 6
		// by one page, 2 raises by a step, 4 by a page, and 2 then stops at 0; this needs rules
		// longer than a step plus a page.
		Phone.press(52);
		Phone.press(52);
		assertEquals(0, Phone.field(box, "scrollOffset"));
		Phone.press(56);
		assertEquals(-step, Phone.field(box, "scrollOffset"));
		Phone.press(54);
		assertEquals(-step - page, Phone.field(box, "scrollOffset"));
		Phone.press(50);
		assertEquals(-page, Phone.field(box, "scrollOffset"));
		Phone.press(52);
		Phone.press(50);
		assertEquals(0, Phone.field(box, "scrollOffset"));
	}

	@Test
	public void job06DealShufflesTheDeckAndTheCursorSkipsEmptyPlaces() throws Exception {
		Phone.play();
		// A fresh deal holds each deck code once, but not in deck order.
		assertEquals(sorted(DECK), sorted(GameCanvas.boardData));
		assertNotEquals(DECK, GameCanvas.boardData);

		// (8,0) is empty and (0,3) holds mark 03; from (0,0), 4 wraps left past column 8 to 7, -4
		// goes right past 8 to 0, 2 wraps from row 0 past row 3 to 2, and -2 goes on past row 3
		// back to 0.
		String board = Phone.put(Phone.put(CALM, 8, 0, "00"), 0, 3, "03");
		Phone.deal(board, "", 0, 0, 0);
		Phone.press(52);
		assertEquals(7, GameCanvas.cursorCol);
		Phone.press(-4);
		assertEquals(0, GameCanvas.cursorCol);
		Phone.press(50);
		assertEquals(2, GameCanvas.cursorRow);
		Phone.press(-2);
		assertEquals(0, GameCanvas.cursorRow);
		assertEquals(0, GameCanvas.cursorCol);
	}

	@Test
	public void job07CatchTakesTheMiddleOfARunAndAMissCostsFive() throws Exception {
		Phone.play();
		// From (1,1) there is no run, so 5 is a miss: 5 coins off, while the state and cursor
		// stay.
		Phone.deal(rowOfKings(), "", 0, 1, 1);
		Phone.press(53);
		assertEquals("kursor", GameCanvas.screenState);
		assertEquals(-5, GameCanvas.score);
		assertEquals(1, GameCanvas.cursorCol);

		// Three presses of 6 reach (4,1), the run's middle; the catch pays 3 for one middle card
		// (-5 + 3 = -2), nets kk, marks its place 07 and leaves the cursor on the run's end at
		// (3,1).
		Phone.press(54);
		Phone.press(54);
		Phone.press(54);
		Phone.press(53);
		assertEquals("ryba", GameCanvas.screenState);
		assertEquals(2, GameCanvas.fishType);
		assertEquals(-2, GameCanvas.score);
		assertEquals("kk", GameCanvas.hookBuffer);
		assertEquals("07", Phone.at(GameCanvas.boardData, 4, 1));
		assertEquals(3, GameCanvas.cursorCol);
		assertEquals(1, GameCanvas.cursorRow);
	}

	@Test
	public void job08PullMovesAnEndToTheOtherAndCountsTheCards() throws Exception {
		Phone.play();
		// Column 8 reads vb, vc, vk, vp from row 3 down to row 0; caught from (8,2), this
		// four-card column run pays 10 for each of its two middle cards, 20 in all, and the net
		// takes vc and vk.
		String board = CALM.substring(0, 64) + "vbvcvkvp";
		Phone.deal(board, "", 0, 8, 2);
		Phone.press(53);
		assertEquals("ryba", GameCanvas.screenState);
		assertEquals(20, GameCanvas.score);
		assertEquals("vcvk", GameCanvas.hookBuffer);
		assertEquals(3, GameCanvas.cursorRow);
		// While a run is hooked, 8 and 2 switch the cursor between its two ends, rows 0 and 3, and
		// 4 leaves the row as it is in a column run.
		Phone.press(56);
		assertEquals(0, GameCanvas.cursorRow);
		Phone.press(50);
		assertEquals(3, GameCanvas.cursorRow);
		Phone.press(52);
		assertEquals(3, GameCanvas.cursorRow);
		Phone.press(56);
		// Pulling from the row-0 end moves vp up beside vb at row 2 and empties rows 1 and 0,
		// leaving 34 of 36 cards.
		Phone.press(53);
		assertEquals("kursor", GameCanvas.screenState);
		assertEquals(CALM.substring(0, 64) + "vbvp0000", GameCanvas.boardData);
		assertEquals(34, GameCanvas.cardsLeft);

		// Row 3 now holds tk, 8k and kk at columns 6, 7 and 8; after 5, 6 and 5 the kk card fills
		// (7,3), column 8 is empty, the cursor ends in column 7 and 2 then brings it to row 2.
		Phone.deal(CALM.substring(0, 64) + "kk000000", "", 0, 6, 3);
		Phone.press(53);
		Phone.press(54);
		Phone.press(53);
		assertEquals(CALM.substring(0, 56) + "kk" + CALM.substring(58, 64) + "00000000", GameCanvas.boardData);
		assertEquals(7, GameCanvas.cursorCol);
		Phone.press(50);
		assertEquals(2, GameCanvas.cursorRow);
	}

	@Test
	public void job09BaitDrawsARunTogetherForTwoCoinsALevel() throws Exception {
		Phone.play();
		// At 380 coins each bait (key 0) costs 6 and sets scoreDelta to -6; up to ten baits are
		// tried until one leaves a run somewhere.
		Phone.deal(CALM, "", 380, 0, 0);
		boolean run = false;
		for (int bait = 1; bait <= 10 && !run; bait++) {
			Phone.press(48);
			assertEquals(380 - 6 * bait, GameCanvas.score);
			assertEquals(-6, GameCanvas.scoreDelta);
			String board = GameCanvas.boardData;
			assertEquals(72, board.length());
			// Every place must still hold a real card; an empty place or rod mark would fail the
			// even-offset check.
			for (int i = 0; i < 72; i += 2) {
				assertTrue(board, DECK.indexOf(board.substring(i, i + 2)) % 2 == 0);
			}
			for (int col = 0; col < 9; col++) {
				for (int row = 0; row < 4; row++) {
					// findFish is used only for the fishType it leaves behind; a non-zero type at
					// any of the 36 places counts as a run.
					TileCodec.findFish(col, row, board);
					run |= GameCanvas.fishType != 0;
				}
			}
		}
		assertTrue(run);
	}

	@Test
	public void job10ShuffleMixesTheCardsAndPutsEmptyPlacesLast() throws Exception {
		Phone.play();
		// Four places are emptied, among them (8,3) and (8,0); # costs 3 and packs the 32 cards
		// into the first 64 characters, emptying column 8. No card code contains 0, so deleting
		// "00" leaves exactly the cards.
		String board = Phone.put(Phone.put(Phone.put(Phone.put(CALM, 1, 2, "00"), 5, 0, "00"), 8, 3, "00"), 8, 0, "00");
		Phone.deal(board, "", 300, 0, 0);
		Phone.press(35);
		assertEquals(297, GameCanvas.score);
		assertEquals(-3, GameCanvas.scoreDelta);
		String shuffled = GameCanvas.boardData;
		assertEquals("00000000", shuffled.substring(64));
		assertEquals(sorted(board.replaceAll("00", "")), sorted(shuffled.substring(0, 64)));
		assertNotEquals(board.replaceAll("00", ""), shuffled.substring(0, 64));
	}

	@Test
	public void job11LiveBaitPutsTheNetsLastCardBack() throws Exception {
		Phone.play();
		// Places (8,1) and (8,0) are empty and the net holds 6b7c; * moves the net's last card,
		// 7c, into (8,1) for 3 coins.
		Phone.deal(CALM.substring(0, 68) + "0000", "6b7c", 300, 0, 0);
		Phone.press(42);
		assertEquals(CALM.substring(0, 68) + "7c00", GameCanvas.boardData);
		assertEquals("6b", GameCanvas.hookBuffer);
		assertEquals(297, GameCanvas.score);

		// With no empty place the board and net stay as they were, yet the 3 coins are still
		// charged.
		Phone.deal(CALM, "6b", 300, 0, 0);
		Phone.press(42);
		assertEquals(CALM, GameCanvas.boardData);
		assertEquals("6b", GameCanvas.hookBuffer);
		assertEquals(297, GameCanvas.score);
	}

	@Test
	public void job12HundredCoinsShowTheLevelPicture() throws Exception {
		Phone.play();
		// Catching the row-1 run from 98 coins gives 101, past the first level's 100, and the
		// picture state girl1 comes up only after a later repaint, hence the wait.
		Phone.deal(rowOfKings(), "", 98, 4, 1);
		Phone.press(53);
		waitForState("girl1");
		assertEquals(1, GameCanvas.level);
		List<String> text = Phone.screenText();
		assertTrue(text.toString(), text.contains("Поздравляем! Жмите 1"));
		assertTrue(text.contains("След. уровень - 200"));
		// On the picture only 1 leaves it: 5 is ignored, 1 returns to the hooked run with kk still
		// in the net, and the pull then takes one card off, leaving 35.
		Phone.press(53);
		assertEquals("girl1", GameCanvas.screenState);
		Phone.press(49);
		assertEquals("ryba", GameCanvas.screenState);
		assertEquals(101, GameCanvas.score);
		assertEquals("kk", GameCanvas.hookBuffer);
		Phone.press(53);
		assertEquals("kursor", GameCanvas.screenState);
		assertEquals(35, GameCanvas.cardsLeft);
	}

	@Test
	public void job13GameOverKeepsAWinAndClearsALoss() throws Exception {
		// Column 0 holds 6b, 6c, 6k, 6p from row 3 to row 0, a four-card run; with column 1 and
		// two places of column 2 the board has ten cards.
		String board = "6b6c6k6p8b9c7p1cvbdk";
		while (board.length() < 72) {
			board += "00";
		}
		Phone.play();
		Phone.deal(board, "", 0, 0, 0);
		// Catching from (0,0) pays 20 and the pull takes two cards, leaving 8, and the game ends.
		Phone.press(53);
		Phone.press(53);
		assertEquals("gameover", GameCanvas.screenState);
		assertEquals(8, GameCanvas.cardsLeft);
		List<String> text = Phone.screenText();
		assertTrue(text.toString(), text.contains("ПОЗДРАВЛЯЕМ!!!"));
		assertTrue(text.contains("Ваш счет: 20"));
		// A positive final score survives 5: play returns to "kursor" with the 20 coins kept.
		Phone.press(53);
		assertEquals("kursor", GameCanvas.screenState);
		assertEquals(20, GameCanvas.score);

		// From -30 the same catch ends at -10, a loss; closing it resets score and level to 0 and
		// the next target to 100.
		Phone.deal(board, "", -30, 0, 0);
		Phone.press(53);
		Phone.press(53);
		assertEquals("gameover", GameCanvas.screenState);
		text = Phone.screenText();
		assertTrue(text.toString(), text.contains("ПРОИГРЫШ!!!"));
		assertTrue(text.contains("Ваш счет был: -10"));
		assertFalse(text.contains("ПОЗДРАВЛЯЕМ!!!"));
		Phone.press(53);
		assertEquals("kursor", GameCanvas.screenState);
		assertEquals(0, GameCanvas.score);
		assertEquals(0, GameCanvas.level);
		assertEquals(100, GameCanvas.nextLevelScore);
	}
}
