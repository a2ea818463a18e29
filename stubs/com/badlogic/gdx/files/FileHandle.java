package com.badlogic.gdx.files;

import com.badlogic.gdx.Files;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Stand-in for the engine: an internal file; reading a missing one fails with its path. */
public class FileHandle {
	private final String path;
	private final Files files;

	public FileHandle(String path, Files files) {
		this.path = path;
		this.files = files;
	}

	public String path() {
		return path;
	}

	/** The file of that name in this file's folder. */
	public FileHandle sibling(String name) {
		return new FileHandle(path.substring(0, path.lastIndexOf('/') + 1) + name, files);
	}

	public byte[] readBytes() {
		try (InputStream in = files.open(path)) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load file: " + path, e);
		}
	}

	public String readString() {
		return new String(readBytes(), StandardCharsets.UTF_8);
	}
}
