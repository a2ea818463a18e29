package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's texture atlas: reads a pack file in the engine's text format, loads
 * each page image beside it, and keeps each region's place and size by name.
 */
public class TextureAtlas {
	private final List<Texture> pages = new ArrayList<Texture>();
	private final Map<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	public TextureAtlas(FileHandle packFile) {
		Texture page = null;
		String region = null;
		int[] xy = {0, 0};
		// A blank line ends a page; the next name is a page image, and later names are regions,
		// each followed by its indented "key: values" lines.
		for (String line : packFile.readString().split("\r?\n")) {
			String[] entry = line.trim().split(":\\s*", 2);
			if (line.trim().isEmpty()) {
				page = null;
				region = null;
			} else if (entry.length == 1 && page == null) {
				page = new Texture(packFile.sibling(entry[0]));
				pages.add(page);
			} else if (entry.length == 1) {
				region = entry[0];
			} else if (region != null && entry[0].equals("xy")) {
				xy = numbers(entry[1]);
			} else if (region != null && entry[0].equals("size")) {
				int[] size = numbers(entry[1]);
				regions.put(region, new TextureRegion(page, xy[0], xy[1], size[0], size[1]));
			}
		}
	}

	private static int[] numbers(String values) {
		String[] parts = values.split(",");
		return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
	}

	/** The named region, or null where the pack has none. */
	public TextureRegion findRegion(String name) {
		return regions.get(name);
	}

	/** A sprite of the named region, or null where the pack has none. */
	public Sprite createSprite(String name) {
		TextureRegion region = regions.get(name);
		return region == null ? null
				: new Sprite(region.texture, region.regionX, region.regionY, region.regionWidth,
						region.regionHeight);
	}

	public void dispose() {
		for (Texture page : pages) page.dispose();
	}
}
