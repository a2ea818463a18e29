package com.brirarix.bridge.rule;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.brirarix.bridge.Card;
import com.brirarix.bridge.group.CardGroup;
import com.brirarix.bridge.sprite.CardSprite;

/**
 * judgeTrickWinner returns an index into cards, which TrickCycle maps to a Player through its
 * index; firstSuit is the suit led.
 */
public interface Mode {
	
	/**
	 * 当前玩家选牌
	 * @param same 同花色卡牌
	 * @param cycle 当前圈回合对象
	 * @return
	 */
	public CardSprite select(CardSprite[] same, TrickCycle cycle);
	
	/**
	 * 计算当前这一个圈赢家的模式算法
	 * @param cards
	 * @return
	 */
	public int judgeTrickWinner(CardSprite[] cards, Card.Suit firstSuit);
	
	/**
	 * 当主控玩家落子之后处理
	 * @param group
	 * @param cycle
	 */
	public void ownerPlayHandle(CardGroup group, TrickCycle cycle);
	
	/**
	 * Mode影响到的组件绘制
	 * @param font
	 * @param sb
	 */
	public void draw(BitmapFont font, SpriteBatch sb);

}
