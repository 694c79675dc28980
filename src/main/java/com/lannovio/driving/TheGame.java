/*
 * Connects the game to the hosting platform. The activity passed in is kept as a URLfetch, and
 * link opening is always forwarded to it. Ad calls are forwarded only when running on Android and
 * do nothing elsewhere.
 */
package com.lannovio.driving;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class TheGame extends Game {
	
	URLfetch urlfetch;

	public TheGame(GameActivity activity) {
		urlfetch = activity;
	}

	@Override
	public Screen getStartScreen() {
		return new PreloaderScreen(this);
	}

	@Override
	public void fetchURL(String url) {
		urlfetch.openURL(url);
	}
	
	@Override
	public void create() {
		// Settings and preloader assets are loaded before the base class's create runs, so both
		// are ready for whatever it starts.
		Settings.load();
		PreloaderAssets.load();
		super.create();
	}
	
	@Override
	public void showAds( boolean show ) {
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			urlfetch.showAds( show );
		}
	}
	
	@Override
	public void adsBottom( boolean adsBottom ) {
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			urlfetch.adsBottom( adsBottom );
		}
	}
	
	@Override
	public void loadAd() {
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			urlfetch.loadAd();
		}
	}
	
	@Override
	public void loadInterstitial() {
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			// Forwards to the host's showInterstitial.
			urlfetch.showInterstitial();
		}
	}
	
	@Override
	public void hideInterstitial() {
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			urlfetch.hideInterstitial();
		}
	}

}
