/*
 * Actor that draws a card image and carries the Card it shows. Setting a position moves the actor
 * and its sprite together; moveTo also records the old position so backTo can return the card
 * there, which is how a lifted or dragged card is put back. Hit testing goes through touchDown,
 * using either a custom touch area or the default card size from Textures. The comparison methods
 * forward to the wrapped Card values.
 */
package com.brirarix.bridge.sprite;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brirarix.bridge.Card;
import com.brirarix.bridge.Textures;

/**
 * 牌面
 */
public class CardSprite extends Actor {
  protected boolean  visible       = true;
  /**
   * -1 means no custom area; setTouchArea replaces it.
   */
  protected int      touchAreaWidth  = -1;
  protected int      touchAreaHeight = -1;
  private boolean    clickable     = true;
  /**
   * Last resting position, written only by moveTo and restored by backTo.
   */
  public float startX, startY;
  
  protected Sprite sprite;
  public Card       card;

  public CardSprite(String name, Card card, Sprite sprite) {
    super(name);
    this.sprite = sprite;
    this.card = card;
  }

  public CardSprite(Card card) {
    this(card.getName(), card, Textures.cardsAtlas.createSprite(card.getName()));
  }

  public CardSprite(Card card, Sprite sprite) {
    this(card.getName(), card, sprite);
  }

  public CardSprite(String name, Sprite sprite) {
    // Leaves card null, so the comparison methods cannot be used on such a sprite.
    this(name, null, sprite);
  }

  public CardSprite(String name, Texture texture, int srcWidth, int srcHeight, Card card) {
    this(name, card, new Sprite(texture, 0, 0, srcWidth, srcHeight));
  }

  public CardSprite(String name, Texture texture, int srcX, int srcY, int srcWidth, int srcHeight, Card card) {
    this(name, card, new Sprite(texture, srcX, srcY, srcWidth, srcHeight));
  }

  @Override
  public Actor hit(float x, float y) {
    // Hit testing reuses touchDown's bounds check, so a non-clickable card is never hit.
    return touchDown(x, y, 0) ? this : null;
  }

  @Override
  public boolean touchDown(float x, float y, int pointer) {
    if (!clickable) return false;
    // Only the width is tested for -1, so both custom dimensions must be set together.
    if (this.touchAreaWidth != -1) return x > 0 && y > 0 && x < this.touchAreaWidth && y < this.touchAreaHeight;
    // Edges count as outside, as in the custom-area test.
    return x > 0 && y > 0 && x < Textures.TOUCHABLE_CARD_WIDTH && y < Textures.TOUCHABLE_CARD_HEIGHT;
  }

  @Override
  public boolean touchDragged(float x, float y, int pointer) {
    return false;
  }

  @Override
  public boolean touchUp(float x, float y, int pointer) {
    return false;
  }

  @Override
  protected void draw(SpriteBatch batch, float parentAlpha) {
    this.sprite.draw(batch);
  }
  
  public void setPosition(float newX, float newY) {
    this.x = newX;
    this.y = newY;
    // Keeps the sprite in step with the actor, since drawing uses the sprite's own position.
    this.sprite.setPosition(newX, newY);
  }
  
  public void moveTo(float newX, float newY) {
    // Calling moveTo twice without backTo overwrites the saved spot with the intermediate
    // position.
    this.startX = this.x;
    this.startY = this.y;
    setPosition(newX, newY);
  }
  
  public void backTo(){
    setPosition(this.startX, this.startY);
  }

  public void setTouchArea(int w, int h) {
    this.touchAreaWidth = w;
    this.touchAreaHeight = h;
  }

  public void draw(SpriteBatch batch) {
    this.sprite.draw(batch);
  }

  public void hide() {
    this.visible = false;
  }

  public void show() {
    this.visible = true;
  }

  public boolean isVisible() {
    return this.visible;
  }
  
  public void setClickable(boolean val) {
    this.clickable = val;
  }
  
  /**
   * Both sprites must carry a Card; the test is delegated to Card.
   */
  public boolean isSuitGreater(CardSprite card) {
    return this.card.isSuitGreater(card.card);
  }
  
  public boolean isSameSuit(CardSprite card) {
    return this.card.isSameSuit(card.card);
  }
  
  public boolean isValueGreater(CardSprite card) {
    return this.card.isValueGreater(card.card);
  }
  
  public boolean isValueEqual(CardSprite card) {
    return this.card.isValueEqual(card.card);
  }
}
