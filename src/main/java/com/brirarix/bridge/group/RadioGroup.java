/*
 * Keeps one ButtonSprite pressed at a time. Added buttons never auto-recover, and a handled touch
 * on a different child releases the previously touched button.
 */
package com.brirarix.bridge.group;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brirarix.bridge.sprite.ButtonSprite;

public class RadioGroup extends BaseGroup {
	
	public ButtonSprite oldButton;
	
	public RadioGroup(String name) {
		super(name);
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer) {
		// The cast throws if the last touched child is not a ButtonSprite.
		oldButton = (ButtonSprite)lastTouchedChild;
		boolean ret = super.touchDown(x, y, pointer);
		if(ret && oldButton != null && oldButton != lastTouchedChild) {
			oldButton.setPressed(false);
		}
		return ret;
	}
	
	/**
	 * 加入的Actor自动变为不可回弹， 现在仅 ButtonSprite Actor
	 */
	@Override
	public void addActor(Actor actor) {
		if(actor instanceof ButtonSprite) {
			((ButtonSprite)actor).autoRecover = false;
		}
		super.addActor(actor);
	}
	
}
