package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's group of actors. Hits and touches go to the touchable children from
 * the last added to the first, in each child's own coordinates, and the first that takes one wins;
 * a focused child takes every touch until the focus is given up.
 */
public class Group extends Actor {
	public final List<Actor> children = new ArrayList<Actor>();
	/** The child that took the last touch down. */
	public Actor lastTouchedChild;
	private Actor focused;

	public Group(String name) {
		super(name);
	}

	public void addActor(Actor actor) {
		children.add(actor);
		actor.parent = this;
	}

	public void removeActor(Actor actor) {
		children.remove(actor);
	}

	public void clear() {
		children.clear();
	}

	/** The actor takes this group's following touches until focus(null). */
	public void focus(Actor actor) {
		focused = actor;
	}

	@Override
	protected void draw(SpriteBatch batch, float parentAlpha) {
		for (Actor child : children) child.draw(batch, parentAlpha);
	}

	@Override
	public Actor hit(float x, float y) {
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor child = children.get(i);
			Actor hit = child.touchable ? child.hit(x - child.x, y - child.y) : null;
			if (hit != null) return hit;
		}
		return null;
	}

	@Override
	protected boolean touchDown(float x, float y, int pointer) {
		Actor taker = send(x, y, (child, cx, cy) -> child.touchDown(cx, cy, pointer));
		if (taker != null) lastTouchedChild = taker;
		return taker != null;
	}

	@Override
	protected boolean touchUp(float x, float y, int pointer) {
		return send(x, y, (child, cx, cy) -> child.touchUp(cx, cy, pointer)) != null;
	}

	@Override
	protected boolean touchDragged(float x, float y, int pointer) {
		return send(x, y, (child, cx, cy) -> child.touchDragged(cx, cy, pointer)) != null;
	}

	private interface Touch {
		boolean send(Actor child, float x, float y);
	}

	/** The child that took the touch, or null. */
	private Actor send(float x, float y, Touch touch) {
		if (focused != null) {
			Actor child = focused;
			return touch.send(child, x - child.x, y - child.y) ? child : null;
		}
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor child = children.get(i);
			if (child.touchable && touch.send(child, x - child.x, y - child.y)) return child;
		}
		return null;
	}
}
