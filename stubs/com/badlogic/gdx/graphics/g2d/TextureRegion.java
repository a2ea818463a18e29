package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for the engine: a rectangle of a texture, in pixels. */
public class TextureRegion {
	final Texture texture;
	final int regionX, regionY, regionWidth, regionHeight;

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.regionX = x;
		this.regionY = y;
		this.regionWidth = width;
		this.regionHeight = height;
	}

	public int getRegionWidth() {
		return regionWidth;
	}

	public int getRegionHeight() {
		return regionHeight;
	}
}
