/*
 * Holds every screen's images, fonts and engine sound in static fields. The fields stay null until
 * load runs, and XButton and ZButton read Assets.button and Assets.star while drawing. Each image
 * comes from its own file under data/.
 */
package com.lannovio.driving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

// Images, fonts and sounds of the screens
public class Assets {
	public static TextureRegion title, wheel, ic_pause, ic_cam, ic_controls, gasPedal1, gasPedal2, brakePedal1,
			brakePedal2, gearUp, gearDown, levelBt1, star, button;
	// large, medium and small
	public static BitmapFont font1, font2, font3;
	public static Sound engine;

	public static void load() {
		title = region("title");
		wheel = region("wheel");
		ic_pause = region("ic_pause");
		ic_cam = region("ic_cam");
		ic_controls = region("ic_controls");
		gasPedal1 = region("gas1");
		gasPedal2 = region("gas2");
		brakePedal1 = region("brake1");
		brakePedal2 = region("brake2");
		gearUp = region("gearUp");
		gearDown = region("gearDown");
		levelBt1 = region("levelBt1");
		star = region("star");
		button = region("button");
		// setScale on the font data scales every later draw with that font, so the three fonts
		// differ only in size: 2, 1.4 and 1 times the default.
		font1 = font(2f);
		font2 = font(1.4f);
		font3 = font(1f);
		// ZWorld plays this sample as a loop at half volume while sound is enabled.
		engine = Gdx.audio.newSound(Gdx.files.internal("data/engine.wav"));
	}

	/**
	 * The region covers the whole texture, so its size is the image's pixel size, and XButton's
	 * image constructor uses that as the button's size.
	 */
	static TextureRegion region(String name) {
		return new TextureRegion(new Texture(Gdx.files.internal("data/" + name + ".png")));
	}

	// libGDX's built-in font at the given scale
	static BitmapFont font(float scale) {
		BitmapFont f = new BitmapFont();
		f.getData().setScale(scale);
		return f;
	}
}
