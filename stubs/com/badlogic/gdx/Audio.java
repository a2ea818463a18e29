package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/** Stand-in for the engine's audio: there is no sound device, see {@link Sound}. */
public class Audio {
	public Sound newSound(FileHandle file) {
		return new Sound(file);
	}

	public Music newMusic(FileHandle file) {
		return new Music(file);
	}
}
