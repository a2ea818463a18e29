/*
 * Chooses one card from the given cards for the current trick.
 */
package com.brirarix.bridge.rule;

import com.brirarix.bridge.sprite.CardSprite;

public interface AI {
	
	public CardSprite select(CardSprite[] cards, TrickCycle cycle);

}
