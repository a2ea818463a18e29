package com.badlogic.gdx.backends.jogl;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the engine's desktop backend. There is no window and nothing is drawn: it sets
 * the Gdx services for a screen of the given size, starts the game, and renders it about 60 times
 * a second until the process is stopped, logging the frames of each second.
 */
public class JoglApplication implements Application {
	public JoglApplication(ApplicationListener listener, String title, int width, int height,
			boolean useGL20) {
		Gdx.setServices(this, new Files(), width, height);
		log(title, "a screen of " + width + " x " + height + ", with no window");
		listener.create();
		listener.resize(width, height);
		long second = System.nanoTime();
		int frames = 0;
		while (!Thread.currentThread().isInterrupted()) {
			listener.render();
			frames++;
			if (System.nanoTime() - second >= 1000000000L) {
				Gdx.graphics.framesPerSecond = frames;
				log(title, frames + " frames rendered in the last second");
				frames = 0;
				second = System.nanoTime();
			}
			try {
				Thread.sleep(16);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	@Override
	public void log(String tag, String message) {
		System.out.println(tag + ": " + message);
	}
}
