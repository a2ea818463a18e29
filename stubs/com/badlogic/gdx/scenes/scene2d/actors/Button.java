package com.badlogic.gdx.scenes.scene2d.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stand-in for the engine's button: sized by its image, with a pressed state and a click
 * listener; subclasses decide how touches press and click it. Drawing it draws nothing.
 */
public abstract class Button extends Actor {
	public boolean pressed;
	public ClickListener clickListener;

	public Button(String name) {
		super(name);
	}

	public Button(String name, Texture texture) {
		super(name);
		width = texture.getWidth();
		height = texture.getHeight();
	}

	public Button(String name, TextureRegion unpressedRegion, TextureRegion pressedRegion) {
		super(name);
		width = unpressedRegion.getRegionWidth();
		height = unpressedRegion.getRegionHeight();
	}

	@Override
	protected void draw(SpriteBatch batch, float parentAlpha) {
	}

	@Override
	protected boolean touchDragged(float x, float y, int pointer) {
		return false;
	}

	@Override
	public Actor hit(float x, float y) {
		return x > 0 && y > 0 && x < width && y < height ? this : null;
	}

	public interface ClickListener {
		public void clicked(Button button);
	}
}
