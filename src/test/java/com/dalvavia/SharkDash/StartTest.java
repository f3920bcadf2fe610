/*
 * Checks what a first start writes to the saved row and shows: balance 0, fish 2 locked, fish 1
 * checked at x 82, sound on and music playing.
 */
package com.dalvavia.SharkDash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameTestBase {

	@Test
	public void firstRunSeedsTheRowAndShowsTheMenuWithTheMusic() {
		start();

		assertEquals(0, saved("seviye"));
		assertEquals(0, saved("balik2"));
		assertEquals(1, saved("secili_balik"));
		assertEquals(1, saved("ses"));
		assertEquals(SceneManager.AllScene.Menu, activity.sceneManager.getCurrtenScene());
		assertTrue(texts().contains("Angry Sharks and Fishes"));
		assertTrue(texts().contains("0"));
		assertEquals(82f, sprite("ok.png").getX(), 0);
		assertTrue(activity.getmMusic().isPlaying());
	}
}
