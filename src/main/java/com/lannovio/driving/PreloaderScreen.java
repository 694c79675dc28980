/*
 * Shows a centred splash image while the game's assets and screens load. present draws the splash
 * and sets drawn. Because update runs before present in each frame, loading happens in update on
 * the next frame, after the splash is already on screen. Loading ends by switching to the start
 * screen.
 */
package com.lannovio.driving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class PreloaderScreen extends Screen {
	public PreloaderScreen(Game game) {
		super(game);
		// The field initializers have already run, so guiCam exists here. Centring the camera on
		// half the screen size makes drawing coordinates match pixels, with the origin at the
		// bottom-left.
		guiCam.position.set(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0);
		batcher = new SpriteBatch();
		touchPoint = new Vector3();
	}

	Rectangle soundBounds;
	boolean drawn = false;
	OrthographicCamera guiCam = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	SpriteBatch batcher;
	Vector3 touchPoint;
	XButton button;

	// Loads assets and creates all screens once the preloader image has been drawn
	public void update(float deltaTime) {
			if (drawn) {
				Assets.load();

				// The world and its level are set up before any screen is constructed.
				game.world = new ZWorld();
				game.world.setLevel();

				game.gameScreen = new VGameScreen(game,true);
				game.gameScreen1 = new VGameScreen(game,false);
				game.gameOverScreen = new VGameOverScreen(game);
				game.startScreen = new VTitleScreen(game);
				game.levelScreen = new VLevelScreen(game); 
				game.levelScreen2 = new VLevelScreen2(game);
				game.readyScreen = new VReadyScreen(game);
				game.pauseScreen = new VPauseScreen(game);
				game.exitScreen = new VExitScreen(game);
				game.levelCompletedScreen = new VLevelCompletedScreen(game);
				
				// Switching disposes this preloader's batch and leaves the preloader as previous.
				game.setScreen(game.startScreen);
			}
	}

	public void present(float deltaTime) {
		GL20 gl = Gdx.gl;

		gl.glClearColor(0, 0,0,1); 
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		guiCam.update();

		batcher.setProjectionMatrix(guiCam.combined);
		batcher.begin();
		// Integer halves centre the splash. On an 800-wide screen with a 256-wide region, it
		// starts at x = 400 - 128 = 272.
		batcher.draw(PreloaderAssets.splash,
				Gdx.graphics.getWidth() / 2 - PreloaderAssets.splash.getRegionWidth() / 2,
				Gdx.graphics.getHeight() / 2 - PreloaderAssets.splash.getRegionHeight() / 2,
				PreloaderAssets.splash.getRegionWidth(),
				PreloaderAssets.splash.getRegionHeight());
		batcher.end();
		
		drawn = true;
	}
	
	public void dispose() { batcher.dispose(); }

	public void pause() {	}

	public void resume() {	}
}
