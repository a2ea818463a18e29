package com.badlogic.gdx.graphics.g2d;

/** Stand-in for the engine's sprite cache: it numbers its caches and draws nothing. */
public class SpriteCache {
	private int caches;

	public void beginCache() {
	}

	public void add(Sprite sprite) {
	}

	/** The id of the cache just ended, for draw. */
	public int endCache() {
		return caches++;
	}

	public void begin() {
	}

	public void draw(int cacheId) {
	}

	public void end() {
	}

	public void dispose() {
	}
}
