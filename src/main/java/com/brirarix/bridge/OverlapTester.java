package com.brirarix.bridge;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class OverlapTester {

	/**
	 * True when the point lies inside the rectangle, its edges included.
	 */
	public static boolean pointInRectangle(Rectangle r, Vector3 p) {
		return r.x <= p.x && p.x <= r.x + r.width && r.y <= p.y && p.y <= r.y + r.height;
	}
}
