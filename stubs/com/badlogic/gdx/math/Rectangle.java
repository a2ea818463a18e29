package com.badlogic.gdx.math;

/** Stand-in for the engine: a rectangle by its lower left corner and its size. */
public class Rectangle {
	public float x, y, width, height;

	public Rectangle(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
