/*
 * A playing card as a fixed suit and value, with comparisons for ranking; value 0 outranks every
 * other value, and suits rank Clubs, Diamonds, Hearts, Spades by val.
 */
package com.brirarix.bridge;

public class Card {
	public static final String BACK_SIDE = "back";
	public static final int CARD_NUMBERS = 52;
	public static final int CARD_SUIT = 4;
	/**
	 * 52 / 4 = 13 cards per suit.
	 */
	public static final int CARD_SUIT_LENGTH = CARD_NUMBERS / CARD_SUIT;
	public static final int BIGGEST_NUMBER  = 0;

	public static enum Suit {
		Clubs(0, "Clubs", "c"), Diamonds(1, "Diamonds", "d"), Hearts(2,
				"Hearts", "h"), Spades(3, "Spades", "s");

		// val is used to compare suits
		public int val;
		public String name, prefix;

		Suit(int v, String n, String p) {
			val = v;
			name = n;
			prefix = p;
		}
	}

	// suit of the card, such as spades, hearts, clubs, diamonds
	public final Suit suit;

	// value of the card, 0 is the biggest
	public final int value;

	public Card(Suit s, int v) {
		this.suit = s;
		this.value = v;
	}

	public boolean isBiggest() {
		return this.value == BIGGEST_NUMBER;
	}

	public String getName() {
		// Prefix plus the one-based value, e.g. Hearts with value 0 gives "h1".
		return this.suit.prefix + (this.value + 1);
	}

	public boolean isSameSuit(Card card) {
		return this.suit == card.suit;
	}

	public boolean isSuitGreater(Card card) {
		return this.suit.val > card.suit.val;
	}

	public boolean isValueGreater(Card card) {
		// Value 0 is checked first, so 0 beats 12, 5 loses to 0, and two zeros return true.
		return this.isBiggest() ? true
				: card.isBiggest() ? false : this.value > card.value;
	}

	public boolean isValueEqual(Card c) {
		return this.value == c.value;
	}

	public boolean isSameSuitValueGreater(Card c) {
		return this.isSameSuit(c) && this.isValueGreater(c);
	}
}
