package com.badlogic.gdx;

/** Stand-in for the engine: a listener that hands every call on to its current screen. */
public abstract class Game implements ApplicationListener {
	private Screen screen;
	private long lastRender;

	/** Hides the old screen, shows the new one and sends it the screen's size. */
	public void setScreen(Screen screen) {
		if (this.screen != null) this.screen.hide();
		this.screen = screen;
		screen.show();
		screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	public Screen getScreen() {
		return screen;
	}

	@Override
	public void render() {
		long now = System.nanoTime();
		float delta = lastRender == 0 ? 0 : (now - lastRender) / 1e9f;
		lastRender = now;
		screen.render(delta);
	}

	@Override
	public void resize(int width, int height) {
		screen.resize(width, height);
	}

	@Override
	public void pause() {
		screen.pause();
	}

	@Override
	public void resume() {
		screen.resume();
	}

	@Override
	public void dispose() {
		screen.hide();
	}
}
