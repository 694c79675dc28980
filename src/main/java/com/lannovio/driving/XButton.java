package com.lannovio.driving;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

// Touch area with optional image and text; XGui presses and clicks it
public class XButton {
	public Rectangle bounds;
	public String text, text2;
	public BitmapFont font;
	public TextureRegion graphics;
	public XClickListener clickListener;
	public boolean pressed = false, active = true, visible = true;
	// the pointer that held it last
	int pointer;
	private final XLabel label = new XLabel();

	public XButton(float x, float y, float width, float height) {
		bounds = new Rectangle(x, y, width, height);
	}

	// a button as large as its image
	public XButton(float x, float y, TextureRegion graphics) {
		this(x, y, graphics.getRegionWidth(), graphics.getRegionHeight());
		this.graphics = graphics;
	}

	public void onPress() {
		if (clickListener != null) clickListener.onPress();
	}

	public void onPress(int pointer) {
		if (clickListener != null) clickListener.onPress(pointer);
	}

	public void onClick() {
		// a button with a second text shows the other one after each click
		if (text2 != null) {
			String t = text;
			text = text2;
			text2 = t;
		}
		if (clickListener != null) clickListener.onClick();
	}

	public void draw(SpriteBatch batcher) {
		if (graphics != null) batcher.draw(graphics, bounds.x, bounds.y, bounds.width, bounds.height);
		// a text button without an image gets a plain box, darker while pressed
		else if (text != null) {
			if (pressed) batcher.setColor(Color.GRAY);
			batcher.draw(Assets.button, bounds.x, bounds.y, bounds.width, bounds.height);
			batcher.setColor(Color.WHITE);
		}
		label.text = text;
		label.font = font;
		label.bounds = bounds;
		label.draw(batcher);
	}
}
