// Stand-in for the ads library's banner (not served by the registries here): a real View that
// GameActivity lays out, shows, hides and moves. It fetches nothing; a load is only logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
		setMinimumWidth(size.width);
		setMinimumHeight(size.height);
	}

	public void setAdUnitId(String adUnitId) {}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner loaded");
	}
}
