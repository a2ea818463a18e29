package com.badlogic.gdx;

/** Stand-in for the engine's input: keeps the processor that touch events go to. */
public class Input {
	private InputProcessor processor;

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public InputProcessor getInputProcessor() {
		return processor;
	}
}
