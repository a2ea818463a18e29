package com.admob.android.ads;

import android.app.Activity;

/** Stand-in for the ad service's full-screen ad: there is no ad server here, so none shows. */
public class InterstitialAd {
	public void show(Activity activity) {
	}
}
