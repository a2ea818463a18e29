/*
 * Android entry activity that locks landscape, hosts the game, lays an ad banner over it and, on
 * start, sends a one-off usage report from a background thread. Its options menu toggles
 * AudioManager.sound_on, showing only the item that would change the current setting. Ad callbacks
 * only log, except that a received interstitial is shown when it is the one held in
 * mInterstitialAd.
 */
package com.brirarix.bridge;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;
import com.admob.android.ads.InterstitialAd;
import com.admob.android.ads.InterstitialAdListener;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.brirarix.bridge.util.Constant;
import com.brirarix.bridge.util.CookieCrypt;
import com.brirarix.bridge.util.UUIDHelp;
import com.brirarix.bridge.util.Utils;

import java.net.URLEncoder;

public class BridgeAndroid extends AndroidApplication implements AdListener,
		InterstitialAdListener {
	public static final String TAG = BridgeAndroid.class.getSimpleName();
	private Bridge bridge;
	private AdView mAd;

	public static final int MENU_SOUND_ON = 5;
	public static final int MENU_SOUND_OFF = 6;
	public static final int MENU_NEW_GAME = 9;
	
	protected InterstitialAd mInterstitialAd;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		bridge = new Bridge();
		// The game view is set up first, so the ad view added next is layered over it, spanning
		// the full width at its own height.
		initialize(bridge, false, new FillResolutionStrategy(), 20);
		
		// initialize the ad
		mAd = new AdView(this);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		addContentView(mAd, params);
		mAd.setAdListener(this);
		mAd.requestFreshAd();
		
		// Runs last and off the UI thread, so a slow or failed report does not hold up start-up.
		stat();
	}

	@Override
	public void onBackPressed() {
		finish();
		onPause();
		onDestroy();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	protected void onPause() {
		Log.d(TAG, "--------- pause ------------");
		super.onPause();
	}

	@Override
	protected void onResume() {
		Log.d(TAG, "--------- resume ------------");
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		Log.d(TAG, "--------- destroy ------------");
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// add items for the menu
		menu.add(Menu.NONE, MENU_SOUND_ON, Menu.NONE, R.string.menu_sound_on);
		menu.add(Menu.NONE, MENU_SOUND_OFF, Menu.NONE, R.string.menu_sound_off);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		// With sound on only "sound off" shows, and the reverse.
		menu.findItem(MENU_SOUND_ON).setVisible(!AudioManager.sound_on);
		menu.findItem(MENU_SOUND_OFF).setVisible(AudioManager.sound_on);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = false;
		switch (item.getItemId()) {
			case MENU_NEW_GAME:
				ret = true;
				break;
			case MENU_SOUND_ON:
				// The flag is set before playMusic because playMusic does nothing while it is
				// false.
				AudioManager.sound_on = true;
				AudioManager.playMusic();
				ret = true;
				break;
			case MENU_SOUND_OFF:
				// Music stops and the flag clears, so later playSound and playMusic calls stay
				// silent until sound is turned back on.
				AudioManager.stopMusic();
				AudioManager.sound_on = false;
				ret = true;
				break;
		}
		return ret;
	}

	// ///////////////////////////////////////////////////////////////////////
	// Ad view
	// ////////////////////////////////////////////////////////////////////////

	@Override
	public void onFailedToReceiveInterstitial(InterstitialAd interstitialAd) {
		
	}

	@Override
	public void onReceiveInterstitial(InterstitialAd interstitialAd) {
		// Only the interstitial this activity holds is shown; any other is ignored.
		if (interstitialAd == mInterstitialAd)
        {
            mInterstitialAd.show(this);
        }
	}

	@Override
	public void onFailedToReceiveAd(AdView adView) {
		Log.d(TAG, "onFailedToReceiveAd");

	}

	@Override
	public void onFailedToReceiveRefreshedAd(AdView adView) {
		Log.d(TAG, "onFailedToReceiveRefreshedAd");

	}

	@Override
	public void onReceiveAd(AdView adView) {
		Log.d(TAG, "onReceiveAd");
	}

	@Override
	public void onReceiveRefreshedAd(AdView adView) {
		Log.d(TAG, "onReceiveRefreshedAd");

	}
	
	// stats
	private String getFirstInstall() {
		SharedPreferences settings = getSharedPreferences(Constant.PREFS_NAME,
				MODE_PRIVATE);
		// Defaults to 1 when the key is absent, then stores 0, so the first call returns "1" and
		// later calls return "0".
		int isFirst = settings.getInt("isFirstInstall", 1);
		if (isFirst == 1) {
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("isFirstInstall", 0);
			editor.commit();
		}

		return "" + isFirst;
	}

	private void stat() {
		new Thread() {
			@Override
			public void run() {
				try {
					String uuidMD5 = UUIDHelp.getUUID(getBaseContext());

					PackageInfo pinfo = getPackageManager().getPackageInfo(
							getPackageName(), PackageManager.GET_CONFIGURATIONS);
					int versionCode = pinfo.versionCode;
					String isFirst = getFirstInstall();

					// Ten fields joined by "#o#": the UUID, five empty fields, "bridge", an empty
					// field, the version code and the first-install flag.
					String params = uuidMD5 + "#o#" + "#o#" + "#o#" + "#o#"
							+ "#o#" + "#o#" + "bridge" + "#o#" + "#o#"
							+ versionCode + "#o#" + isFirst;

					CookieCrypt crypt = new CookieCrypt("CRYPT_KEY_PLACEHOLDER");
					// The string is encrypted, URL-encoded and appended to STAT_URL before being
					// passed to Utils.statUrl.
					params = URLEncoder.encode(crypt.encrypt(params));
					params = Constant.STAT_URL + params;
					Utils.statUrl(params);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
}
