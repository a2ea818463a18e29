package com.badlogic.gdx;

/** Stand-in for the engine: an input processor that takes no event. */
public class InputAdapter implements InputProcessor {
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}
}
