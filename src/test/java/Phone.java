import static org.junit.Assert.assertTrue;

import java.awt.Graphics2D;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Command;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

/** Runs the MIDlet in MicroEmulator's Headless mode and plays it as a player does. */
final class Phone {
	/**
	 * One MIDlet serves the whole JVM, so every test shares its static state.
	 */
	private static boolean started;

	/** Starts the MIDlet once for this JVM; returns when its canvas exists (the splash is on). */
	static synchronized void start() throws Exception {
		if (!started) {
			// The system class loader lets tests read the same static fields the MIDlet uses.
			Headless.main(new String[] {"--appclassloader", "system", "Rybalka"});
			started = true;
		}
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Rybalka.canvas != null;
			}
		});
	}

	/** The main menu with its first item highlighted, after the splash has finished. */
	static void menu() throws Exception {
		start();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Rybalka.splashStep == 10;
			}
		});
		command(Rybalka.menuCommand);
		// The menu cursor survives earlier tests, so step down with 8 until the first item.
		while (GameCanvas.menuCursor != 1) {
			press(56);
		}
	}

	/** A new deal from zero coins. */
	static void play() throws Exception {
		menu();
		press(53);
	}

	/** Puts a board of the test's own on the table with the cursor at (col, row). */
	static void deal(String board, String net, int score, int col, int row) {
		GameCanvas.boardData = board;
		GameCanvas.hookBuffer = net;
		GameCanvas.score = score;
		GameCanvas.cursorCol = col;
		GameCanvas.cursorRow = row;
		GameCanvas.screenState = "kursor";
		repaint();
	}

	static void press(int keyCode) {
		Rybalka.canvas.keyPressed(keyCode);
		repaint();
	}

	static void command(Command command) {
		((Rybalka) MIDletBridge.getCurrentMIDlet()).commandAction(command, Rybalka.canvas);
		if (command == Rybalka.menuCommand) {
			repaint();
		}
	}

	/** Lets the emulator paint; a catch repaints once more from paint itself. */
	static void repaint() {
		Rybalka.canvas.repaint();
		Rybalka.canvas.serviceRepaints();
		Rybalka.canvas.serviceRepaints();
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		// Polls every 20 ms and fails after 15 s.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** The strings that the current screen draws, painted off screen at the canvas' size. */
	static List<String> screenText() {
		final List<String> strings = new ArrayList<String>();
		J2SEMutableImage image = new J2SEMutableImage(GameCanvas.clipWidth, GameCanvas.clipHeight);
		Graphics2D screen = (Graphics2D) image.getImage().getGraphics();
		screen.setClip(0, 0, GameCanvas.clipWidth, GameCanvas.clipHeight);
		// Only drawString calls are recorded, and the image stays off screen.
		Rybalka.canvas.paint(new J2SEDisplayGraphics(screen, image) {
			public void drawString(String s, int x, int y, int anchor) {
				strings.add(s);
				super.drawString(s, x, y, anchor);
			}
		});
		return strings;
	}

	/** The board with one place changed; a place is (column, row) as on screen. */
	static String put(String board, int col, int row, String code) {
		// Each column holds four places, row 3 first: (4,1) starts at (16 + 3 - 1) * 2 = 36. No
		// bounds check: columns 0 to 8, rows 0 to 3.
		int at = (col * 4 + 3 - row) * 2;
		return board.substring(0, at) + code + board.substring(at + 2);
	}

	static String at(String board, int col, int row) {
		int at = (col * 4 + 3 - row) * 2;
		return board.substring(at, at + 2);
	}

	/**
	 * getDeclaredField finds only fields declared on the owner's own class.
	 */
	static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
