package com.badlogic.gdx.graphics;

/** Stand-in for the engine's GL: nothing is drawn, so each call does nothing. */
public interface GLCommon {
	public static final int GL_COLOR_BUFFER_BIT = 0x4000;

	public default void glClear(int mask) {
	}

	public default void glClearColor(float red, float green, float blue, float alpha) {
	}
}
