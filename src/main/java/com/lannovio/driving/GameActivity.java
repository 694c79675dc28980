/*
 * Hosts the libGDX game in an Android activity and places a banner ad view beside it in a
 * RelativeLayout. The game calls showAds, adsBottom, loadAd and showInterstitial from its own
 * thread. Each of these only posts a message code, and the handler applies it to the views on the
 * main thread. inter_loaded tracks whether the interstitial is loaded: the ad listener sets it
 * when an ad loads and clears it when the ad closes, before requesting the next one.
 */
package com.lannovio.driving;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

// Main android application class entry point
public class GameActivity extends AndroidApplication implements URLfetch {

		protected AdView adView;
	    protected View gameView;
	    protected RelativeLayout layout;
	    protected RelativeLayout.LayoutParams lay,lay2;
		private String pubID = "YOUR_BANNER_AD_UNIT_ID";
		private String id_inter = "YOUR_INTERSTITIAL_AD_UNIT_ID";
		/**
		 * Message codes sent to handler. Each case in handleMessage matches one of these values.
		 */
		private final int SHOW_ADS = 1;
		private final int HIDE_ADS = 0;
		private final int ADS_TO_TOP = 2;
		private final int ADS_TO_BOTTOM = 3;
		private final int LOAD_AD = 4;
		private final int LOAD_INTERSTITIAL = 5;
		private final int HIDE_INTERSTITIAL = 6;
		private boolean inter_loaded = false;
		private InterstitialAd interstitial;
	

	    /**
	     * Opens the given address in whichever app handles ACTION_VIEW for it, such as a browser.
	     */
	    public void openURL(String url)
	    {
	    	 Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	        startActivity(myIntent);     
	    }

	    /**
	     * The handler is created on the thread that constructs the activity, so its messages are
	     * processed on the main thread. Android requires view changes to happen there.
	     */
	    protected Handler handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what)
				{
					case SHOW_ADS:
					{
							adView.setVisibility(View.VISIBLE);	
							break;
					}
					case HIDE_ADS:
					{
							adView.setVisibility(View.GONE);
							break;
					}
					case ADS_TO_TOP:
					{
							// lay aligns to the top and lay2 to the bottom, both centred
							// horizontally. Swapping them between the two views moves the banner
							// above or below the game.
							adView.setLayoutParams(lay);
							gameView.setLayoutParams(lay2);
							layout.invalidate();
							break;
					}
					case ADS_TO_BOTTOM:
					{
							gameView.setLayoutParams(lay);
							adView.setLayoutParams(lay2);
							layout.invalidate();
							break;
					}
					case LOAD_AD:
					{
						adView.loadAd(new AdRequest.Builder().build());
						break;
					}
					case LOAD_INTERSTITIAL:{
						// The interstitial is shown only after the listener has reported it
						// loaded. Otherwise the request is dropped, not queued.
						if (inter_loaded)
						interstitial.show();
						break;
					}
					case HIDE_INTERSTITIAL:{
						break;
					}
	
				}
			}};

		@Override
		public void showAds(boolean show) {
			// Posting a message instead of changing visibility directly keeps this call valid from
			// the render thread.
			handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
		}
		
		@Override
		public void adsBottom(boolean adsBottom) {
			handler.sendEmptyMessage(adsBottom ? ADS_TO_BOTTOM:ADS_TO_TOP);
		}
		
		@Override
		public void loadAd() {
			handler.sendEmptyMessage(LOAD_AD);
		}

		@Override
		public void showInterstitial() {
			handler.sendEmptyMessage(LOAD_INTERSTITIAL);
		}
		
		@Override
		public void hideInterstitial() {
			
		}

		
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        	TheGame game = new TheGame(this);
	        	
	        	requestWindowFeature(Window.FEATURE_NO_TITLE);

	        	  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                      WindowManager.LayoutParams.FLAG_FULLSCREEN);

	              getWindow().clearFlags(
	                      WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	        	
	            AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
	            cfg.useCompass = false;
	            cfg.useAccelerometer = true;

	            // initializeForView returns the game's rendering view instead of setting it as the
	            // content view, so it can share the RelativeLayout with the banner.
	            gameView = initializeForView(game,cfg);
	            gameView.setKeepScreenOn(true);
	            
	            requestWindowFeature(Window.FEATURE_NO_TITLE);
                
                adView = new AdView(this);
                adView.setBackgroundColor(Color.TRANSPARENT);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(pubID);
                
                layout = new RelativeLayout(getApplicationContext());
                addContentView(layout, new ViewGroup.LayoutParams(
                		ViewGroup.LayoutParams.MATCH_PARENT,
                		ViewGroup.LayoutParams.MATCH_PARENT
                ));
                lay = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT );
			    lay.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
			    lay.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			    // The game view starts top-aligned and the banner bottom-aligned, which is the
			    // same arrangement ADS_TO_BOTTOM produces.
			    layout.addView(gameView,lay);

                lay2 = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT );
			    lay2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
			    lay2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			    layout.addView(adView,lay2);
                
			    // Create an ad request.
			    AdRequest adRequest = new AdRequest.Builder()
			    	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			    	.addTestDevice("YOUR_TEST_DEVICE_ID")
			        .build();
			    // Start loading the ad in the background.
			    adView.loadAd(adRequest);
			    
				interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId(id_inter);
				AdRequest adRequestInt = new AdRequest.Builder()
				    	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				    	.addTestDevice("YOUR_TEST_DEVICE_ID")
				        .build();
				// When the ad closes, it is marked unloaded and a new request starts at once.
				// inter_loaded becomes true again only when the next ad arrives.
				interstitial.setAdListener(new AdListener() { public void onAdClosed() {inter_loaded = false; interstitial.loadAd(new AdRequest.Builder()
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						.addTestDevice("YOUR_TEST_DEVICE_ID")
						.build());}
				public void onAdLoaded() {inter_loaded = true;}
				});
				interstitial.loadAd(adRequestInt);

	    }
	    
	    public void onStart() {
			super.onStart();
		}

		public void onStop() {
			super.onStop();
		}

	
}
