/*
 * Toggles the sound button on the menu, the game and game over, and checks that a silent start
 * shows the sound-on button.
 */
package com.dalvavia.SharkDash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SoundTest extends GameTestBase {

	/** Turns the sound off and on again with the button at the top right. */
	void toggleOffAndOn() {
		// The button shows sound_off while music plays and sound_on while it is off. Each tap
		// flips the music, SceneManager.ses and the saved ses together.
		assertEquals(1, sprites("sound_off.png").size());
		tap(760, 40);
		assertFalse(activity.getmMusic().isPlaying());
		assertEquals(0, SceneManager.ses);
		assertEquals(0, saved("ses"));
		assertEquals(1, sprites("sound_on.png").size());
		assertTrue(sprites("sound_off.png").isEmpty());

		tap(760, 40);
		assertTrue(activity.getmMusic().isPlaying());
		assertEquals(1, saved("ses"));
		assertEquals(1, sprites("sound_off.png").size());
	}

	@Test
	public void theSoundButtonTogglesTheMusicOnTheMenuTheGameAndGameOver() {
		start();
		toggleOffAndOn();

		tap(736, 378); // Play
		toggleOffAndOn();

		// Levels is a SceneManager, so game over can be opened through the game's own manager.
		SceneManager game = activity.sceneManager.menu.levels;
		game.loadGameOverResources();
		game.createGameOverScene();
		game.setCurrtenScene(SceneManager.AllScene.Game_Over);
		toggleOffAndOn();
	}

	@Test
	public void withTheSoundOffTheMenuStartsSilentWithTheSoundOnButton() {
		save("ses", 0);
		start();

		assertFalse(activity.getmMusic().isPlaying());
		assertEquals(1, sprites("sound_on.png").size());
		tap(760, 40);
		assertTrue(activity.getmMusic().isPlaying());
		assertEquals(1, saved("ses"));
	}
}
