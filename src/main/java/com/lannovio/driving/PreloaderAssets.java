package com.lannovio.driving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

// The splash, loaded before everything else so it can be drawn while Assets load
public class PreloaderAssets {
	public static TextureRegion splash;

	public static void load() {
		splash = new TextureRegion(new Texture(Gdx.files.internal("data/splash.png")));
	}
}
