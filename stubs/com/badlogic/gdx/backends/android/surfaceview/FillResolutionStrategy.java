package com.badlogic.gdx.backends.android.surfaceview;

/** Stand-in for the engine: the game's surface fills the screen. */
public class FillResolutionStrategy implements ResolutionStrategy {
}
