package com.dalvavia.SharkDash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameTest {

	@Test
	public void firstRunSeedsTheRowAndShowsTheMenuWithMusic() {
		start();

		assertEquals(0, saved("seviye"));
		assertEquals(1, saved("secili_balik"));
		assertEquals(1, saved("ses"));
		assertSame(activity.sceneManager.menu.createScene().getClass(), scene().getClass());
		assertEquals(SceneManager.AllScene.Menu, activity.sceneManager.getCurrtenScene());
		assertTrue(texts().contains("0"));
		assertTrue(activity.getmMusic().isPlaying());
	}
}
