/*
 * Checks the rule classes one by one, away from the screens: card ranking, trick judging in trump
 * and no-trump modes, the computer's choice of card, team scoring, turn order, the state machine,
 * sorting, shuffling, the drop area and the radio buttons. Host.start runs first so the engine
 * services and Textures are set, which the radio test reads. Values run from 0 for the ace to 12
 * for the king, and the ace ranks highest.
 */
package com.brirarix.bridge;

import static com.brirarix.bridge.Card.Suit.Clubs;
import static com.brirarix.bridge.Card.Suit.Diamonds;
import static com.brirarix.bridge.Card.Suit.Hearts;
import static com.brirarix.bridge.Card.Suit.Spades;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brirarix.bridge.group.CardGroup;
import com.brirarix.bridge.group.RadioGroup;
import com.brirarix.bridge.rule.Rule;
import com.brirarix.bridge.rule.Rule.Player;
import com.brirarix.bridge.rule.Scorer;
import com.brirarix.bridge.rule.State;
import com.brirarix.bridge.rule.StateMachine;
import com.brirarix.bridge.rule.TrickCycle;
import com.brirarix.bridge.rule.mode.NoTrumpAI;
import com.brirarix.bridge.rule.mode.NoTrumpMode;
import com.brirarix.bridge.rule.mode.TrumpMode;
import com.brirarix.bridge.sprite.ButtonSprite;
import com.brirarix.bridge.sprite.CardSprite;
import com.brirarix.bridge.utils.CardUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The rules that the game's jobs rest on. */
public class RulesTest {

	@Before
	public void load() {
		Host.start(854, 480);
	}

	private static CardSprite card(Card.Suit suit, int value) {
		return new CardSprite(new Card(suit, value));
	}

	private static CardSprite[] cards(CardSprite... cards) {
		return cards;
	}

	@Test
	public void theAceRanksAboveTheKing() {
		Card ace = new Card(Hearts, 0), king = new Card(Hearts, 12), two = new Card(Hearts, 1);
		assertTrue(ace.isValueGreater(king));
		assertFalse(king.isValueGreater(ace));
		assertTrue(king.isValueGreater(two));
		assertFalse(two.isValueGreater(king));
		// A card of another suit is not greater under isSameSuitValueGreater, even an ace.
		assertFalse(new Card(Spades, 0).isSameSuitValueGreater(king));
	}

	@Test
	public void aTrumpBeatsTheSuitLedAndAnOffSuitCardNeverWins() {
		TrumpMode spades = new TrumpMode(Spades, 1);
		// judgeTrickWinner gives an index into the array. Of the two spades, value 11 at index 3
		// beats value 2 at index 1.
		assertEquals("the higher trump", 3,
				spades.judgeTrickWinner(cards(card(Hearts, 5), card(Spades, 2), card(Hearts, 0), card(Spades, 11)), Hearts));
		// The trump ace, value 0 at index 2, beats the trump king at index 0.
		assertEquals("the trump ace", 2,
				spades.judgeTrickWinner(cards(card(Spades, 12), card(Hearts, 0), card(Spades, 0), card(Hearts, 3)), Hearts));
		CardSprite[] noTrump = cards(card(Hearts, 5), card(Clubs, 0), card(Hearts, 12), card(Diamonds, 0));
		// With no trump played the led hearts decide: the king at 2 beats the 5, and the club and
		// diamond aces score nothing. No trump agrees.
		assertEquals(2, spades.judgeTrickWinner(noTrump, Hearts));
		assertEquals(2, new NoTrumpMode(1).judgeTrickWinner(noTrump, Hearts));
		assertEquals("the ace led", 1,
				new NoTrumpMode(1).judgeTrickWinner(cards(card(Hearts, 12), card(Hearts, 0), card(Clubs, 0), card(Hearts, 5)), Hearts));
	}

	@Test
	public void theAisFollowHigherThenLowerThenTrumpThenAnything() {
		TrickCycle cycle = new TrickCycle();
		cycle.play(card(Hearts, 5));
		CardSprite h3 = card(Hearts, 3), h9 = card(Hearts, 9), h10 = card(Hearts, 10), c4 = card(Clubs, 4);
		CardSprite[] hand = cards(c4, h3, h9, h10);
		NoTrumpAI ai = new NoTrumpAI();
		// The same hand gives a different card on each call, so a chosen card is passed over
		// afterwards. After a 5 led, the order is the 9, then the 10, then the lower 3, then the
		// club.
		assertSame(h9, ai.select(hand, cycle));
		assertSame(h10, ai.select(hand, cycle));
		assertSame(h3, ai.select(hand, cycle));
		assertSame(c4, ai.select(hand, cycle));
		CardSprite c2 = card(Clubs, 2), s7 = card(Spades, 7);
		CardSprite[] voidInHearts = cards(c2, card(Diamonds, 0), s7);
		// Void in hearts, the spade 7 trumps in.
		assertSame(s7, new TrumpMode(Spades, 1).select(voidInHearts, cycle));
		// With nothing played, the leader plays the array's first card.
		assertSame("a leader plays its first card", c2, new TrumpMode(Spades, 1).select(voidInHearts, new TrickCycle()));
	}

	@Test
	public void eachSideNeedsSixPlusTheBidBetweenPartners() {
		// With a bid of 1, a side needs 7 tricks between partners.
		Rule.TRICKS = 1;
		Scorer scorer = new Scorer();
		for (int i = 0; i < 3; i++) {
			scorer.increase(Player.North);
			scorer.increase(Player.South);
			scorer.increase(Player.West);
			scorer.increase(Player.East);
		}
		// East's extra trick makes West and East 7 against 6. North's next trick brings North and
		// South to 7.
		scorer.increase(Player.East);
		assertFalse(scorer.judgeWinTeam(Player.South));
		assertTrue(scorer.judgeWinTeam(Player.West));
		scorer.increase(Player.North);
		assertTrue(scorer.judgeWinTeam(Player.South));
	}

	@Test
	public void aTrickGoesRoundFromItsLeaderToTheModesWinner() {
		TrickCycle cycle = new TrickCycle();
		cycle.setTurnPlayer(Player.West);
		List<Player> turns = new ArrayList<Player>();
		for (CardSprite card : cards(card(Hearts, 2), card(Hearts, 12), card(Clubs, 0), card(Hearts, 0))) {
			assertFalse(cycle.isDone());
			turns.add(cycle.current());
			cycle.play(card);
		}
		// Play goes round from West as West, South, East, North, the order that leader() in
		// GameTest counts back through.
		assertEquals(Arrays.asList(Player.West, Player.South, Player.East, Player.North), turns);
		assertTrue(cycle.isDone());
		// North's heart of value 0, the ace, beats the king and the led heart. The club ace is
		// off-suit.
		assertEquals(Player.North, cycle.winTrick(new NoTrumpMode(1)));
	}

	/**
	 * A bare State whose done flag the test sets. reset clears it.
	 */
	private static class Step extends InputAdapter implements State {
		boolean done;

		@Override
		public void render(SpriteBatch sb, float parentAlpha) {
		}

		@Override
		public boolean isDone() {
			return done;
		}

		@Override
		public void reset() {
			done = false;
		}
	}

	@Test
	public void theStateMachineMovesOnFromADoneStateAndWrapsAround() {
		StateMachine machine = new StateMachine();
		Step first = new Step(), second = new Step();
		machine.put(first);
		machine.put(second);
		assertSame(first, machine.current());
		first.done = true;
		assertSame(second, machine.current());
		// Moving on resets the done state, so first can run again after the wrap.
		assertFalse(first.done);
		second.done = true;
		assertSame(first, machine.current());
	}

	@Test
	public void sortingGroupsAHandBySuitWithTheAceLast() {
		CardSprite[][] hands = new CardSprite[4][13];
		// A deck from the king of spades down to the ace of clubs, dealt round the four hands.
		for (int i = 0; i < 52; i++) hands[i % 4][i / 4] = card(Card.Suit.values()[3 - i / 13], 12 - i % 13);
		// sortCards sorts each hand in place. Hand 0 runs by suit val, with the spade ace last,
		// after its king.
		CardUtils.sortCards(hands);
		List<String> names = new ArrayList<String>();
		for (CardSprite card : hands[0]) names.add(card.card.getName());
		assertEquals("[c4, c8, c12, d3, d7, d11, h2, h6, h10, s5, s9, s13, s1]", names.toString());
	}

	@Test
	public void shufflingAndRedealingLeaveNoCardWhereItWas() {
		// Over 1000 deals a fair shuffle keeps about one card a deal in its suit-order slot, and a
		// fair redeal keeps about a quarter of North's 13 cards in North's hand.
		int inPlace = 0, inSameHand = 0;
		for (int n = 0; n < 1000; n++) {
			Card[] deck = CardUtils.shuff();
			// Slot i of an unshuffled deck would hold suit i / 13 and value i % 13.
			for (int i = 0; i < 52; i++)
				if (deck[i].suit == Card.Suit.values()[i / 13] && deck[i].value == i % 13) inPlace++;
			CardSprite[][] hands = new CardSprite[4][13];
			for (int i = 0; i < 52; i++) hands[i / 13][i % 13] = new CardSprite(deck[i]);
			List<CardSprite> north = new ArrayList<CardSprite>(Arrays.asList(hands[0]));
			CardUtils.shuffCards(hands);
			// Counts North's old cards that are still in North's hand after the redeal.
			for (CardSprite card : hands[0]) if (north.contains(card)) inSameHand++;
		}
		// Fair expectations are about 1000 and 13 * 1000 / 4 = 3250, so these bounds leave a
		// margin.
		assertTrue(inPlace + " cards left in place", inPlace < 1500);
		assertTrue(inSameHand + " cards left in North's hand", inSameHand < 4000);
	}

	@Test
	public void theTriggerAreaIsWithinAHundredOfTheCentreOffItsAxes() {
		assertTrue(CardGroup.isTriggerArea(400, 240));
		assertTrue(CardGroup.isTriggerArea(300, 140));
		assertFalse(CardGroup.isTriggerArea(299, 240));
		assertFalse(CardGroup.isTriggerArea(400, 339));
		assertFalse(CardGroup.isTriggerArea(399, 300));
		assertFalse(CardGroup.isTriggerArea(450, 239));
	}

	@Test
	public void aRadioGroupReleasesTheOldButtonWhenAnotherIsPressed() {
		TextureRegion region = Textures.trumpAtlas.findRegion("n1");
		ButtonSprite one = new ButtonSprite("1", region), two = new ButtonSprite("2", region);
		// The second button sits 64 to the right, so x 80 hits it and x 10 hits the first.
		two.setPosition(64, 0);
		RadioGroup group = new RadioGroup("numbers");
		group.addActor(one);
		group.addActor(two);
		int[] clicks = {0};
		// A one-element array so the lambda can count.
		one.clickListener = button -> clicks[0]++;
		group.touchDown(10, 10, 0);
		// A press needs a down and an up. After them the first button is pressed and its listener
		// has been called once.
		group.touchUp(10, 10, 0);
		assertTrue(one.pressed);
		assertEquals(1, clicks[0]);
		// touchDown answers false where there is no button.
		assertFalse("a touch beside the buttons", group.touchDown(200, 10, 0));
		group.touchDown(80, 10, 0);
		group.touchUp(80, 10, 0);
		assertTrue(two.pressed);
		// Pressing the second button releases the first.
		assertFalse(one.pressed);
	}
}
