package com.brirarix.bridge.rule;

import java.util.HashMap;
import java.util.Map;

import com.brirarix.bridge.rule.Rule.Player;

public class Scorer {
	
	private Map<Player, Integer> map = new HashMap<Player, Integer>();
	
	public Scorer() {
		// Every player must have an entry. Otherwise increase and getPlayerScore would unbox null.
		reset();
	}
	
	/**
	 * 吃牌玩家
	 * @param player
	 */
	public void increase(Player player) {
		map.put(player, map.get(player) + 1);
	}
	
	public void reset() {
		for(Player player : Player.values()) {
			map.put(player, 0);
		}
	}
	
	public int getPlayerScore(Player player) {
		return map.get(player);
	}
	
	/**
	 * 判断当前局庄家一方是否赢下这一局, 即两家墩数之和不少于声明的总墩数
	 * @param declarePlayer 庄家
	 * @return
	 */
	public boolean judgeWinTeam(Player declarePlayer) {
		boolean isWin = false;
		// Partners are North with South and West with East. Their combined tricks are compared
		// with Rule.sumTricks.
		switch (declarePlayer) {
			case North :
			case South : {
				isWin = map.get(Player.North)+map.get(Player.South) >= Rule.sumTricks();
				break;
			}
			case West :
			case East : {
				isWin = map.get(Player.West)+map.get(Player.East) >= Rule.sumTricks();
				break;
			}
		}
		return isWin;
	}
	
}
