/*
 * Rules for a contract with a trump suit: trick judging with trumps first, follow-suit
 * clickability for the owner, computer play through a TrumpAI that reads this object's suit, and
 * the contract label.
 */
package com.brirarix.bridge.rule.mode;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.brirarix.bridge.Card;
import com.brirarix.bridge.SpriteFactory;
import com.brirarix.bridge.group.CardGroup;
import com.brirarix.bridge.rule.AI;
import com.brirarix.bridge.rule.Mode;
import com.brirarix.bridge.rule.TrickCycle;
import com.brirarix.bridge.sprite.CardSprite;

public class TrumpMode implements Mode{
    public Card.Suit suit;
    public int trick;
    private Sprite sprite;
    private AI ai;

    public TrumpMode(Card.Suit suit,int trick){
        this.suit = suit;
        this.trick = trick;
        // Passing this lets the AI read suit at play time rather than a value captured now.
        ai = new TrumpAI(this);
        init();
    }

    private void init(){
        sprite = SpriteFactory.createMiniTrumpSprite(suit);
    }

    @Override
    public int judgeTrickWinner(CardSprite[] cardSprites, Card.Suit firstSuit) {
        int ret = -1;
        int mv = -1;
        for (int i = 0;i < cardSprites.length;i++) {
            if (cardSprites[i].card.suit == suit) {
                if (cardSprites[i].card.isBiggest()) {
                    ret = i;
                    break;
                }
                if (mv < cardSprites[i].card.value) {
                    ret = i;
                    mv = cardSprites[i].card.value;
                }
            }
        }
        // mv is still -1 here, because the first pass found no trump and never raised it. If no
        // card is a trump or of the led suit, -1 is returned, whereas NoTrumpMode returns 0 in
        // that case.
        if (ret==-1) {
            for (int i = 0;i < cardSprites.length;i++) {
                if (cardSprites[i].card.suit==firstSuit) {
                    if (cardSprites[i].card.isBiggest()) {
                        ret = i;
                        break;
                    }
                    if (mv < cardSprites[i].card.value) {
                        ret = i;
                        mv = cardSprites[i].card.value;
                    }

                }
            }
        }
        return ret;
    }

    @Override
    public void ownerPlayHandle(CardGroup cardGroup, TrickCycle trickCycle) {
        cardGroup.disAllClickable();
        if(trickCycle.isOwnerFirstPlay()){
            cardGroup.enAllClickable();
        }else{
            Card.Suit first = trickCycle.getFirstPlayerCard().suit;
            if(cardGroup.hasCategory(first)){
                cardGroup.enCategoryClickable(first);
            }else{
                cardGroup.enAllClickable();
            }
        }
    }

    @Override
    public CardSprite select(CardSprite[] cardSprites, TrickCycle trickCycle) {
        return ai.select(cardSprites,trickCycle);
    }

    @Override
    public void draw(BitmapFont font,SpriteBatch batch) {
        font.draw(batch, "N:" + trick, 20, 450);
        sprite.setPosition(60, 430);
        sprite.draw(batch);
    }
}
