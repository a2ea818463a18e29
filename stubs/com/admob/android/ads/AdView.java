package com.admob.android.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's banner: a plain, empty View. There is no ad server here, so each
 * request tells the listener that no ad came.
 */
public class AdView extends View {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void requestFreshAd() {
		if (listener != null) listener.onFailedToReceiveAd(this);
	}
}
