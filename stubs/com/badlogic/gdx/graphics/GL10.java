package com.badlogic.gdx.graphics;

/** Stand-in for the engine's OpenGL ES 1.0: draws nothing, as {@link GLCommon}. */
public interface GL10 extends GLCommon {
}
