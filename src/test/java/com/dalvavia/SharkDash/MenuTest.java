/*
 * Taps the menu's fish slots and its buy dialogs, then checks the check mark, the lock and price
 * drawings, and the saved row. Each test writes the row with save before start, because the menu
 * reads it as it is built.
 */
package com.dalvavia.SharkDash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class MenuTest extends GameTestBase {

	/**
	 * These are camera coordinates of the slot centres; index 0 is never tapped, so fish numbers 1
	 * to 4 index SLOT_X directly.
	 */
	static final float SLOT_Y = 211;
	static final float[] SLOT_X = {0, 106, 302, 497, 693};

	void tapSlot(int fish) {
		tap(SLOT_X[fish], SLOT_Y);
	}

	/**
	 * The check mark moves 200 px per slot: 82 for fish 1, 282 for fish 2, 482 for fish 3.
	 */
	float okX() {
		return sprite("ok.png").getX();
	}

	@Test
	public void menuShowsTitleBalanceAndTheLockedFishWithTheirPrices() {
		save("seviye", 1234);
		save("balik3", 1);
		save("secili_balik", 3);
		start();

		List<String> texts = texts();
		assertTrue(texts.contains("Angry Sharks and Fishes"));
		assertTrue(texts.contains("1234"));
		assertTrue(texts.contains("6000"));
		// 12000 is gone because fish 3 is owned, while fish 2 and 4 keep their price and lock.
		assertFalse(texts.contains("12000"));
		assertTrue(texts.contains("30000"));
		assertEquals(2, sprites("engel.png").size());
		assertEquals(3, sprites("para.png").size());
		assertEquals(482f, okX(), 0);
	}

	@Test
	public void choosingSlotOneOrAnOwnedFishMovesTheCheckAndSavesIt() {
		save("balik2", 1);
		start();

		tapSlot(2);
		assertEquals(282f, okX(), 0);
		assertEquals(2, saved("secili_balik"));

		tapSlot(1);
		assertEquals(82f, okX(), 0);
		assertEquals(1, saved("secili_balik"));
	}

	@Test
	public void buyingAFishChargesItsPriceAndUnlocksIt() {
		save("seviye", 6500);
		start();

		tapSlot(2);
		assertEquals(1, sprites("buy.png").size());
		// With the buy dialog open, this tap does not open the not-enough-money dialog that fish 3
		// would give at a balance of 6500.
		tapSlot(3);
		assertTrue(sprites("notbuy.png").isEmpty());

		tap(328, 280); // No
		assertTrue(sprites("buy.png").isEmpty());
		assertEquals(6500, saved("seviye"));
		assertEquals(0, saved("balik2"));

		tapSlot(2);
		tap(478, 280); // Yes
		assertTrue(sprites("buy.png").isEmpty());
		// 6500 minus the 6000 price leaves 500, and the bought fish is also selected.
		assertEquals(500, saved("seviye"));
		assertEquals(1, saved("balik2"));
		assertEquals(2, saved("secili_balik"));
		assertEquals(282f, okX(), 0);
		assertTrue(texts().contains("500"));
		assertFalse(texts().contains("6000"));
		assertEquals(2, sprites("engel.png").size());
	}

	@Test
	public void aFishThatCostsMoreThanTheBalanceOpensTheNotEnoughMoneyDialog() {
		save("seviye", 29999);
		save("balik2", 1);
		start();

		tapSlot(4);
		assertEquals(1, sprites("notbuy.png").size());
		assertTrue(sprites("buy.png").isEmpty());
		// While the not-enough dialog is open, owned fish 2 cannot be selected, so the check stays
		// on fish 1.
		tapSlot(2);
		assertEquals(1, saved("secili_balik"));
		assertEquals(82f, okX(), 0);

		tap(401, 279); // Close
		assertTrue(sprites("notbuy.png").isEmpty());
		assertEquals(29999, saved("seviye"));
		assertEquals(0, saved("balik4"));
		// Fish 3's 12000 is within 29999, so after Close it opens the buy dialog.
		tapSlot(3);
		assertEquals(1, sprites("buy.png").size());
	}

	@Test
	public void playOpensTheGameWithTheSelectedFish() {
		save("balik3", 1);
		save("secili_balik", 3);
		start();

		tap(736, 378);
		assertEquals(SceneManager.AllScene.Game, activity.sceneManager.menu.getCurrtenScene());
		AnimatedSprite fish = (AnimatedSprite) sprite("balik3.png");
		assertEquals(sprite("gizli.png"), fish.getParent());
		advance(0.25);
		assertTrue(fish.getCurrentTileIndex() >= 1 && fish.getCurrentTileIndex() <= 5);

		// Fish 3 may go higher than fish 1 (whose frame stops above y -350).
		touch(android.view.MotionEvent.ACTION_MOVE, 400, 60);
		assertEquals(-390f, sprite("gizli.png").getY(), 0.01);
	}

	@Test
	public void howToPlayOpensItsScreen() {
		start();

		tap(110, 378);
		assertEquals(SceneManager.AllScene.HowToPlay, activity.sceneManager.menu.getCurrtenScene());
		assertEquals(1, sprites("howtoplay.png").size());
	}
}
