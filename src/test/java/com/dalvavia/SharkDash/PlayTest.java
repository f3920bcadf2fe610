/*
 * Plays the game reached by tapping Play and reads Levels' lists directly: yem and yem_kontrol for
 * food, and bomba, mod_bomba and bomba_kontrol for bombs. Levels' static rand is seeded with 3
 * before each test, so items come the same way every run. Time passes only through advance, which
 * idles the main looper the engine ticks on.
 */
package com.dalvavia.SharkDash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import android.view.MotionEvent;

public class PlayTest extends GameTestBase {

	@Before
	public void seedTheGame() {
		// Set before play so every random draw in the game follows seed 3.
		ReflectionHelpers.setStaticField(Levels.class, "rand", new Random(3));
	}

	Levels play() {
		start();
		tap(736, 378);
		return activity.sceneManager.menu.levels;
	}

	Sprite frame() {
		return sprite("gizli.png");
	}

	Sprite fish() {
		return (Sprite) frame().getChildByIndex(0);
	}

	/** A finger move to height y; the frame's centre follows it, the fish 50 px above. */
	void move(float y) {
		touch(MotionEvent.ACTION_MOVE, 400, y);
	}

	/** Moves the fish to a height that no bomb still on its way crosses. */
	void dodge(Levels levels) {
		for (float y = 101; y < 435; y += 3) {
			float top = y - 50;
			boolean clear = true;
			for (Sprite bomb : levels.bomba) {
				clear &= bomb.getX() <= -300 || bomb.getY() >= top + fish().getHeight() || bomb.getY() + bomb.getHeight() <= top;
			}
			if (clear) {
				move(y);
				return;
			}
		}
	}

	@Test
	public void draggingMovesTheFishWithinItsBounds() {
		play();
		// Fish 1 has no fire button; fish 3 gets one in the firing test.
		assertTrue(sprites("shot_btn.png").isEmpty());

		move(300);
		assertEquals(-150f, frame().getY(), 0.01);
		move(90);
		assertEquals(-150f, frame().getY(), 0.01);
		move(440);
		assertEquals(-150f, frame().getY(), 0.01);
	}

	@Test
	public void foodThatTouchesTheFishIsEatenOnceForTenCoins() {
		Levels levels = play();
		advance(6.1);
		assertEquals(5, levels.yem.size());
		Sprite food = levels.yem.get(0);
		// Keeps the last food between y 55 and 380, so food y + 50 stays within 101 to 434.
		for (Sprite candidate : levels.yem) {
			if (candidate.getY() > 55 && candidate.getY() < 380) {
				food = candidate;
			}
		}
		move(food.getY() + 50);

		// Waits up to 8 s in 0.1 s steps until that food's flag drops from 1 to 0, which marks it
		// eaten. Each zero flag is worth 10 coins.
		for (int i = 0; i < 80 && levels.yem_kontrol.get(levels.yem.indexOf(food)) == 1; i++) {
			advance(0.1);
		}
		advance(1);
		int eaten = 0;
		for (int kontrol : levels.yem_kontrol) {
			eaten += 1 - kontrol;
		}
		assertTrue(eaten >= 1);
		assertEquals(10 * eaten, saved("seviye"));
		assertTrue(texts().contains(Integer.toString(10 * eaten)));
		assertEquals(eaten, ((Sound) ReflectionHelpers.getField(levels, "eatSound")).getPlayCount());
	}

	@Test
	public void aBombThatTouchesTheFishEndsTheGame() {
		Levels levels = play();
		Scene game = scene();
		advance(6.1);
		Sprite bomb = levels.bomba.get(0);
		move(Math.max(101, Math.min(434, bomb.getY() + 50)));

		for (int i = 0; i < 240 && fish().isVisible(); i++) {
			advance(0.05);
		}
		assertFalse(fish().isVisible());
		assertFalse(bomb.isVisible());
		// Right after the hit the game scene is still shown; Game_Over follows within the next 0.6
		// s.
		assertSame(game, scene());
		advance(0.6);
		assertEquals(SceneManager.AllScene.Game_Over, levels.getCurrtenScene());
		assertTrue(texts().contains("Game Over"));
	}

	@Test
	public void aBombThatReachesTheEndNoLongerCounts() {
		Levels levels = play();
		advance(6.1);
		while (!levels.mod_bomba.get(0).isFinished()) {
			dodge(levels);
			advance(0.5);
		}
		assertTrue(fish().isVisible());
		assertEquals(0, (int) levels.bomba_kontrol.get(0));
	}

	@Test
	public void fireDestroysABombForTwentyPointsThenWaitsTwoSeconds() {
		save("seviye", 100);
		save("balik3", 1);
		save("secili_balik", 3);
		Levels levels = play();
		advance(6.1);
		Sprite bomb = levels.bomba.get(0);
		// Fish 3 is owned and selected, so the fire button shows; the finger at bomb y + 20 puts
		// the fish's top 30 px above the bomb's.
		move(bomb.getY() + 20);

		tap(730, 400);
		Sprite shot = sprite("shot.png");
		assertEquals(1, sprites("un_shot_btn.png").size());
		tap(730, 400);
		assertEquals(1, sprites("shot.png").size());

		advance(2.05);
		assertEquals(-900f, bomb.getX(), 0);
		assertFalse(shot.isVisible());
		assertEquals(120, saved("seviye"));
		assertTrue(texts().contains("120"));
		assertEquals(1, sprites("shot_btn.png").size());
		tap(730, 400);
		assertEquals(1, sprites("shot.png").size());

		advance(4.1);
		assertNull(shot.getParent());
	}

	@Test
	public void everyTenSecondsItemsAndBackgroundSpeedUpAndEveryFourTheSpentAreCleared() {
		Levels levels = play();
		Scene game = scene();
		// 41 half-second steps cover 20.5 s, past two ten-second steps. Items made earlier keep
		// their durations, while later ones take a second less.
		for (int i = 0; i < 41; i++) {
			dodge(levels);
			advance(0.5);
		}
		assertSame(game, scene());
		assertEquals(10f, levels.mod_yem.get(0).getDuration(), 0);
		assertEquals(9f, levels.mod_yem.get(5).getDuration(), 0);
		assertEquals(15f, levels.mod_bomba.get(0).getDuration(), 0);
		assertEquals(14f, levels.mod_bomba.get(1).getDuration(), 0);
		assertEquals(19f, (float) ReflectionHelpers.getField(Levels.autoParallaxBackground, "mParallaxChangePerSecond"), 0);
		for (int i = 0; i < 5; i++) {
			assertNull(levels.yem.get(i).getParent());
		}
		assertTrue(levels.yem.get(5).getParent() != null);
	}
}
