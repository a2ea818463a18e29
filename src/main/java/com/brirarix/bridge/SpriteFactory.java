/*
 * Builds the game's sprites, fonts and bid controls from the resources in Textures, so
 * Textures.load must have run first. Card sprites come from a shuffled deck. The bid controls are
 * three groups whose click listeners write the chosen trick count and suit straight into the given
 * Deal, and only the confirm button moves the deal on. The font methods hand back shared font
 * objects and reconfigure them on each call.
 */
package com.brirarix.bridge;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.actors.Button;
import com.brirarix.bridge.group.BaseGroup;
import com.brirarix.bridge.group.RadioGroup;
import com.brirarix.bridge.rule.Rule;
import com.brirarix.bridge.screen.gameloop.Deal;
import com.brirarix.bridge.sprite.ButtonSprite;
import com.brirarix.bridge.sprite.CardSprite;
import com.brirarix.bridge.utils.CardUtils;

public class SpriteFactory {

	public static CardSprite[][] createCardSprites() {
		CardSprite[][] cardSprites = new CardSprite[Card.CARD_SUIT][Card.CARD_SUIT_LENGTH];
		
		// Cards are laid out row by row, so each row holds 13 consecutive shuffled cards rather
		// than one suit; cardIndex runs 0 to 51.
		Card[] cards = CardUtils.shuff();
		
		for (int i = 0, cardIndex = 0; i < Card.CARD_SUIT; i++) {
			for (int j = 0; j < Card.CARD_SUIT_LENGTH; j++, cardIndex++) {
				cardSprites[i][j] = new CardSprite(cards[cardIndex]);
			}
		}
		
		return cardSprites;
	}
	
	public static CardSprite createCardBackSprite() {
		return new CardSprite(Card.BACK_SIDE, Textures.cardsAtlas.createSprite(Card.BACK_SIDE));
	}

	public static BitmapFont createFontSprite() {
		// Returns the shared font, so the white colour and half scale apply to every holder of it.
		BitmapFont font = Textures.fpsFont;
		font.setColor(Color.WHITE);
		font.setScale(0.5f);
		
		return font;
	}

	public static Sprite createBackgroundSprite() {
		return new Sprite(Textures.backgroundTexture);
	}

	public static Sprite createWinSprite() {
		return new Sprite(Textures.winTexture);
	}

	public static Sprite createLoseSprite() {
		return new Sprite(Textures.loseTexture);
	}

	public static BaseGroup[] createTrumpSprites(final Deal deal) {
		// Buttons start at x = 208, with the number row at y = HEIGHT / 2 = 240.
		BaseGroup[] groups = new BaseGroup[3];
		int baseWidth = 208;
		int baseHeight = Bridge.HEIGHT / 2;

		groups[0] = createTrumpNumberSprites(deal, baseWidth, baseHeight);
		groups[1] = createTrumpCategorySprites(deal, baseWidth, baseHeight);
		groups[2] = createTrumpEnterSprites(deal, baseWidth, baseHeight);

		return groups;
	}

	private static BaseGroup createTrumpNumberSprites(final Deal deal,
			int baseWidth, int baseHeight) {
		BaseGroup numberGroup = new RadioGroup("numbers");
		for (int i = 1; i <= Rule.MAX_TRICKS; i++) {
			String bname = Textures.TRUMP_NUMBERS_PREFIX + i;

			ButtonSprite numberButton = new ButtonSprite(bname,
					Textures.trumpAtlas.findRegion(bname),
					Textures.trumpAtlas
							.findRegion(bname + Textures.TRUMP_SUFFIX));

			// Button i sits at (i - 1) * 64 + 208, so 1 is at 208 and 3 at 336.
			numberButton.setPosition((i - 1) * Textures.TRUMP_BUTTON_GAP
					+ baseWidth, baseHeight);

			// A per-iteration final copy lets each listener keep its own number.
			final int number = i;
			numberButton.clickListener = new Button.ClickListener() {
				@Override
				public void clicked(Button button) {
					deal.trickNumber = number;
				}
			};

			numberGroup.addActor(numberButton);
		}
		return numberGroup;
	}

	private static BaseGroup createTrumpCategorySprites(final Deal deal,
			int baseWidth, int baseHeight) {
		BaseGroup categoryGroup = new RadioGroup("categories");
		int index = 0;
		for (final Card.Suit trickCategory : Card.Suit.values()) {
			ButtonSprite categoryButton = new ButtonSprite(
					trickCategory.name,
					Textures.trumpAtlas.findRegion(trickCategory.prefix),
					Textures.trumpAtlas
							.findRegion(trickCategory.prefix
									+ Textures.TRUMP_SUFFIX));

			// Suit buttons share the row 128 below the numbers, at y = 112, with x = 208, 272,
			// 336, 400 in enum order.
			categoryButton.setPosition(index * Textures.TRUMP_BUTTON_GAP
					+ baseWidth, baseHeight - Textures.TRUMP_BUTTON_SIZE);

			categoryButton.clickListener = new Button.ClickListener() {
				@Override
				public void clicked(Button button) {
					deal.trickSuit = trickCategory;
				}
			};

			index++;
			categoryGroup.addActor(categoryButton);
		}
		// create no trump button
		ButtonSprite categoryButton = new ButtonSprite(Textures.NO_TRUMP,
				Textures.trumpAtlas.findRegion(Textures.NO_TRUMP),
				Textures.trumpAtlas.findRegion(Textures.NO_TRUMP
						+ Textures.TRUMP_SUFFIX));
		// After the loop index is 4, so the no-trump button lands at x = 464 on the same row.
		categoryButton.setPosition(index * Textures.TRUMP_BUTTON_GAP
				+ baseWidth, baseHeight - Textures.TRUMP_BUTTON_SIZE);

		categoryButton.clickListener = new Button.ClickListener() {
			@Override
			public void clicked(Button button) {
				// A null suit is how the deal records no trump.
				deal.trickSuit = null;
			}
		};
		categoryGroup.addActor(categoryButton);

		return categoryGroup;
	}

	private static BaseGroup createTrumpEnterSprites(final Deal deal,
			int baseWidth, int baseHeight) {
		BaseGroup okGroup = new BaseGroup("enter");
		ButtonSprite ok = new ButtonSprite(Textures.ENTER,
				Textures.trumpAtlas.findRegion(Textures.ENTER),
				Textures.trumpAtlas.findRegion(Textures.ENTER));
		ok.setPosition(
				656.0f,
				baseHeight - Textures.TRUMP_BUTTON_SIZE);

		ok.clickListener = new Button.ClickListener() {
			@Override
			public void clicked(Button button) {
				// Number buttons only set 1 and up, so 0 means no count was chosen and the click
				// is ignored.
				if (deal.trickNumber != 0)
					deal.buildMode();
			}
		};

		okGroup.addActor(ok);

		return okGroup;
	}
	
	public static Sprite createMiniNoTrumpSprite() {
		return Textures.trumpAtlas.createSprite(Textures.MINI_NO_TRUMP);
	}

	public static Sprite createMiniTrumpSprite(Card.Suit suit) {
		// The full suit name, such as "Hearts", is the region name here, unlike the large buttons,
		// which use the prefix.
		return Textures.trumpAtlas.createSprite(suit.name);
	}
	
	public static BitmapFont createTrickCycleFontSprite() {
		BitmapFont font = Textures.cycleFont;
		font.setColor(Color.GREEN);
		font.setScale(0.5f);
		
		return font;
	}
}
