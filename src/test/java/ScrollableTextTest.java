/*
 * Lays text out in a standalone ScrollableText 100 pixels wide and 40 high with a scroll step of
 * 10, then checks the offsets its scroll methods reach and how it breaks lines. Phone.start runs
 * first so that the emulator backs the Font and Image calls.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class ScrollableTextTest {
	static ScrollableText box(String text) throws Exception {
		Phone.start();
		Graphics g = Image.createImage(176, 176).getGraphics();
		ScrollableText box = new ScrollableText();
		box.layout(3, 3, 100, 40, 10, Font.SIZE_SMALL, Font.STYLE_BOLD, Font.FACE_PROPORTIONAL, g, text);
		return box;
	}

	@Test
	public void textThatFitsDoesNotScroll() throws Exception {
		ScrollableText box = box("Рыба клюёт");
		box.scrollUp();
		box.pageUp();
		box.scrollDown();
		assertEquals(0, Phone.field(box, "scrollOffset"));
	}

	@Test
	public void scrollingStopsAtTheEndOfTheText() throws Exception {
		String text = "";
		for (int i = 0; i < 30; i++) {
			text += "рыба клюёт ";
		}
		ScrollableText box = box(text.trim());
		// The lowest offset puts the last line at the box's bottom, 40 minus the height of all
		// lines; thirty pages are more than the text needs, scrolling up further stays there and
		// scrolling down adds the 10-pixel step.
		int end = 40 - ((Vector) Phone.field(box, "pieces")).size() * ((Integer) Phone.field(box, "lineHeight")).intValue();
		for (int page = 0; page < 30; page++) {
			box.pageUp();
		}
		assertEquals(end, Phone.field(box, "scrollOffset"));
		box.scrollUp();
		assertEquals(end, Phone.field(box, "scrollOffset"));
		box.scrollDown();
		assertEquals(end + 10, Phone.field(box, "scrollOffset"));
	}

	@Test
	public void aWordWiderThanTheBoxIsSplitIntoLinesThatFit() throws Exception {
		String word = "Рыбалка";
		Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
		// Grows one word past 250 pixels, over twice the box width, so it must be cut; comparing
		// without spaces lets the cuts fall anywhere.
		while (font.stringWidth(word) <= 250) {
			word += "рыбалка";
		}
		String text = "клюёт " + word + " клюёт";
		Vector lines = (Vector) Phone.field(box(text), "pieces");
		StringBuffer joined = new StringBuffer();
		for (int i = 0; i < lines.size(); i++) {
			String line = (String) lines.elementAt(i);
			assertTrue(line, line.length() > 0 && font.stringWidth(line) <= 100);
			joined.append(line);
		}
		assertEquals(text.replaceAll(" ", ""), joined.toString().replaceAll(" ", ""));
	}
}
