/*
 * Plays whole deals through Bridge, hosted as on the desktop. Host logs engine messages into a
 * list and turns world-point taps into screen pixels for the input processor. A test picks a
 * contract with number(), suit() and ok(), then alternates frames() with playTrick() for South's
 * turns. Expected results are worked out apart from the game: strength() ranks cards, leader()
 * recovers who led, and hiddenCards() and playedSince() find played cards, which stay in
 * cardSprites but hidden.
 */
package com.brirarix.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brirarix.bridge.rule.Rule;
import com.brirarix.bridge.rule.Rule.Player;
import com.brirarix.bridge.rule.mode.NoTrumpMode;
import com.brirarix.bridge.rule.mode.TrumpMode;
import com.brirarix.bridge.screen.GameLoop;
import com.brirarix.bridge.screen.GameMenu;
import com.brirarix.bridge.sprite.CardSprite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/** The game's jobs, played through Bridge as the desktop start joins it. */
public class GameTest {
	/**
	 * Host stores each line as tag, colon and message, so these match the Sound tag's lines.
	 */
	private static final String CHOOSE = "Sound: play data/sound/choose.ogg";
	private static final String WIN = "Sound: play data/sound/win.ogg";
	private static final String LOSE = "Sound: play data/sound/lose.ogg";

	private Bridge bridge;
	private GameLoop game;

	@Before
	public void start() {
		bridge = Host.start(854, 480);
		game = (GameLoop) bridge.getScreen();
	}

	private static void number(int n) {
		// Number buttons are 64 wide from x 208. Number 3 is tapped at 208 + 2 * 64 + 32 = 368.
		Host.tap(208 + (n - 1) * 64 + 32, 272);
	}

	/** A suit by its val, or 4 for no trump. */
	private static void suit(int slot) {
		Host.tap(208 + slot * 64 + 32, 144);
	}

	private static void ok() {
		Host.tap(688, 144);
	}

	/** Each frame lets one computer player play, or enables South's cards at its turn. */
	private void frames(int count) {
		for (int i = 0; i < count; i++) bridge.render();
	}

	private int[] scores() {
		int[] scores = new int[4];
		for (Player p : Player.values()) scores[p.index] = game.scorer.getPlayerScore(p);
		return scores;
	}

	private Set<CardSprite> hiddenCards() {
		Set<CardSprite> hidden = new HashSet<CardSprite>();
		for (CardSprite[] hand : game.cardSprites)
			for (CardSprite card : hand) if (!card.isVisible()) hidden.add(card);
		return hidden;
	}

	/** The cards that North, West and East played since the before snapshot. */
	private Map<Player, CardSprite> playedSince(Set<CardSprite> before) {
		Map<Player, CardSprite> played = new EnumMap<Player, CardSprite>(Player.class);
		for (Player p : Player.values())
			for (CardSprite card : game.cardSprites[p.index])
				if (p != Player.South && !card.isVisible() && !before.contains(card)) played.put(p, card);
		return played;
	}

	/** The player who led, from how many played before South in the order North, West, South, East. */
	private static Player leader(int playedBeforeSouth) {
		// Counts back from South in that order. With two played before South it lands on North,
		// and the + 4 keeps the value non-negative for %.
		return Player.values()[(Player.South.index - playedBeforeSouth + 4) % 4];
	}

	/** Touches the card and drops it at that world point. */
	private static void drop(CardSprite card, float x, float y) {
		// A point just inside the card's left edge, a part the next card does not cover, since
		// cards lie 30 apart.
		Host.down(card.x + 5, card.y + 50);
		Host.drag(x, y);
		Host.up(x, y);
	}

	/**
	 * At South's turn: taps every card of South's hand, checks that just those South may play rise,
	 * and plays the last of them in the centre; the others finish the trick and it is judged.
	 */
	private Map<Player, CardSprite> playTrick(Set<CardSprite> before, boolean dropAwayFirst) {
		Map<Player, CardSprite> trick = playedSince(before);
		int played = trick.size();
		Card.Suit led = played == 0 ? null : trick.get(leader(played)).card.suit;
		// South must follow only when holding the led suit. There is no led suit when South leads.
		boolean mustFollow = led != null && game.cardGroup.hasCategory(led);
		CardSprite chosen = null;
		for (Actor actor : new ArrayList<Actor>(game.cardGroup.children)) {
			CardSprite card = (CardSprite) actor;
			Host.tap(card.x + 5, 50);
			boolean legal = !mustFollow || card.card.suit == led;
			// A legal card rises to y 30 when tapped and the others stay at 0. chosen ends as the
			// last legal card.
			assertEquals(card.card.getName() + " raised", legal, card.y == 30);
			if (legal) chosen = card;
		}
		// Dropped at (600, 300), where it is not played, the card goes back to its slot at y 0 and
		// stays in the hand.
		if (dropAwayFirst) {
			float x = chosen.x;
			drop(chosen, 600, 300);
			assertEquals(x, chosen.x, 0);
			assertEquals(0, chosen.y, 0);
			assertTrue(game.cardGroup.children.contains(chosen));
		}
		drop(chosen, 400, 240);
		assertFalse(game.cardGroup.children.contains(chosen));
		// One frame for each player after South plus one to judge. If two played before South, two
		// frames let East play and the trick end.
		frames(4 - played);
		trick.putAll(playedSince(before));
		trick.put(Player.South, chosen);
		return trick;
	}

	private static int strength(Card card, Card.Suit led, Card.Suit trump) {
		// Values run from 0 for the ace to 12 for the king, so the ace is lifted to 13.
		int rank = card.isBiggest() ? 13 : card.value;
		// Trumps add 100, so any trump beats any led-suit card, and off-suit cards score 0. A
		// trump ace scores 113 and a led king 12.
		return card.suit == trump ? 100 + rank : card.suit == led ? rank : 0;
	}

	@Test
	public void dealGivesThirteenDifferentCardsToEachHandAndSortsSouths() {
		Set<String> names = new HashSet<String>();
		for (CardSprite[] hand : game.cardSprites) {
			assertEquals(13, hand.length);
			for (CardSprite card : hand) names.add(card.card.getName());
		}
		assertEquals(52, names.size());
		List<Actor> south = game.cardGroup.children;
		assertEquals(Arrays.asList(game.cardSprites[Player.South.index]), south);
		for (int i = 0; i < 13; i++) {
			CardSprite card = (CardSprite) south.get(i);
			assertEquals(150 + 30 * i, card.x, 0);
			assertEquals(0, card.y, 0);
			// Only the last card is touchable over its full width.
			assertEquals(i == 12, card.hit(60, 90) != null);
			if (i > 0) {
				Card before = ((CardSprite) south.get(i - 1)).card;
				// Sorted by suit val, and within a suit by rank with the ace highest.
				assertTrue(before.getName() + " before " + card.card.getName(),
						before.suit.val < card.card.suit.val || before.suit == card.card.suit
								&& strength(before, before.suit, null) < strength(card.card, before.suit, null));
			}
		}
		assertEquals("[0, 0, 0, 0]", Arrays.toString(scores()));
	}

	@Test
	public void contractIsANumberASuitOrNoTrumpThenOk() {
		ok();
		bridge.render();
		assertNull(game.mode);
		number(3);
		number(5);
		suit(4);
		Host.tap(100, 400);
		ok();
		assertTrue(game.mode instanceof NoTrumpMode);
		assertEquals(5, Rule.TRICKS);
		assertEquals(5, Host.count(CHOOSE));
		Set<CardSprite> dealt = hiddenCards();
		bridge.render();
		assertEquals("North leads in the playing state", 1, playedSince(dealt).size());
	}

	@Test
	public void tricksGoToTheWinnerByTheModeWhoLeadsTheNext() {
		number(1);
		suit(Card.Suit.Hearts.val);
		ok();
		assertTrue(game.mode instanceof TrumpMode);
		// By the frames rule, North and West play and South's cards are enabled, so the first
		// trick waits on South.
		frames(3);
		Set<CardSprite> before = new HashSet<CardSprite>();
		for (int t = 1; t <= 13; t++) {
			int[] scores = scores();
			int playedBeforeSouth = playedSince(before).size();
			Map<Player, CardSprite> trick = playTrick(before, t == 1);
			Player leader = leader(playedBeforeSouth);
			Card.Suit led = trick.get(leader).card.suit;
			Player winner = leader;
			// Starts from the leader and keeps the highest strength. The strict > keeps the
			// earlier card when two off-suit cards both score 0.
			for (Player p : trick.keySet())
				if (strength(trick.get(p).card, led, Card.Suit.Hearts) > strength(trick.get(winner).card, led, Card.Suit.Hearts))
					winner = p;
			scores[winner.index]++;
			assertEquals("trick " + t, Arrays.toString(scores), Arrays.toString(scores()));
			before = hiddenCards();
			frames(4);
			// After four frames the next trick has reached South again, and its leader must be
			// this trick's winner.
			if (t < 13) assertEquals(winner + " leads", winner, leader(playedSince(before).size()));
		}
		assertEquals("the game is over", 1, Host.count(WIN) + Host.count(LOSE));
	}

	@Test
	public void gameOverShowsTheResultAndATapDealsAnew() {
		number(2);
		suit(4);
		ok();
		frames(3);
		Set<CardSprite> before = new HashSet<CardSprite>();
		for (int t = 1; t <= 13; t++) {
			playTrick(before, false);
			before = hiddenCards();
			frames(4);
		}
		int[] scores = scores();
		// North and South need 6 plus the bid of 2, so 8 tricks between them.
		boolean won = scores[Player.North.index] + scores[Player.South.index] >= 6 + 2;
		assertEquals(1, Host.count(won ? WIN : LOSE));
		assertEquals(0, Host.count(won ? LOSE : WIN));
		// A tap on the result, then one render, deals anew: scores at zero, 13 cards back in
		// South's hand, none hidden.
		Host.tap(400, 240);
		bridge.render();
		assertEquals("[0, 0, 0, 0]", Arrays.toString(scores()));
		assertEquals(13, game.cardGroup.children.size());
		assertTrue(hiddenCards().isEmpty());
	}

	@Test
	public void restartReplacesTheGameLoopAndDisposesTheOld() {
		bridge.restart();
		GameLoop fresh = (GameLoop) bridge.getScreen();
		assertNotSame(game, fresh);
		assertEquals(1, Host.count("GameLoop: dispose"));
		// No suit is tapped and ok still gives no trump. The old loop no longer gets taps, so its
		// mode stays null.
		number(2);
		ok();
		assertNull(game.mode);
		assertTrue(fresh.mode instanceof NoTrumpMode);
	}

	@Test
	public void resizeKeepsTheWorldWideAndDisposeFreesAll() {
		// Changes Gdx.graphics so Host maps world points onto 1600 pixels: x 240 becomes 480.
		Host.screen(1600, 960);
		bridge.resize(1600, 960);
		number(4);
		suit(Card.Suit.Spades.val);
		ok();
		assertEquals(Card.Suit.Spades, ((TrumpMode) game.mode).suit);
		assertEquals(4, Rule.TRICKS);
		bridge.dispose();
		assertNull(Textures.cardsAtlas);
		assertTrue(Host.log.contains("Bridge: AudioManager: dispose all music"));
		assertTrue(Host.log.contains("GameLoop: dispose"));
	}

	@Test
	public void menuLogsATapInEachArea() {
		bridge.setScreen(new GameMenu(bridge));
		bridge.render();
		Host.tap(290, 390);
		Host.tap(290, 290);
		Host.tap(290, 190);
		Host.tap(500, 290);
		List<String> menu = new ArrayList<String>();
		for (String line : Host.log) if (line.startsWith("Menu: ")) menu.add(line);
		assertEquals(Arrays.asList("Menu: Begin", "Menu: Option", "Menu: Quit"), menu);
	}
}
