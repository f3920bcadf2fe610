/*
 * Checks that the saved row outlives a restart and is rebuilt when the database on disk is at an
 * older version.
 */
package com.dalvavia.SharkDash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.database.sqlite.SQLiteDatabase;

public class SavedProgressTest extends GameTestBase {

	@Test
	public void purchasesSelectionAndSoundSurviveARestart() {
		save("seviye", 6010);
		start();
		tap(302, 211); // fish 2
		tap(478, 280); // Yes
		tap(760, 40); // sound off
		controller.pause().stop().destroy();

		// Statics survive between activities here, so they are reset to the values a new process
		// would have.
		resetProcess();
		start();
		// 6010 minus fish 2's 6000 price.
		assertTrue(texts().contains("10"));
		assertFalse(texts().contains("6000"));
		assertEquals(282f, sprite("ok.png").getX(), 0);
		assertFalse(activity.getmMusic().isPlaying());
		assertEquals(1, sprites("sound_on.png").size());
	}

	@Test
	public void aNewerDatabaseVersionRecreatesTheRow() {
		// Writes veritabani at version 11 with only seviye set, so opening it through the game's
		// helper runs its upgrade, which gives defaults instead of 900.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(RuntimeEnvironment.getApplication().getDatabasePath("veritabani"), null);
		old.execSQL("CREATE TABLE SharkDash(id INTEGER PRIMARY KEY, seviye INTEGER)");
		old.execSQL("INSERT INTO SharkDash(id, seviye) VALUES (?, ?)", new Object[] {1, 900});
		old.setVersion(11);
		old.close();

		start();
		assertEquals(0, saved("seviye"));
		assertEquals(1, saved("secili_balik"));
		assertTrue(texts().contains("0"));
	}
}
