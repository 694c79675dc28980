/*
 * XGui walks these three lists: buttons for touches in update, and all three for drawing in
 * redraw.
 */
package com.lannovio.driving;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

// A page's buttons, pictures and labels, shown and enabled together
public class XGroup {
	final XGui gui;
	final Array<XButton> buttons = new Array<XButton>();
	final Array<XPicture> pictures = new Array<XPicture>();
	final Array<XLabel> labels = new Array<XLabel>();

	public XGroup(XGui gui) {
		this.gui = gui;
	}

	public void addXButton(XButton b) { buttons.add(b); }

	public void addXPicture(XPicture p) { pictures.add(p); }

	public void addXLabel(XLabel l) { labels.add(l); }

	/**
	 * Only buttons have active, which XGui checks before pressing them, so a visible but inactive
	 * button ignores touches.
	 */
	public void setActiveVisible(boolean active, boolean visible) {
		for (XButton b : buttons) { b.active = active; b.visible = visible; }
		for (XPicture p : pictures) p.visible = visible;
		for (XLabel l : labels) l.visible = visible;
	}

	// pictures under buttons, labels on top
	void draw(SpriteBatch batcher) {
		// Within each list, items are drawn in the order they were added, so later ones cover
		// earlier ones.
		for (XPicture p : pictures) if (p.visible) p.draw(batcher);
		for (XButton b : buttons) if (b.visible) b.draw(batcher);
		for (XLabel l : labels) if (l.visible) l.draw(batcher);
	}
}
