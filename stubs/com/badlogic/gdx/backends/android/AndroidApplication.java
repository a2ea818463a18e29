package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's Android backend. Nothing is drawn and no frame is rendered: it sets
 * the Gdx services (files from the app's assets, the display's size), puts a plain View in the
 * activity as the game's surface, and starts the game.
 */
public class AndroidApplication extends Activity implements Application {
	public void initialize(ApplicationListener listener, boolean useGL20,
			ResolutionStrategy resolutionStrategy, int depth) {
		DisplayMetrics display = getResources().getDisplayMetrics();
		Gdx.setServices(this, new Files() {
			@Override
			public InputStream open(String path) throws IOException {
				return getAssets().open(path);
			}
		}, display.widthPixels, display.heightPixels);
		setContentView(new View(this));
		listener.create();
		listener.resize(display.widthPixels, display.heightPixels);
	}

	@Override
	public void log(String tag, String message) {
		Log.i(tag, message);
	}
}
