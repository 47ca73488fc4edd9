import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** The soft keys; Выход ends the MIDlet, so this job has a phone of its own. */
public class SoftKeysTest {
	@Test
	public void job05MenuStartsAgainFromZeroAndExitEndsTheMidlet() throws Exception {
		Phone.play();
		Phone.deal(GameJobsTest.CALM, "6b", 50, 0, 0);
		// The menu key in mid-game drops the score to 0.
		Phone.command(Rybalka.menuCommand);
		assertEquals(1, Rybalka.menu);
		assertEquals(0, GameCanvas.score);
		// A new game started from the menu begins with an empty net.
		Phone.press(53);
		assertEquals(4, Rybalka.menu);
		assertEquals("", GameCanvas.hookBuffer);
		assertEquals(0, GameCanvas.score);

		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Rybalka);
		Phone.command(Rybalka.exit);
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof Rybalka);
	}
}
