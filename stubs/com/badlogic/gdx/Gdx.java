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
}
