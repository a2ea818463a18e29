/*
 * Loads, holds and releases every image, atlas and font as static fields shared by the rest of the
 * game. load must run before any field is read, and dispose dereferences every field, so it must
 * follow load and leaves them all null.
 */
package com.brirarix.bridge;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class Textures {

	public static final int TOUCHABLE_CARD_WIDTH = 58 - 17;
	public static final int TOUCHABLE_CARD_HEIGHT = 96;
	public static final int CARD_SPACING = 30;
	public static final int CARD_WIDTH = 71;
	public static final int CARD_HEIGHT = 96;

	public static final String TRUMP_NUMBERS_PREFIX = "n";
	public static final String TRUMP_SUFFIX = "b";
	public static final String NO_TRUMP = "no";
	public static final String MINI_NO_TRUMP = "NT";
	public static final String ENTER = "ok";
	/**
	 * SpriteFactory uses SIZE as the drop from the number row to the suit row and GAP as the step
	 * between buttons within a row.
	 */
	public static final int TRUMP_BUTTON_SIZE = 128;
	public static final int TRUMP_BUTTON_GAP = 64;

	public static TextureAtlas cardsAtlas;
	public static TextureAtlas trumpAtlas;
	public static Texture backgroundTexture;
	public static Texture winTexture;
	public static Texture loseTexture;
	public static BitmapFont fpsFont;
	public static BitmapFont cycleFont;

	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}

	public static void load() {
		cardsAtlas = new TextureAtlas(Gdx.files.internal("data/images/cards/pack"));
		trumpAtlas = new TextureAtlas(Gdx.files.internal("data/images/trump/pack"));
		backgroundTexture = loadTexture("data/images/background.png");
		winTexture = loadTexture("data/images/win.png");
		loseTexture = loadTexture("data/images/lose.png");
		// Two separate fonts from the same files, so setColor and setScale on one, as
		// SpriteFactory does, leave the other's settings alone.
		fpsFont = new BitmapFont(
				Gdx.files.internal("data/verdana39.fnt"),
				Gdx.files.internal("data/verdana39.png"),
				false);
		cycleFont = new BitmapFont(
				Gdx.files.internal("data/verdana39.fnt"),
				Gdx.files.internal("data/verdana39.png"),
				false);
		Gdx.app.log(Bridge.TAG, "Textures: finished load textures");
	}

	private Textures() {

	}

	public static void dispose() {
		// dispose all resources
		cardsAtlas.dispose();
		trumpAtlas.dispose();
		backgroundTexture.dispose();
		winTexture.dispose();
		loseTexture.dispose();
		fpsFont.dispose();
		cycleFont.dispose();
		// Nulling the fields makes any use after dispose fail at once instead of touching released
		// resources.
		cardsAtlas = null;
		trumpAtlas = null;
		backgroundTexture = null;
		winTexture = null;
		loseTexture = null;
		fpsFont = null;
		cycleFont = null;
		
		Gdx.app.log(Bridge.TAG, "Textures: dispose textures");
	}
}
