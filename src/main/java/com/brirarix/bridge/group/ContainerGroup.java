/*
 * Forwards touch events only to touchable BaseGroup children, from the last child to the first,
 * and hands them the coordinates unchanged, so each child applies its own shift. Down and drag
 * events stop at the first child that handles them. Up events go to every such child, and this
 * group always reports them unhandled.
 */
package com.brirarix.bridge.group;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ContainerGroup extends BaseGroup {
	
	public ContainerGroup(String name) {
		super(name);
	}
	
	@Override
	public Actor hit(float x, float y) {
		return super.hit(x, y);
	}

	@Override
	public boolean touchDown(float x, float y, int pointer) {
		int len = children.size() - 1;
		for(int i = len; i >= 0; i--) {
			Actor a = children.get(i);
			if(a.touchable && a instanceof BaseGroup) {
				BaseGroup bg = (BaseGroup)a;
				if(bg.touchDown(x, y, pointer)) return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean touchUp(float x, float y, int pointer) {
		int len = children.size() - 1;
		for(int i = len; i >= 0; i--) {
			Actor a = children.get(i);
			if(a.touchable && a instanceof BaseGroup) {
				BaseGroup bg = (BaseGroup)a;
				// The result is ignored, so the release reaches every touchable BaseGroup child
				// even after one has handled it.
				bg.touchUp(x, y, pointer);
			}
		}
		return false;
	}
	
	@Override
	public boolean touchDragged(float x, float y, int pointer) {
		int len = children.size() - 1;
		for(int i = len; i >= 0; i--) {
			Actor a = children.get(i);
			if(a.touchable && a instanceof BaseGroup) {
				BaseGroup bg = (BaseGroup)a;
				if(bg.touchDragged(x, y, pointer)) return true;
			}
		}
		return false;
	}
	
}
