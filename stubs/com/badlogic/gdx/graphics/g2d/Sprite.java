package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for the engine's sprite: a region with a position; drawing it draws nothing. */
public class Sprite extends TextureRegion {
	private float x, y;

	public Sprite(Texture texture) {
		this(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	public Sprite(Texture texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void draw(SpriteBatch batch) {
	}
}
