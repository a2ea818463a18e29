/*
 * Static helpers that scan a hand of card sprites in array order and pick one visible card,
 * treating hidden sprites as already played. Only firstSelect hides the card it returns; the other
 * three leave hiding to the caller, and each returns null when nothing matches.
 */
package com.brirarix.bridge.rule.mode;

import com.brirarix.bridge.Card;
import com.brirarix.bridge.sprite.CardSprite;

public class AITool {
    /**
     * Takes the first visible sprite and hides it, so a later call on the same array moves on to
     * the next card.
     */
    public static CardSprite firstSelect(CardSprite[] cardSprites){
        CardSprite s = null;
        for (CardSprite sprite : cardSprites) {
            if (sprite.isVisible()) {
                s = sprite;
                break;
            }
        }
        if (s != null) s.hide();
        return s;
    }

    public static CardSprite getSameSuitBiggerCard(CardSprite[] cardSprites, Card desCard){
        CardSprite s = null;
        for (CardSprite sprite : cardSprites) {
            if (sprite.isVisible() && sprite.card.isSameSuitValueGreater(desCard)) {
                s = sprite;
                break;
            }
        }
        return s;
    }

    /**
     * Overwrites on every match, so it returns the last qualifying card in array order, where the
     * method above stops at the first.
     */
    public static CardSprite getSameSuitBiggestCard(CardSprite[] cardSprites, Card desCard){
        CardSprite s = null;
        for (CardSprite sprite : cardSprites) {
            if (sprite.isVisible() && sprite.card.isSameSuitValueGreater(desCard)) {
                s = sprite;
            }
        }
        return s;
    }

    public static CardSprite getSameSuitSmallestCard(CardSprite[] cardSprites, Card.Suit suit){
        CardSprite minCard = null;
        for (CardSprite cardSprite : cardSprites) {
            if (cardSprite.isVisible() && cardSprite.card.suit==suit) {
                minCard = cardSprite;
                break;
            }
        }
        return minCard;
    }
}
