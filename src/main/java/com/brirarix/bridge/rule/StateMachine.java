/*
 * Cycles through the added states in insertion order. Each current() call checks whether the
 * active state is done; if so, it resets that state and moves on, wrapping back to the first.
 */
package com.brirarix.bridge.rule;

import com.badlogic.gdx.utils.Array;

public class StateMachine {
	
	private int index = 0;
	
	private Array<State> array;
	
	public StateMachine() {
		array = new Array<State>();
	}
	
	public StateMachine(int size) {
		array = new Array<State>(size);
	}
	
	/**
	 * 当前状态
	 * @return
	 */
	public State current() {
		judge();
		return array.get(index);
	}
	
	public void put(State state) {
		array.add(state);
	}
	
	public void judge() {
		if(array.get(index).isDone()) {
			array.get(index).reset();
			index = (index < array.size-1 ? index+1 : 0);
		}
	}
	
	public void reset() {
		// Only rewinds the position; the states themselves are not reset.
		index = 0;
	}
	
	//状态机生命周期
	public void dispose() {
		array.clear();
	}
	
}
