package com.badlogic.gdx;

/** Stand-in for the engine: what a backend calls on the game. */
public interface ApplicationListener {
	public void create();

	public void resize(int width, int height);

	public void render();

	public void pause();

	public void resume();

	public void dispose();
}
