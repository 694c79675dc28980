/*
 * Draws one line of text in a rectangle, centred vertically, in colour col.
 */
package com.lannovio.driving;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Align;

// Text in bounds: alignment 0 centres it, 1 puts it at the left edge; drawn in col
public class XLabel {
	public String text;
	public BitmapFont font;
	public Rectangle bounds = new Rectangle();
	public int alignment = 0;
	public Color col = Color.WHITE;
	public boolean visible = true;

	public XLabel() {}

	public XLabel(String text, BitmapFont font, Rectangle bounds, int alignment) {
		this.text = text;
		this.font = font;
		this.bounds = bounds;
		this.alignment = alignment;
	}

	public void draw(SpriteBatch batcher) {
		// A button with an image and no text reaches this line with text null and draws nothing.
		if (text == null || font == null) return;
		font.setColor(col);
		// BitmapFont draws downward from y, so half the cap height above the middle centres the
		// capitals; bounds y 100, height 40 and cap 20 give y 130.
		float y = bounds.y + bounds.height / 2 + font.getCapHeight() / 2;
		// Any alignment other than 0 is drawn left-aligned, and the text never wraps.
		font.draw(batcher, text, bounds.x, y, bounds.width, alignment == 0 ? Align.center : Align.left, false);
		// The fonts are shared, so the colour is set back to white for the next user.
		font.setColor(Color.WHITE);
	}
}
