/*
 * Holds the game's music and sound effects as shared static state, loaded once by load and
 * released by dispose. Each SoundList entry is read from the path it carries, and playSound looks
 * the sound up by that entry. sound_on gates starting playback but not stopping it. load must run
 * before any play or stop call, and any call after dispose throws because both collections are set
 * to null.
 */
package com.brirarix.bridge;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.Map;

public class AudioManager {
	public static final int MUSIC_NUM = 1;

	private static Array<Music> musicList;
	private static Map<SoundList, Sound> soundList;

	public static boolean sound_on = true;
	private static int musicIndex = 0;

	public static void load() {
		musicList = new Array<Music>(MUSIC_NUM);
		soundList = new HashMap<SoundList, Sound>();
		
		// Every enum value gets a sound here, so playSound and dispose never find a missing entry.
		for (SoundList s : SoundList.values()) {
			soundList.put(s,
					Gdx.audio.newSound(Gdx.files.internal(s.name)));
		}
		
		musicList.add(Gdx.audio.newMusic(Gdx.files.internal("data/sound/music/bg.ogg")));
		Gdx.app.log(Bridge.TAG, "AudioManager: finished load music");

	}

	private AudioManager() {

	}

	public static void playMusic() {
		if (sound_on) {
			// Volume and looping are set again on every call, so a restart after stopMusic keeps
			// them.
			musicList.get(musicIndex).setVolume(0.5f);
			musicList.get(musicIndex).setLooping(true);
			musicList.get(musicIndex).play();
		}
	}

	public static void stopMusic() {
		musicList.get(musicIndex).stop();
	}

	public static void nextMusic() {
		musicIndex = musicIndex < 0 ? musicIndex++ : 0;
	}

	public static void playSound(SoundList name) {
		if (sound_on) {
			soundList.get(name).play(1.0f);
		}
	}

	public static void dispose() {
		for (Music m : musicList) {
			m.dispose();
			Gdx.app.log(Bridge.TAG, "AudioManager: dispose music");
		}
		for (SoundList s : SoundList.values()) {
			soundList.get(s).dispose();
			Gdx.app.log(Bridge.TAG, "AudioManager: dispose sound " + s.name);
		}
		musicList.clear();
		soundList.clear();
		musicList = null;
		soundList = null;
		Gdx.app.log(Bridge.TAG, "AudioManager: dispose all music");
	}

	public static enum SoundList {
		Win("data/sound/win.ogg"),
		Lose("data/sound/lose.ogg"),
		Clean("data/sound/clean.ogg"),
		WinTrick("data/sound/wintrick.ogg"),
		Choose("data/sound/choose.ogg");
		
		public String name;
		private SoundList(String n){
			this.name = n;
		}
	}
}
