/*
 * Base for screens that also handle input, holding the game passed to them.
 */
package com.brirarix.bridge;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;

public abstract class BaseScreen extends InputAdapter implements Screen {

	protected BaseGame game;

	public BaseScreen(BaseGame game) {
		super();
		this.game = game;
	}

}
