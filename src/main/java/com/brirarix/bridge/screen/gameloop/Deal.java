/*
 * Runs the dealing and trump-choosing phase: it shuffles the card sprites, lays out South's hand
 * as the shared card group, and shows a group of trump controls that respond to touches. buildMode
 * turns trickSuit and trickNumber into the game's mode and marks the phase done. The constructor
 * runs init once, and reset clears both flags so the next render shuffles and lays out a fresh
 * deal.
 */
package com.brirarix.bridge.screen.gameloop;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.brirarix.bridge.AudioManager;
import com.brirarix.bridge.AudioManager.SoundList;
import com.brirarix.bridge.Card;
import com.brirarix.bridge.SpriteFactory;
import com.brirarix.bridge.Textures;
import com.brirarix.bridge.group.BaseGroup;
import com.brirarix.bridge.group.CardGroup;
import com.brirarix.bridge.group.ContainerGroup;
import com.brirarix.bridge.rule.Rule;
import com.brirarix.bridge.rule.Rule.Player;
import com.brirarix.bridge.rule.State;
import com.brirarix.bridge.screen.GameLoop;
import com.brirarix.bridge.utils.CardUtils;

public class Deal extends InputAdapter implements State {
  private boolean isInit = false;
  public boolean isDone = false;

  private GameLoop game;
  /**
   * Holds the trump controls, which are built with a reference to this Deal.
   */
  private BaseGroup trumpGroup;
  /**
   * Read by buildMode as it stands when called; nothing here assigns it.
   */
  public Card.Suit trickSuit;
  public int trickNumber = 0;

  public Deal(GameLoop game) {
    this.game = game;
    this.game.cardSprites = SpriteFactory.createCardSprites();
    this.game.cardGroup = new CardGroup("southCards");
    this.trumpGroup = new ContainerGroup("trump");
    this.trumpGroup.addActors(SpriteFactory.createTrumpSprites(this));

    init();
  }

  /**
   * Shuffles all hands in place, then replaces the South group's actors with South's new hand and
   * reflows it starting at x 150, so earlier cards from a previous deal are dropped.
   */
  private void init() {
    CardUtils.shuffCards(game.cardSprites);
    game.cardGroup.clear();
    game.cardGroup.addActors(game.cardSprites[Player.South.index]);
    game.cardGroup.typeset(150, 0, Textures.CARD_SPACING, 0);

    // Scores start from zero with every new deal.
    this.game.scorer.reset();

    isInit = true;
  }

  @Override
  public void render(SpriteBatch batch, float delta) {
    // After reset, the first render redeals before drawing.
    if (!isInit) {
      init();
    }
    game.cardGroup.render(batch, delta);
    this.trumpGroup.render(batch, delta);
  }

  @Override
  public boolean touchDown(int x, int y, int pointer, int button) {
    // The sound plays only when a trump control reports the touch as handled; the event is never
    // consumed here.
    if (this.trumpGroup.touchDown(x, y, pointer)) {
      AudioManager.playSound(SoundList.Choose);
    }
    return false;
  }

  @Override
  public boolean touchUp(int x, int y, int pointer, int button) {
    this.trumpGroup.touchUp(x, y, pointer);
    return false;
  }

  @Override
  public boolean touchDragged(int x, int y, int pointer) {
    return false;
  }

  @Override
  public boolean isDone() {
    return isDone;
  }

  public void buildMode() {
    this.game.mode = Rule.buildMode(trickSuit, trickNumber);
    this.isDone = true;
  }

  @Override
  public void reset() {
    isDone = false;
    isInit = false;
  }
}
