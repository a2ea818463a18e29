package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * Stand-in for the engine's 2D camera. It renders nothing, but unproject turns screen pixels into
 * world units for real.
 */
public class OrthographicCamera {
	public final Vector3 position = new Vector3();
	/** Nothing is drawn, so this stays as it is. */
	public final Matrix4 combined = new Matrix4();
	public float zoom = 1;
	public float viewportWidth;
	public float viewportHeight;

	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
	}

	public void update() {
	}

	/**
	 * Screen pixels (origin top left, y down, over the whole screen) to world units (y up): the
	 * screen spans the viewport, scaled by zoom, around position.
	 */
	public void unproject(Vector3 point) {
		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();
		point.x = position.x + (2 * point.x / width - 1) * zoom * viewportWidth / 2;
		point.y = position.y + (1 - 2 * point.y / height) * zoom * viewportHeight / 2;
	}
}
