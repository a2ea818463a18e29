/*
 * Holds seat numbers, the trick target and the factory that picks the play mode. buildMode stores
 * the declared tricks in the shared static TRICKS before it creates a no-trump or trump mode, so
 * sumTricks reflects the most recently built contract.
 */
package com.brirarix.bridge.rule;

import com.brirarix.bridge.Card;
import com.brirarix.bridge.rule.mode.NoTrumpMode;
import com.brirarix.bridge.rule.mode.TrumpMode;

public class Rule {

	public static final int NORTH = 0;
	
	public static final int WEST = 1;
	
	public static final int SOUTH = 2;
	
	public static final int EAST = 3;
	
	/**
	 * 基础墩数 6
	 */
	public static final int BASE_TRICKS = 6;
	
	/**
	 * 最大墩数 7
	 */
	public static final int MAX_TRICKS = 7;
	
	/**
	 * 当前游戏局玩家想要做的墩数
	 */
	public static int TRICKS = 0;
	
	public static int sumTricks() {
		// Example: a declared 2 gives 2 + 6 = 8 tricks needed.
		return TRICKS + BASE_TRICKS;
	}
	
	/**
	 * 构造游戏模式
	 * @param suit 为null则表示无主模式
	 * @param tricks 玩家声明墩数
	 * @return
	 */
	public static Mode buildMode(Card.Suit suit, int tricks) {
		TRICKS = tricks;
		if(suit == null) {
			return new NoTrumpMode(tricks);
		} else {
			return new TrumpMode(suit, tricks);
		}
	}
	
	/**
	 * 玩家
	 */
	public enum Player {
		
		North("North", 0), West("West", 1), South("South", 2), East("East", 3);
		
		public String name;
		public int index;
		
		private Player(String name, int index) {
			this.name = name;
			this.index = index;
		}
	}
	
}
