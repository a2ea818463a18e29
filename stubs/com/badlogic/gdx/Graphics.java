package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

/** Stand-in for the engine's graphics: a screen size and a GL that draws nothing. */
public class Graphics {
	private final int width;
	private final int height;
	private final GL10 gl = new GL10() {
	};
	/** Set by the backend that renders frames. */
	public int framesPerSecond;

	public Graphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getFramesPerSecond() {
		return framesPerSecond;
	}

	public GL10 getGL10() {
		return gl;
	}
}
