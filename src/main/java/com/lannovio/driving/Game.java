/*
 * Runs a screen-based game loop. create takes the start screen and prepares ads; then every frame,
 * render advances the ads and the active screen by the frame delta before drawing that screen.
 * setScreen and setGameScreen pause and dispose the outgoing screen, keep it in previous, and
 * prepare an interstitial.
 */
package com.lannovio.driving;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

// Holds the game screens, the world and the active screen
public abstract class Game implements ApplicationListener {

	/**
	 * PreloaderScreen fills these references. Swapping screens only changes which instance screen
	 * points to.
	 */
	Screen screen, gameOverScreen, gameScreen1,startScreen,gameScreen, pauseScreen, exitScreen, levelScreen,  readyScreen, previous, lastScreen, levelCompletedScreen, levelScreen2;
	ZWorld world;
	public abstract void showAds(boolean show);
	public abstract void loadAd();
	public abstract void loadInterstitial();
	public abstract void hideInterstitial();
	public abstract Screen getStartScreen();
	public abstract void adsBottom(boolean bottom);
	public abstract void fetchURL(String url);
	public void setScreen(Screen screen) {
		this.screen.pause();
		this.screen.dispose();
		previous = this.screen;
		this.screen = screen;
		AdTools.prepareInterstitial();

	}
	
	public void setGameScreen() {
		this.screen.pause();
		this.screen.dispose();
		previous = this.screen;
		// A Settings.controls value of 0 selects gameScreen; any other value selects gameScreen1.
		if (Settings.controls==0) this.screen = gameScreen;
		else this.screen = gameScreen1;
		AdTools.prepareInterstitial();
	}
	
	public void create() {	
		screen = getStartScreen();
		AdTools.game = this;
		AdTools.prepare();
		AdTools.adVisible();
		AdTools.adBottom();
		Gdx.input.setCatchBackKey(true);
	}

	public void resume() {
		screen.resume();
	}

	public void render() {
		AdTools.update(Gdx.graphics.getDeltaTime());
		AdTools.loadAd();
		screen.update(Gdx.graphics.getDeltaTime());
		screen.present(Gdx.graphics.getDeltaTime());
	}
	
	 public void resize(int width, int height) {
		// If either dimension is below 800x480, both fall back to exactly 800x480. For example,
		// 1024x400 gives 800x480, not 1024x480.
		if (width<800||height<480) {Settings.width = 800; Settings.height = 480;}
		else {Settings.width = width; Settings.height = height;}
	}

	public void pause() {
		screen.pause();
	}

	public void dispose() {
		screen.dispose();
		// Settings are saved after the active screen has been disposed.
		Settings.save();
	}
}
