// Stand-in for the ads library's listener (not served by the registries here).
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {}

	public void onAdClosed() {}
}
