package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

/** Stand-in for the engine's bitmap font: its files are loaded; drawing text draws nothing. */
public class BitmapFont {
	private final Texture page;

	public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
		fontFile.readBytes();
		page = new Texture(imageFile);
	}

	public void setColor(Color color) {
	}

	public void setScale(float scale) {
	}

	public void draw(SpriteBatch batch, CharSequence text, float x, float y) {
	}

	public void dispose() {
		page.dispose();
	}
}
