/*
 * Opens the game over, level cleared and completed screens directly through SceneManager. It
 * checks their texts, their Next and Back buttons, the back key and how many ads are requested.
 */
package com.dalvavia.SharkDash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import android.view.KeyEvent;

public class ScreensTest extends GameTestBase {

	/**
	 * Next and Back sit at the same camera spots on all three screens.
	 */
	static final float NEXT_X = 345, NEXT_Y = 297, BACK_X = 372, BACK_Y = 367;

	/**
	 * Each screen opens in this order: its resources load, its scene is built, then it is made
	 * current.
	 */
	void openGameOver(SceneManager manager) {
		manager.loadGameOverResources();
		manager.createGameOverScene();
		manager.setCurrtenScene(SceneManager.AllScene.Game_Over);
	}

	void openCongratulations(SceneManager manager) {
		manager.loadCongratulationsResources();
		manager.createCongratulationsScene();
		manager.setCurrtenScene(SceneManager.AllScene.Congratulations);
	}

	void openComplated(SceneManager manager) {
		manager.loadComplatedResources();
		manager.createComplatedScene();
		manager.setCurrtenScene(SceneManager.AllScene.Complated);
	}

	/**
	 * 6000 is fish 2's price, drawn only on the menu while fish 2 is locked; cikis 0 also marks
	 * the menu.
	 */
	boolean onMenu() {
		return texts().contains("6000") && SceneManager.cikis == 0;
	}

	boolean inGame() {
		return !sprites("gizli.png").isEmpty();
	}

	void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void gameOverShowsTheBalanceAndOffersPlayAgainAndBack() {
		save("seviye", 70);
		start();
		openGameOver(activity.sceneManager);

		List<String> texts = texts();
		assertTrue(texts.contains("Game Over"));
		assertTrue(texts.contains("Angry Sharks and Fishes"));
		assertTrue(texts.contains("70"));
		assertEquals(1, sprites("sound_off.png").size());
		tap(NEXT_X, NEXT_Y);
		assertTrue(inGame());

		openGameOver(activity.sceneManager);
		tap(BACK_X, BACK_Y);
		assertTrue(onMenu());
	}

	@Test
	public void levelClearedAdvancesTheLevelAndPastItTheBalance() {
		start();
		openCongratulations(activity.sceneManager);
		assertTrue(texts().contains("Well Done"));
		// Each opening of Well Done raises the static level by one. The saved seviye goes from 0
		// to 1 here, but a saved 5000 below is left as it is.
		assertEquals(2, SceneManager.level);
		assertEquals(1, saved("seviye"));
		tap(NEXT_X, NEXT_Y);
		assertTrue(inGame());

		save("seviye", 5000);
		openCongratulations(activity.sceneManager);
		assertEquals(3, SceneManager.level);
		assertEquals(5000, saved("seviye"));
		tap(BACK_X, BACK_Y);
		assertTrue(onMenu());
	}

	@Test
	public void gameCompletedGoesBackToTheMenu() {
		start();
		openComplated(activity.sceneManager);
		assertTrue(texts().contains("Complated"));

		tap(BACK_X, BACK_Y);
		assertTrue(onMenu());
	}

	@Test
	public void backClosesTheGameOnTheMenuAndReturnsToItElsewhere() {
		start();
		tap(736, 378); // Play
		pressBack();
		assertTrue(onMenu());
		assertFalse(activity.isFinishing());

		tap(110, 378); // How to play
		pressBack();
		assertTrue(onMenu());

		pressBack();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theOtherScreensAskForAnAdAndTheMenuAndGameDoNot() {
		start();
		tap(736, 378);
		assertEquals(0, MainActivity.interstitialAd.getRequestCount());

		openGameOver(activity.sceneManager);
		openCongratulations(activity.sceneManager);
		openComplated(activity.sceneManager);
		pressBack();
		tap(110, 378);
		// Three screens plus How to play make four requests; returning to the menu adds none.
		assertEquals(4, MainActivity.interstitialAd.getRequestCount());
	}
}
