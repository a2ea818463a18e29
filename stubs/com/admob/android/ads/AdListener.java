package com.admob.android.ads;

/** Stand-in for the ad service: what a banner tells its listener. */
public interface AdListener {
	public void onReceiveAd(AdView adView);

	public void onFailedToReceiveAd(AdView adView);

	public void onReceiveRefreshedAd(AdView adView);

	public void onFailedToReceiveRefreshedAd(AdView adView);
}
