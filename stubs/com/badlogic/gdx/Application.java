package com.badlogic.gdx;

/** Stand-in for the engine's application: each backend logs in its own way. */
public interface Application {
	public void log(String tag, String message);
}
