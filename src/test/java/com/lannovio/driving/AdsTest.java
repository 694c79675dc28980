/*
 * Plays the game through taps, keys and frames, and checks the Android banner view and the
 * messages logged under the tag "Ads".
 */
package com.lannovio.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends GameTest {

	// VISIBLE or GONE, and where: "bottom" or "top"
	String banner() {
		View ad = host.activity.adView;
		RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams) ad.getLayoutParams();
		return (ad.getVisibility() == View.VISIBLE ? "shown " : "hidden ")
				+ (place.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0 ? "bottom" : "top");
	}

	/**
	 * Counts log entries under "Ads" whose message equals the given one.
	 */
	static long logged(String message) {
		return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals(message)).count();
	}

	@Test
	public void theBannerFollowsTheScreensAndReloads() {
		assertEquals("shown bottom", banner());
		host.tap(400, 227);
		assertEquals("shown bottom", banner());
		host.tap(145, 335);
		assertEquals("hidden bottom", banner());
		host.tap(400, 240);
		assertEquals("hidden bottom", banner());
		host.tap(745, 425);
		assertEquals("shown top", banner());
		host.key(KeyEvent.KEYCODE_BACK);
		assertEquals("hidden bottom", banner());
		// Four passed checkpoints make checkVictory true on the next frames.
		game.world.sensorsTrigerred = 4;
		host.frames(2);
		assertEquals("shown bottom", banner());
		host.tap(400, 213);
		lose();
		assertEquals("hidden bottom", banner());

		// Settings.adTime drops to 0.1 s, so within 20 frames the time added by AdTools.update
		// must pass the threshold and loadAd must fire at least once more.
		long loads = logged("banner loaded");
		Settings.adTime = 0.1f;
		host.frames(20);
		assertTrue(logged("banner loaded") > loads);
	}

	@Test
	public void anInterstitialOnStartAndOnceOnGameOver() {
		host.tap(400, 227);
		// AdTools loads one interstitial per arming, so leaving the title yields exactly one.
		assertEquals(1, logged("interstitial shown"));
		host.tap(45, 335);
		host.tap(400, 240);
		// The run is over time; 20 frames of game over must still add only one interstitial.
		game.world.elapsed = 1000;
		host.frames(20);
		assertEquals(2, logged("interstitial shown"));
	}
}
