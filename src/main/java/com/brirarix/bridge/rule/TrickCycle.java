/*
 * Tracks one trick: player is the leader, index walks the seats starting from the leader, and
 * cards holds each seat's card by Player index. setTurnPlayer starts a trick, and play stores a
 * card and advances; after four plays, isDone becomes true. winTrick then asks the Mode for the
 * winning card's index and maps it back to a Player. draw places each played card at a fixed spot
 * for its seat and writes the leader's name.
 */
package com.brirarix.bridge.rule;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.brirarix.bridge.Card;
import com.brirarix.bridge.SpriteFactory;
import com.brirarix.bridge.rule.Rule.Player;
import com.brirarix.bridge.sprite.CardSprite;

public class TrickCycle {
	//默认主控玩家 南
	public static final Player OWNER = Player.South;
	
	public Player player;
	
	private int index;// 循环下标
	
	private boolean isDone = true;// 是否走完循环
	
	public CardSprite[] cards = new CardSprite[Player.values().length];
	
	/**字体对象 当前圈回合赢得玩家*/
	private BitmapFont font = SpriteFactory.createTrickCycleFontSprite();
	
	public TrickCycle() {
		setTurnPlayer(Player.North);
	}
	
	/**
	 * 设置当前出牌玩家
	 * @param player
	 */
	public void setTurnPlayer(Player player) {
		this.player = player;
		index = player.index;
		isDone = false;
	}
	
	/**
	 * 当前玩家落子
	 * @param sprite
	 */
	public void play(CardSprite sprite) {
		cards[index] = sprite;
		// Seats run 0 to 3 and wrap. Example: with leader West (1), cards land at seats 1, 2, 3
		// and 0, and the fourth play brings index back to 1, which ends the trick.
		index = (index < (cards.length-1) ? index+1 : 0);
		if(index == player.index) isDone = true;
	}
	
	/**
	 * 赢得一圈的玩家
	 * @param mode
	 * @return
	 */
	public Player winTrick(Mode mode) {
		// The leader's card must already be set, or reading its suit throws.
		CardSprite curCard = cards[player.index];
		int maxIndex = mode.judgeTrickWinner(cards, curCard.card.suit);
		return findPlayerHandle(maxIndex);
	}
	
	/**
	 * 当前玩家
	 * @return
	 */
	public Player current() {
		return findPlayerHandle(index);
	}
	
	private Player findPlayerHandle(int val) {
		for(Player player : Player.values()) {
			if(val == player.index) {
				return player;
			}
		}
		// Reached only for an index outside 0 to 3.
		return null;
	}
	
	/**
	 * 返回当前圈回合首个玩家落子对象
	 * @return
	 */
	public Card getFirstPlayerCard() {
		return cards[player.index].card;
	}
	
	/**
	 * 是否首位玩家
	 * @return
	 */
	public boolean isFirstPlay() {
		return index == player.index;
	}
	
	public boolean isTurnOwner() {
		return index == OWNER.index;
	}
	
	/**
	 * 主控方是不是这一圈回合第一出牌玩家
	 * @return 如果等于主控方则true
	 */
	public boolean isOwnerFirstPlay() {
		return player == OWNER;
	}
	
	public boolean isDone() {
		return isDone;
	}
	
	public void draw(SpriteBatch sb) {
		for(Player player : Player.values()) {
			CardSprite cs = cards[player.index];
			if(cs != null) {
				switch (player) {
					case North : cs.setPosition(365, 250); break;
					case West : cs.setPosition(475, 195); break;
					case South : cs.setPosition(365, 140); break;
					case East : cs.setPosition(255, 195); break;
				}
				cs.draw(sb);
			}
		}
		drawTrickWinner(sb);
	}
	
	//绘制当前圈回合赢得玩家
	private void drawTrickWinner(SpriteBatch sb) {
		switch (player) {
			case North : font.draw(sb, player.name, 400, 375); break;
			case West : font.draw(sb, player.name, 660, 240);break;
			case South : font.draw(sb, player.name, 400, 120);break;
			case East : font.draw(sb, player.name, 100, 240);break;
		}
	}
	
	public void reset() {
		// Clears the played cards only; player and isDone keep their values until setTurnPlayer is
		// called.
		for(Player player : Player.values()) {
			cards[player.index] = null;
		}
	}
	
}
