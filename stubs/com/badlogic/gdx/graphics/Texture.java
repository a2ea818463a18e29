package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.nio.ByteBuffer;

/** Stand-in for the engine's texture: the PNG file is loaded for its size; nothing is drawn. */
public class Texture {
	private final int width;
	private final int height;

	public Texture(FileHandle file) {
		// A PNG's width and height are the two ints after its signature and the IHDR chunk head.
		ByteBuffer png = ByteBuffer.wrap(file.readBytes());
		width = png.getInt(16);
		height = png.getInt(20);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void dispose() {
	}
}
