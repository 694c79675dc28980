package com.lannovio.driving;

// Passes the screens' ad wishes to the Game, only when they change, and times banner reloads
public class AdTools {
	public static Game game;
	// what the Game was last told; null until told
	static Boolean visible, bottom;
	static float sinceLoad;
	static boolean interstitialArmed;

	public static void prepare() {
		visible = null;
		bottom = null;
		sinceLoad = 0;
		interstitialArmed = false;
	}

	public static void adVisible() { show(true); }

	public static void adInvisible() { show(false); }

	static void show(boolean show) {
		if (visible == null || visible != show) {
			visible = show;
			game.showAds(show);
		}
	}

	public static void adBottom() { place(true); }

	public static void adsTop() { place(false); }

	static void place(boolean atBottom) {
		if (bottom == null || bottom != atBottom) {
			bottom = atBottom;
			game.adsBottom(atBottom);
		}
	}

	public static void update(float deltaTime) {
		sinceLoad += deltaTime;
	}

	// a new banner every Settings.adTime seconds
	public static void loadAd() {
		if (sinceLoad >= Settings.adTime) {
			sinceLoad = 0;
			game.loadAd();
		}
	}

	// armed on each screen switch
	public static void prepareInterstitial() {
		interstitialArmed = true;
	}

	// one interstitial per arming, however often a screen asks
	public static void interstitial() {
		if (interstitialArmed) {
			interstitialArmed = false;
			game.loadInterstitial();
		}
	}
}
