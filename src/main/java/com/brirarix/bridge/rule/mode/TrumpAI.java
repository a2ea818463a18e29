/*
 * Picks a computer player's card in a trump deal. It reads the trump suit from the owning
 * TrumpMode on every call, so the choice follows that object's current suit field.
 */
package com.brirarix.bridge.rule.mode;

import com.brirarix.bridge.Card;
import com.brirarix.bridge.rule.AI;
import com.brirarix.bridge.rule.TrickCycle;
import com.brirarix.bridge.sprite.CardSprite;

public class TrumpAI implements AI {
    private TrumpMode mode;
    public TrumpAI(TrumpMode mode){
        this.mode = mode;
    }

    @Override
    public CardSprite select(CardSprite[] cardSprites, TrickCycle trickCycle) {
        CardSprite s = null;
        if(trickCycle.isFirstPlay()){
            s = AITool.firstSelect(cardSprites);
        }else{
            Card desCard = trickCycle.getFirstPlayerCard();
            // Fallback order when following: a led-suit card that beats the lead, then any
            // led-suit card, then the first trump card, then the first visible card of any suit.
            s = AITool.getSameSuitBiggerCard(cardSprites,desCard);
            if(s==null) s = AITool.getSameSuitSmallestCard(cardSprites, desCard.suit);
            if(s==null) s = AITool.getSameSuitSmallestCard(cardSprites,mode.suit);
            if(s==null){
                for (CardSprite cardSprite : cardSprites) {
                    if (cardSprite.isVisible()) {
                        s = cardSprite;
                        break;
                    }
                }
            }
        }
        if (s != null){
            s.hide();
        }
        return s;
    }
}
