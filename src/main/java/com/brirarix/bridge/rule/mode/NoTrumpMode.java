/*
 * Rules for a no-trump contract: who takes a trick, which of the owner's cards may be clicked,
 * computer play through NoTrumpAI, and drawing the contract label. The trick count given to the
 * constructor is only shown by draw.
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

public class NoTrumpMode implements Mode {
    public int trick;
    private Sprite sprite;
    private AI ai;

    public NoTrumpMode(int trick){
        this.trick = trick;
        ai = new NoTrumpAI();
        init();
    }

    private void init(){
        sprite = SpriteFactory.createMiniNoTrumpSprite();
    }

    @Override
    public int judgeTrickWinner(CardSprite[] cardSprites, Card.Suit firstSuit) {
        int ret = 0;
        int mv = -1;
        for (int i = 0;i< cardSprites.length;i++) {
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
        return ret;
    }

    @Override
    public void ownerPlayHandle(CardGroup cardGroup, TrickCycle trickCycle) {
        // Everything is disabled first so only what is enabled below stays clickable. That is all
        // cards when the owner leads or cannot follow suit, and only the led suit otherwise.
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
