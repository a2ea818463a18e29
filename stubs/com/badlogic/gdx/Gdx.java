package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GLCommon;

/** Stand-in for the engine: the services that a backend sets before it starts the game. */
public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Audio audio;
	public static Files files;
	public static Input input;
	public static GLCommon gl;

	/** Sets the services that a backend gives the game, for a screen of that size. */
	public static void setServices(Application app, Files files, int width, int height) {
		Gdx.app = app;
		Gdx.graphics = new Graphics(width, height);
		Gdx.gl = graphics.getGL10();
		Gdx.files = files;
		Gdx.audio = new Audio();
		Gdx.input = new Input();
	}
}
