/*
 * Button whose presses register only strictly inside its own bounds; a press takes focus in the
 * parent and a matching release gives it back and notifies the click listener. With autoRecover
 * off, the button stays pressed after release until setPressed clears it.
 */
package com.brirarix.bridge.sprite;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actors.Button;

public class ButtonSprite extends Button {
  public boolean autoRecover = true;

  public ButtonSprite(String name) {
    super(name);
  }

  public ButtonSprite(String name, Texture texture) {
    super(name, texture);
  }

  public ButtonSprite(String name, TextureRegion region) {
    super(name, region, region);
  }

  public ButtonSprite(String name, TextureRegion unpressedRegion, TextureRegion pressedRegion) {
    super(name, unpressedRegion, pressedRegion);
  }
  
  public void setPosition(float x, float y) {
    this.x = x;
    this.y = y;
  }
  
  public void setPressed(boolean val) {
    this.pressed = val;
  }

  @Override
  protected boolean touchDown(float x, float y, int pointer) {
    // Coordinates are local, and edges count as outside: a touch at x 0 or at x equal to width
    // misses.
    boolean handled = x > 0 && y > 0 && x < width && y < height;
    if (handled) {
      parent.focus(this);
      pressed = true;
    }
    return handled;
  }

  @Override
  protected boolean touchUp(float x, float y, int pointer) {
    // A release that did not start on this button is ignored and left unhandled.
    if (!pressed) return false;
    parent.focus(null);
    if (autoRecover) {
      pressed = false;
    }
    // The listener fires on any release after a press, even one outside the button's bounds.
    if (clickListener != null) clickListener.clicked(this);
    return true;
  }
}
