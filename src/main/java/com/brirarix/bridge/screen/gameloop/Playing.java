/*
 * Runs the trick-taking phase. Each frame, render advances the trick: the computer hands each play
 * one card chosen by the game mode, and South's turn is handed to the mode together with the
 * shared card group. South plays by pressing a card to lift it, dragging it and releasing over the
 * trigger area; a release elsewhere sends it back. When a trick is complete the winner is scored
 * and leads the next one, and once as many tricks as a suit has cards have finished, the phase is
 * done.
 */
package com.brirarix.bridge.screen.gameloop;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.brirarix.bridge.AudioManager;
import com.brirarix.bridge.AudioManager.SoundList;
import com.brirarix.bridge.Card;
import com.brirarix.bridge.Textures;
import com.brirarix.bridge.group.CardGroup;
import com.brirarix.bridge.rule.Rule.Player;
import com.brirarix.bridge.rule.State;
import com.brirarix.bridge.rule.TrickCycle;
import com.brirarix.bridge.screen.GameLoop;
import com.brirarix.bridge.sprite.CardSprite;

public class Playing extends InputAdapter implements State {
  private boolean    dragging = false;
  private boolean    isDone   = false;
  private boolean    isInit   = false;

  /**
   * Counts down once per finished trick; also sets how many card backs each opponent shows.
   */
  private int        cardCount = Card.CARD_SUIT_LENGTH;
  private CardSprite selectCard;
  private GameLoop   game;
  private TrickCycle trickCycle;

  public Playing(GameLoop game) {
    this.game = game;
    this.trickCycle = new TrickCycle();
  }

  private void init() {
    isInit = true;
  }

  @Override
  public boolean touchDown(int x, int y, int pointer, int button) {
    CardSprite touchCard = (CardSprite) game.cardGroup.hit(x, y);

    // Touching the already lifted card changes nothing; touching another one first drops the
    // previous card back to its start.
    if (touchCard != null && touchCard != selectCard) {
      clearHistory();
      selectCard = touchCard;
      // moveTo records the resting position, so backTo can undo this 30-unit lift.
      selectCard.moveTo(selectCard.x, selectCard.y + 30);
      AudioManager.playSound(SoundList.Choose);
    }

    return false;
  }

  @Override
  public boolean touchDragged(int x, int y, int pointer) {
    if (selectCard != null) {
      // Offsets the card from the pointer by 35 and 48 so the pointer sits inside the card while
      // dragging.
      selectCard.setPosition(x - 35, y - 48);
      dragging = true;
    }
    return false;
  }

  @Override
  public boolean touchUp(int x, int y, int pointer, int button) {
    // dragging is only set while a card is selected, so selectCard is non-null in this branch.
    if (dragging) {
      if (CardGroup.isTriggerArea(x, y)) {
        handlePlayCard();
      } else {
        selectCard.backTo();
      }
      dragging = false;
    }
    return false;
  }

  private void handlePlayCard() {
    // Places the played card at the centre spot before the trick takes it, then removes it from
    // the hand and reflows the remaining cards.
    selectCard.setPosition(365, 140);
    trickCycle.play(selectCard);
    game.cardGroup.removeActor(selectCard);
    game.cardGroup.reTypeset();
    selectCard = null;
  }

  @Override
  public void render(SpriteBatch batch, float delta) {
    if (!isInit) {
      init();
    }

    // Advances play before drawing, so a card played this frame is drawn in the same frame.
    trickCycleHandle();
    game.mode.draw(game.font, batch);

    game.cardGroup.render(batch, delta);
    trickCycle.draw(batch);

    // 绘制 其他玩家的牌
    for (int i = 0; i < this.cardCount; i++) {
      // north
      game.cardBackSprite.setPosition(i * Textures.CARD_SPACING + 150, 380);
      game.cardBackSprite.draw(batch);
      // east
      game.cardBackSprite.setPosition(720, i * 10 + 150);
      game.cardBackSprite.draw(batch);
      // west
      game.cardBackSprite.setPosition(10, i * 10 + 150);
      game.cardBackSprite.draw(batch);
    }
  }

  private void trickCycleHandle() {
    if (!trickCycle.isDone()) {
      // At most one card is played per frame; South's turn waits on the mode's handling of the
      // card group.
      switch (trickCycle.current()) {
      case North:
        trickCycle.play(this.game.mode.select(game.cardSprites[Player.North.index], this.trickCycle));
        break;
      case West:
        trickCycle.play(this.game.mode.select(game.cardSprites[Player.West.index], this.trickCycle));
        break;
      case East:
        trickCycle.play(this.game.mode.select(game.cardSprites[Player.East.index], this.trickCycle));
        break;
      case South:
        this.game.mode.ownerPlayHandle(game.cardGroup, this.trickCycle);
        break;
      default:
        break;
      }
    } else {
      // 一轮出完
      try {
        // Pauses the calling thread for one second before the finished trick is cleared and
        // scored.
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      AudioManager.playSound(SoundList.Clean);
      Player trickWinner = trickCycle.winTrick(this.game.mode);
      if (trickWinner == TrickCycle.OWNER) {
        AudioManager.playSound(SoundList.WinTrick);
      }
      game.scorer.increase(trickWinner);
      trickCycle.reset();
      // The trick winner leads the next trick.
      trickCycle.setTurnPlayer(trickWinner);
      detectCardCount();
    }

  }

  /**
   * After the last finished trick, e.g. when the count drops from 1 to 0, the phase ends.
   */
  private void detectCardCount() {
    this.cardCount--;
    if (this.cardCount == 0) {
      finish();
    }
  }

  @Override
  public boolean isDone() {
    return isDone;
  }

  private void clearHistory() {
    // Puts a lifted but unplayed card back where it rested.
    if (selectCard != null) selectCard.backTo();
    selectCard = null;
  }

  public void finish() {
    this.isDone = true;
  }
  
  @Override
  public void reset(){
    this.isDone = false;
    this.isInit = false;
    this.cardCount = Card.CARD_SUIT_LENGTH;
    this.trickCycle.reset();
    // North leads the first trick of every new game.
    this.trickCycle.setTurnPlayer(Player.North);
  }
}
