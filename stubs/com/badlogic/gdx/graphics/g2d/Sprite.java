package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for the engine's sprite: a region of a texture; it is drawn nowhere. */
public class Sprite extends TextureRegion {

	public Sprite(Texture texture) {
		this(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	public Sprite(Texture texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
	}

	/** Nothing is drawn, so the position is not kept. */
	public void setPosition(float x, float y) {
	}

	public void draw(SpriteBatch batch) {
	}
}
