package com.brirarix.bridge;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.InputProcessor;

/**
 * A game that is also the input processor: it keeps the current screen and passes every touch
 * event on to it, as each screen is a BaseScreen and so an InputAdapter.
 */
public abstract class BaseGame extends Game implements InputProcessor {

	private BaseScreen currentScreen() {
		return (BaseScreen) getScreen();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return currentScreen().touchDown(x, y, pointer, button);
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return currentScreen().touchUp(x, y, pointer, button);
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return currentScreen().touchDragged(x, y, pointer);
	}
}
