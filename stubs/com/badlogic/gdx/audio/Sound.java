package com.badlogic.gdx.audio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the engine's sound effect. There is no sound device: the file is loaded, and each
 * play is logged with its file, so a run shows what would sound.
 */
public class Sound {
	private final FileHandle file;

	public Sound(FileHandle file) {
		file.readBytes();
		this.file = file;
	}

	public void play(float volume) {
		Gdx.app.log("Sound", "play " + file.path());
	}

	public void dispose() {
	}
}
