/*
 * Wraps a string into lines that fit a box and draws them with vertical scrolling. layout must run
 * first: it stores the box, font and Graphics, saves the current clip and splits the text at
 * spaces, breaking any piece wider than the box over several lines. paint clips to the box, draws
 * only the lines visible at scrollOffset and restores the saved clip, while the scroll methods
 * keep scrollOffset between height - textHeight and 0.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class ScrollableText
{

	public void layout(int left, int top, int boxWidth, int boxHeight, int step, 
			int size, int style, int face, Graphics graphics, String s)
	{
		x = left;
		y = top;
		width = boxWidth;
		height = boxHeight;
		scrollStep = step;
		fontSize = size;
		fontStyle = style;
		fontFace = face;
		this.graphics = graphics;
		clipX = graphics.getClipX();
		clipY = graphics.getClipY();
		clipWidth = graphics.getClipWidth();
		clipHeight = graphics.getClipHeight();
		graphics.setFont(Font.getFont(fontFace, fontStyle, fontSize));
		lineHeight = graphics.getFont().getHeight();
		pieces = new Vector(1);
		int nextBreak = 0;
		int pos = 0;
		int lineStart = 0;
		int lineWidth = 0;
		int length = s.length();
		boolean more = true;
		scrollOffset = 0;
		while(more) 
		{
			// Searching from pos + 1 skips the space at pos; -1 means no space remains, so the
			// rest of the string becomes the last piece. Each piece carries its leading space.
			nextBreak = s.indexOf(" ", pos + 1);
			if(nextBreak <= pos)
			{
				nextBreak = length;
				more = false;
			}
			int pieceWidth = graphics.getFont().stringWidth(s.substring(pos, nextBreak));
			if(lineWidth + pieceWidth < width)
			{
				lineWidth += pieceWidth;
				pos = nextBreak;
			} else
			{
				// The line ends before the space at pos, and the next line starts just after it.
				pieces.addElement(s.substring(lineStart, pos));
				lineStart = pos + 1;
				lineWidth = pieceWidth;
				if(pieceWidth > width)
				{
					// Split a piece wider than the box into lines that fit
					int end = pos;
					// Grows end one character at a time until the text reaches the box width, then
					// backs off one, so each emitted line is the longest prefix that fits.
					while(lineWidth > width)
					{
						for(int w = 0; w < width; w = graphics.getFont().stringWidth(s.substring(lineStart, end)))
							end++;

						end--;
						pieces.addElement(s.substring(lineStart, end));
						lineWidth = graphics.getFont().stringWidth(s.substring(end, nextBreak));
						pos = end;
						lineStart = end;
					}
					lineWidth = 0;
				} else
				{
					pos = nextBreak;
				}
			}
		}
		pieces.addElement(s.substring(lineStart, length));
		textHeight = pieces.size() * lineHeight;
	}

	public void paint()
	{
		graphics.setClip(x, y, width, height);
		int i = scrollOffset;
		graphics.setFont(Font.getFont(fontFace, fontStyle, fontSize));
		int k = 0;
		do
		{
			if(k >= pieces.size())
				break;
			// i is the line's top relative to the box; lines wholly above it are skipped, and
			// drawing stops once the next top passes height.
			if(i + lineHeight <= 0)
			{
				i += lineHeight;
				if(i <= height)
					k++;
				else
					k = pieces.size();
			} else
			{
				graphics.drawString(pieces.elementAt(k).toString(), x + 1, y + i, Graphics.LEFT | Graphics.TOP);
				i += lineHeight;
				if(i <= height)
					k++;
				else
					k = pieces.size();
			}
		} while(true);
		// Restores the clip saved by layout, not whatever clip was current when paint was called.
		graphics.setClip(clipX, clipY, clipWidth, clipHeight);
	}

	public void scrollUp()
	{
		if(textHeight > height)
		{
			scrollOffset -= scrollStep;
			// Example: height 100, text height 250 and step 20 let scrollOffset fall no lower than
			// -150, where the last line reaches the bottom of the box.
			if(height - scrollOffset > textHeight)
				scrollOffset = height - textHeight;
		}
	}

	public void scrollDown()
	{
		if(textHeight > height)
		{
			scrollOffset += scrollStep;
			if(scrollOffset > 0)
				scrollOffset = 0;
		}
	}

	public void pageDown()
	{
		if(textHeight > height)
		{
			scrollOffset += height;
			if(scrollOffset > 0)
				scrollOffset = 0;
		}
	}

	public void pageUp()
	{
		if(textHeight > height)
		{
			scrollOffset -= height;
			if(height - scrollOffset > textHeight)
				scrollOffset = height - textHeight;
		}
	}

	private int x;
	private int y;
	private int width;
	private int height;
	private int fontSize;
	private int fontStyle;
	private int fontFace;
	private int lineHeight;
	private int scrollOffset;
	private int scrollStep;
	private int textHeight;
	private Vector pieces;
	private Graphics graphics;
	private int clipX;
	private int clipY;
	private int clipWidth;
	private int clipHeight;
}
