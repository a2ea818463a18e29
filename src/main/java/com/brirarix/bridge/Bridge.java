/*
 * Top-level game that loads textures and audio, shows a fresh GameLoop screen and releases both
 * resource sets on dispose; restart swaps in a new GameLoop.
 */
package com.brirarix.bridge;

import com.badlogic.gdx.Gdx;
import com.brirarix.bridge.screen.GameLoop;

public class Bridge extends BaseGame {
	public static final String TAG = "Bridge";// for logger info

	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;

	@Override
	public void create() {
		// Resources load before the screen is built, so they exist when the first screen is
		// created.
		Textures.load();
		AudioManager.load();
		setScreen(new GameLoop(this));
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void dispose() {
		super.dispose();
		
		Textures.dispose();
		AudioManager.dispose();
		
		System.gc();
		Gdx.app.log(Bridge.TAG, "dispose all resources.");
	}

	public void restart() {
        setScreen(new GameLoop(this));
	}
	
	@Override
	public void resize(int width, int height) {
		super.resize(width, height);

		Gdx.app.log(Bridge.TAG, "resize game screen");
	}
}
