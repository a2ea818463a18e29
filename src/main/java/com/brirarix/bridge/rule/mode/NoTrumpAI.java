/*
 * Picks a computer player's card in a no-trump deal. When leading, it takes the first visible
 * card. When following, it tries a led-suit card that beats the lead, then any led-suit card, then
 * any visible card, and hides the card it chose.
 */
package com.brirarix.bridge.rule.mode;

import com.brirarix.bridge.Card;
import com.brirarix.bridge.rule.AI;
import com.brirarix.bridge.rule.TrickCycle;
import com.brirarix.bridge.sprite.CardSprite;

public class NoTrumpAI implements AI {

    @Override
    public CardSprite select(CardSprite[] cardSprites, TrickCycle trickCycle) {
        CardSprite s = null;
        if(trickCycle.isFirstPlay()){
            s = AITool.firstSelect(cardSprites);
        }else{
            Card desCard = trickCycle.getFirstPlayerCard();
            s = AITool.getSameSuitBiggerCard(cardSprites,desCard);
            if(s==null) s = AITool.getSameSuitSmallestCard(cardSprites, desCard.suit);

            if(s==null){
                for (CardSprite cardSprite : cardSprites) {
                    if (cardSprite.isVisible()) {
                        s = cardSprite;
                        break;
                    }
                }
            }
        }
        if (s != null)s.hide();
        return s;
    }
}
