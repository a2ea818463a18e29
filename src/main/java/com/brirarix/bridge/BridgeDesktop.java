/*
 * Starts the game in a desktop window titled "Cool Bridge" of 854 by 480 pixels.
 */
package com.brirarix.bridge;

import com.badlogic.gdx.backends.jogl.JoglApplication;

public class BridgeDesktop {
	public static void main(String[] argv) {
		new JoglApplication(new Bridge(), "Cool Bridge", Bridge.WIDTH + 54,
				Bridge.HEIGHT, false);
	}
}
