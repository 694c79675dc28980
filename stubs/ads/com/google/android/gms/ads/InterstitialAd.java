// Stand-in for the ads library's full-screen ad (not served by the registries here): a load
// reports onAdLoaded on the main looper; show() is logged and ends in onAdClosed, as when the
// player closes the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private final Handler main = new Handler(Looper.getMainLooper());
	private AdListener listener;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		main.post(() -> listener.onAdLoaded());
	}

	public void show() {
		Log.i("Ads", "interstitial shown");
		listener.onAdClosed();
	}
}
