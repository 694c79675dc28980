package com.lannovio.driving;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

// Image drawn at xy (its lower-left corner), turned around its centre by angle when rotation is set
public class XPicture {
	public TextureRegion tr;
	public Vector2 xy = new Vector2();
	public boolean rotation = false;
	public float angle = 0;
	public boolean visible = true;

	public XPicture(TextureRegion tr) {
		this.tr = tr;
	}

	public void draw(SpriteBatch batcher) {
		// a picture without a region (an unearned star) is not drawn
		if (tr == null) return;
		float w = tr.getRegionWidth(), h = tr.getRegionHeight();
		if (rotation) batcher.draw(tr, xy.x, xy.y, w / 2, h / 2, w, h, 1, 1, angle);
		else batcher.draw(tr, xy.x, xy.y, w, h);
	}
}
