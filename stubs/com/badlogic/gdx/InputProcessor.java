package com.badlogic.gdx;

/** Stand-in for the engine: takes touch events in screen pixels, origin top left. */
public interface InputProcessor {
	public boolean touchDown(int x, int y, int pointer, int button);

	public boolean touchUp(int x, int y, int pointer, int button);

	public boolean touchDragged(int x, int y, int pointer);
}
