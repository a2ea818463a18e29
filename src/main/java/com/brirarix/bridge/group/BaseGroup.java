/*
 * A scene2d Group that shifts every incoming hit and touch y coordinate by one unit before the
 * standard Group handling. It also adds a render entry point that draws its children at full
 * parent alpha.
 */
package com.brirarix.bridge.group;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class BaseGroup extends Group {

	public BaseGroup(String name) {
		super(name);
	}
	
	@Override
	public Actor hit(float x, float y) {
		//坐标做了向下1单位的偏移
		return super.hit(x, y-1);
	}
	
	public void render(SpriteBatch spriteBatch, float delta) {
		draw(spriteBatch, 1);
	}
	
	/**
	 * Adds the actors in array order, so the children keep that order; a null array throws on
	 * iteration.
	 */
	public void addActors(Actor[] actors) {
		for(Actor a : actors) {
			addActor(a);
		}
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer) {
		//坐标做了向下1单位的偏移
		return super.touchDown(x, y-1, pointer);
	}
	
	@Override
	public boolean touchUp(float x, float y, int pointer) {
		//坐标做了向下1单位的偏移
		return super.touchUp(x, y-1, pointer);
	}
	
	@Override
	public boolean touchDragged(float x, float y, int pointer) {
		//坐标做了向下1单位的偏移
		return super.touchDragged(x, y-1, pointer);
	}
	
}
