/*
 * Shows the end-of-game result: on the first render after a reset it asks the scorer whether the
 * owner's team won, plays the win or lose sound once, and then keeps drawing the matching sprite
 * at a fixed spot. Any release of a touch marks the phase done, and reset re-arms the one-time
 * judgement.
 */
package com.brirarix.bridge.screen.gameloop;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.brirarix.bridge.AudioManager;
import com.brirarix.bridge.AudioManager.SoundList;
import com.brirarix.bridge.SpriteFactory;
import com.brirarix.bridge.rule.State;
import com.brirarix.bridge.rule.TrickCycle;
import com.brirarix.bridge.screen.GameLoop;

/**
 * 游戏结束
 */
public class Over extends InputAdapter implements State {
  private boolean         isDone = false;
  /**
   * Guards judgeWinner so the sound and sprite choice happen once per game instead of every frame.
   */
  private boolean         judge  = false;

  private GameLoop        game;

  private Sprite          winSprite;
  private Sprite          loseSprite;
  /**
   * Stays null until judgeWinner runs, which render guarantees happens before the first draw.
   */
  private Sprite          renderSprite;

  public Over(GameLoop game) {
    this.game = game;
    this.winSprite = SpriteFactory.createWinSprite();
    this.loseSprite = SpriteFactory.createLoseSprite();
  }

  @Override
  public boolean touchDown(int x, int y, int pointer, int button) {
    return false;
  }

  @Override
  public boolean touchUp(int x, int y, int pointer, int button) {
    // Any touch release anywhere finishes the screen.
    this.isDone = true;
    return false;
  }

  @Override
  public boolean touchDragged(int x, int y, int pointer) {
    return false;
  }

  @Override
  public void render(SpriteBatch batch, float delta) {
    if (judge == false) {
      judgeWinner();
    }
    // Fixed screen position for both result sprites.
    this.renderSprite.setPosition(144, 112);
    this.renderSprite.draw(batch);
  }

  private void judgeWinner() {
    boolean win = game.scorer.judgeWinTeam(TrickCycle.OWNER);
    if (win) {
      AudioManager.playSound(SoundList.Win);
      renderSprite = winSprite;
    } else {
      AudioManager.playSound(SoundList.Lose);
      renderSprite = loseSprite;
    }
    judge = true;
  }

  @Override
  public boolean isDone() {
    return this.isDone;
  }

  @Override
  public void reset() {
    this.judge = false;
    this.isDone = false;
  }
}
