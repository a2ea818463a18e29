/*
 * Lays out card sprites in a line and controls which of them respond to clicks. typeset stores an
 * origin and a per-card step, and reTypeset places child i at the origin plus i steps. Positions
 * and touch areas change only when reTypeset runs, so it must be rerun after the children change.
 * Every child is cast to CardSprite, so any other actor type in this group makes these loops
 * throw.
 */
package com.brirarix.bridge.group;

import com.brirarix.bridge.Card;
import com.brirarix.bridge.Textures;
import com.brirarix.bridge.sprite.CardSprite;

public class CardGroup extends BaseGroup {
	//触发区域
	public static final int TRIGGER_HALF_WIDTH = 100;
	public static final int TRIGGER_HALF_HEIGHT = 100;
	
	private float posX;
	private float posY;
	
	private float gapX;
	private float gapY;
	
	public CardGroup(String name) {
		super(name);
	}
	
	/**
	 * 是否到达落子区域
	 */
	public static boolean isTriggerArea(float x, float y) {
		// Example: (450, 300) gives offsets 51 and 61, both under 100, so this returns true; an x
		// of exactly 399 gives 0 and fails the first test.
		float tempI = Math.abs(399 - x);
		float tempJ = Math.abs(239 - y);
		if(tempI > 0 && tempJ > 0) {
			if(tempI < TRIGGER_HALF_WIDTH && tempJ < TRIGGER_HALF_HEIGHT) {
				return true;
			}
		}
		return false;
	}
	
	public void typeset(float posX, float posY, float gapX, float gapY) {
		this.posX = posX;
		this.posY = posY;
		this.gapX = gapX;
		this.gapY = gapY;
		reTypeset();
	}
	
	public void reTypeset() {
		int len = children.size();
		CardSprite card = null;
		for(int i = 0; i < len; i++) {
			card = (CardSprite)children.get(i);
			// Example: origin (100, 20) with a step of (30, 0) puts the third card, i = 2, at
			// (160, 20).
			card.setPosition(posX + (i*gapX), posY + (i*gapY));
			card.setTouchArea(-1, -1);
		}
		if(card != null) {
			//最后一张牌可点击
			card.setTouchArea(Textures.CARD_WIDTH, Textures.CARD_HEIGHT);
		}
	}

	public boolean hasCategory(Card.Suit suit) {
		int len = children.size();
		for(int i = 0; i < len; i++) {
			CardSprite card = (CardSprite)children.get(i);
			if(card.card.suit == suit) {
				return true;
			}
		}
		return false;
	}
	
	public void disAllClickable() {
		clickableHandle(false);
	}

	public void enAllClickable() {
		clickableHandle(true);
	}
	
	public void enCategoryClickable(Card.Suit suit) {
		int len = children.size();
		for(int i = 0; i < len; i++) {
			CardSprite card = (CardSprite)children.get(i);
			if(suit == card.card.suit) {
				card.setClickable(true);
			}
		}
	}
	
	private void clickableHandle(boolean val) {
		int len = children.size();
		for(int i = 0; i < len; i++) {
			CardSprite card = (CardSprite)children.get(i);
			card.setClickable(val);
		}
	}
	
}
