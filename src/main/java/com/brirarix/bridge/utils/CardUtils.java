/*
 * Shuffles and orders cards. shuff builds a new deck of Card objects suit by suit and shuffles it,
 * while shuffCards reshuffles existing CardSprite objects across a grid of hands, deals them back
 * row by row, shows each and calls sortCards. Both shuffles draw from the one shared random field.
 */
package com.brirarix.bridge.utils;

import com.brirarix.bridge.Card;
import com.brirarix.bridge.sprite.CardSprite;

import java.util.Random;

public class CardUtils {
    /**
     * Public and shared, so seeding or replacing it changes the results of both shuffles.
     */
    public static Random random = new Random();

    public static Card[] shuff() {
        Card[] pokers = new Card[Card.CARD_NUMBERS];
        // The deck fills suit by suit, so the number of suits times CARD_SUIT_LENGTH must equal
        // CARD_NUMBERS or the array overflows or keeps null slots.
        int i = 0;
        for (Card.Suit suit : Card.Suit.values()) {
            for (int index = 0; index < Card.CARD_SUIT_LENGTH; index++) {
                pokers[i] = new Card(suit, index);
                i++;
            }
        }

        // Fisher-Yates: each slot from the top swaps with a random slot at or below it, so every
        // order is equally likely.
        for (int x = Card.CARD_NUMBERS - 1; x > 0; x--) {
            // y ranges over 0..x inclusive, so a card may keep its slot; for x = 3, y is one of 0,
            // 1, 2 or 3.
            int y = random.nextInt(x + 1);
            Card temp = pokers[y];
            pokers[y] = pokers[x];
            pokers[x] = temp;
        }
        return pokers;
    }

    // Bubble sort each hand by value, then again by suit so cards end up grouped by suit
    public static void sortCards(CardSprite[][] cardSprites) {
        for (int i = 0; i < Card.CARD_SUIT; i++) {
            for (int j = 0; j < Card.CARD_SUIT_LENGTH; j++) {
                // Each pass j carries the largest remaining card to slot length-1-j, so every
                // later pass stops one slot earlier.
                for (int index = 0; index < (Card.CARD_SUIT_LENGTH - j - 1); index++) {
                    if (cardSprites[i][index].isValueGreater(cardSprites[i][index + 1])) {
                        swap(cardSprites[i], index, index + 1);
                    }
                }
            }
        }

        // Only pairs the check reports are swapped, so cards of one suit keep the value order left
        // by the first pass.
        for (int i = 0; i < Card.CARD_SUIT; i++) {
            for (int j = 0; j < Card.CARD_SUIT_LENGTH; j++) {
                for (int index = 0; index < (Card.CARD_SUIT_LENGTH - j - 1); index++) {
                    if (cardSprites[i][index].isSuitGreater(cardSprites[i][index + 1])) {
                        swap(cardSprites[i], index, index + 1);
                    }
                }
            }
        }
    }

    public static void swap(CardSprite[] pokerSprites, int a, int b) {
        CardSprite temp;
        temp = pokerSprites[b];
        pokerSprites[b] = pokerSprites[a];
        pokerSprites[a] = temp;
    }

    public static void shuffCards(CardSprite[][] pokerSprites) {

        CardSprite[] cards = new CardSprite[Card.CARD_NUMBERS];
        int index = 0;

        for (int i = 0; i < Card.CARD_SUIT; i++) {
            for (int j = 0; j < Card.CARD_SUIT_LENGTH; j++) {
                cards[index] = pokerSprites[i][j];
                index++;
            }
        }

        for (int x = Card.CARD_NUMBERS - 1; x > 0; x--) {
            int y = random.nextInt(x + 1);
            swap(cards, x, y);
        }

        // Deals back in the same row-major order the cards were read in, so every row gets exactly
        // CARD_SUIT_LENGTH sprites.
        index = 0;
        for (int i = 0; i < Card.CARD_SUIT; i++) {
            for (int j = 0; j < Card.CARD_SUIT_LENGTH; j++) {
                pokerSprites[i][j] = cards[index];
                pokerSprites[i][j].show();
                index++;
            }
        }
        sortCards(pokerSprites);
    }
}
