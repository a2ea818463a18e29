package com.badlogic.gdx.audio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the engine's streamed music. There is no sound device: the file is loaded, and each
 * play and stop is logged with its file.
 */
public class Music {
	private final FileHandle file;
	private float volume = 1;
	private boolean looping;

	public Music(FileHandle file) {
		file.readBytes();
		this.file = file;
	}

	public void setVolume(float volume) {
		this.volume = volume;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public void play() {
		Gdx.app.log("Music", "play " + file.path() + " at volume " + volume + (looping ? ", looping" : ""));
	}

	public void stop() {
		Gdx.app.log("Music", "stop " + file.path());
	}

	public void dispose() {
	}
}
