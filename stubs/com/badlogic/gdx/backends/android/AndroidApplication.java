package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's Android backend. Nothing is drawn: it sets the Gdx services (files
 * from the app's assets, the display's size), puts a plain View in the activity as the game's
 * surface, whose touches go to the input processor, and starts the game. While the activity is
 * resumed it renders the game about 60 times a second on the main looper, and it disposes the
 * game when the activity pauses while finishing.
 */
public class AndroidApplication extends Activity implements Application {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ApplicationListener listener;
	private boolean disposed;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			listener.render();
			handler.postDelayed(this, 16);
		}
	};

	public void initialize(ApplicationListener listener, boolean useGL20,
			ResolutionStrategy resolutionStrategy, int depth) {
		this.listener = listener;
		DisplayMetrics display = getResources().getDisplayMetrics();
		Gdx.setServices(this, new Files() {
			@Override
			public InputStream open(String path) throws IOException {
				return getAssets().open(path);
			}
		}, display.widthPixels, display.heightPixels);
		setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				InputProcessor input = Gdx.input.getInputProcessor();
				int x = (int) event.getX(), y = (int) event.getY();
				switch (event.getActionMasked()) {
					case MotionEvent.ACTION_DOWN:
						input.touchDown(x, y, 0, 0);
						break;
					case MotionEvent.ACTION_MOVE:
						input.touchDragged(x, y, 0);
						break;
					case MotionEvent.ACTION_UP:
						input.touchUp(x, y, 0, 0);
						break;
				}
				return true;
			}
		});
		listener.create();
		listener.resize(display.widthPixels, display.heightPixels);
	}

	@Override
	protected void onResume() {
		super.onResume();
		listener.resume();
		handler.post(frame);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(frame);
		listener.pause();
		if (isFinishing() && !disposed) {
			disposed = true;
			listener.dispose();
		}
		super.onPause();
	}

	@Override
	public void log(String tag, String message) {
		Log.i(tag, message);
	}
}
