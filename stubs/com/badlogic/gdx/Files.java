package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the engine's files: internal files come from the class path. */
public class Files {
	public FileHandle internal(String path) {
		return new FileHandle(path, this);
	}

	public InputStream open(String path) throws IOException {
		InputStream in = Files.class.getClassLoader().getResourceAsStream(path);
		if (in == null) throw new FileNotFoundException(path);
		return in;
	}
}
