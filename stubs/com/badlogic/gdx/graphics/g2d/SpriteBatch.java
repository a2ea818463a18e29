package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Stand-in for the engine's sprite batch: nothing is drawn, so each call does nothing. */
public class SpriteBatch {
	public void begin() {
	}

	public void end() {
	}

	public void setProjectionMatrix(Matrix4 projection) {
	}

	public void enableBlending() {
	}

	public void dispose() {
	}
}
