/*
 * Host-side operations the game calls through TheGame: opening a link and controlling banner and
 * interstitial ads.
 */
package com.lannovio.driving;

public interface URLfetch {
	
	public void openURL(String url);
	public void showAds(boolean show);
	public void adsBottom(boolean adsBottom);
	public void loadAd();
	public void showInterstitial();
	public void hideInterstitial();
	
}
