package com.brirarix.bridge;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The engine's services as the desktop start sets them, with a log that the tests read, and
 * touches given at world points, sent in screen pixels to the registered input processor.
 */
final class Host {
	static final List<String> log = new ArrayList<String>();

	/** A started game on a screen of that size. */
	static Bridge start(int width, int height) {
		log.clear();
		Gdx.setServices((tag, message) -> log.add(tag + ": " + message), new Files(), width, height);
		AudioManager.sound_on = true;
		Bridge bridge = new Bridge();
		bridge.create();
		bridge.resize(width, height);
		return bridge;
	}

	static void screen(int width, int height) {
		Gdx.graphics = new Graphics(width, height);
		Gdx.gl = Gdx.graphics.getGL10();
	}

	// The 800-unit wide world spans the screen's width, and its y 240 is the screen's middle.
	static int screenX(float x) {
		return Math.round(x * Gdx.graphics.getWidth() / 800);
	}

	static int screenY(float y) {
		return Math.round(Gdx.graphics.getHeight() / 2f - (y - 240) * Gdx.graphics.getWidth() / 800);
	}

	static void down(float x, float y) {
		Gdx.input.getInputProcessor().touchDown(screenX(x), screenY(y), 0, 0);
	}

	static void drag(float x, float y) {
		Gdx.input.getInputProcessor().touchDragged(screenX(x), screenY(y), 0);
	}

	static void up(float x, float y) {
		Gdx.input.getInputProcessor().touchUp(screenX(x), screenY(y), 0, 0);
	}

	static void tap(float x, float y) {
		down(x, y);
		up(x, y);
	}

	static int count(String line) {
		return Collections.frequency(log, line);
	}
}
