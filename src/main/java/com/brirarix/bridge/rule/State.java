/*
 * A game phase that draws itself, takes input and reports when it is done.
 */
package com.brirarix.bridge.rule;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface State extends InputProcessor {

	public void render(SpriteBatch sb, float parentAlpha);
	
	public boolean isDone();
	
	public void reset();
	
}
