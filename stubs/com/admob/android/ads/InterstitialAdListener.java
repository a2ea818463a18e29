package com.admob.android.ads;

/** Stand-in for the ad service: what a full-screen ad tells its listener. */
public interface InterstitialAdListener {
	public void onReceiveInterstitial(InterstitialAd interstitialAd);

	public void onFailedToReceiveInterstitial(InterstitialAd interstitialAd);
}
