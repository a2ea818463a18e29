package com.badlogic.gdx.backends.android.surfaceview;

/** Stand-in for the engine: how the game's surface is sized on the screen. */
public interface ResolutionStrategy {
}
