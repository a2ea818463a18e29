package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

/** Stand-in for the engine's growing array, with its size as a public field. */
public class Array<T> implements Iterable<T> {
	public int size;
	private final ArrayList<T> items;

	public Array() {
		items = new ArrayList<T>();
	}

	public Array(int capacity) {
		items = new ArrayList<T>(capacity);
	}

	public void add(T item) {
		items.add(item);
		size = items.size();
	}

	public T get(int index) {
		return items.get(index);
	}

	public void clear() {
		items.clear();
		size = 0;
	}

	@Override
	public Iterator<T> iterator() {
		return items.iterator();
	}
}
