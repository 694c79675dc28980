package com.lannovio.driving;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

// Level button: the level's number with the stars earned on it
public class ZButton extends XButton {
	public int id;
	public int stars = 0;

	public ZButton(float x, float y, TextureRegion graphics) {
		super(x, y, graphics);
	}

	@Override
	public void draw(SpriteBatch batcher) {
		super.draw(batcher);
		// up to three stars in a row along the bottom edge
		float w = Assets.star.getRegionWidth() / 2f, h = Assets.star.getRegionHeight() / 2f;
		for (int i = 0; i < stars; i++)
			batcher.draw(Assets.star, bounds.x + bounds.width / 2 + (i - 1.5f) * w, bounds.y + 4, w, h);
	}
}
