package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Stand-in for the engine's scene actor: a named box in its parent's coordinates. Touch points
 * come in the actor's own coordinates, origin at its lower left corner.
 */
public abstract class Actor {
	public final String name;
	public float x, y, width, height;
	public Group parent;
	public boolean touchable = true;

	public Actor(String name) {
		this.name = name;
	}

	protected abstract void draw(SpriteBatch batch, float parentAlpha);

	/** True where this actor takes the touch. */
	protected abstract boolean touchDown(float x, float y, int pointer);

	protected abstract boolean touchUp(float x, float y, int pointer);

	protected abstract boolean touchDragged(float x, float y, int pointer);

	/** The actor at that point, or null. */
	public abstract Actor hit(float x, float y);
}
