package com.dalvavia.SharkDash;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Runs the game as a player does: MainActivity launched, taps and moves on its view, time passed
 * on the main looper; the saved row is read and written as the game keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	ActivityController<MainActivity> controller;
	MainActivity activity;

	/**
	 * Tests also call this by hand between two starts, to mimic a restart in which only the
	 * database survives.
	 */
	@Before
	public void resetProcess() {
		// A new process starts with these values; Robolectric keeps statics between tests.
		SceneManager.level = 1;
		SceneManager.ses_kontrol = 1;
	}

	MainActivity start() {
		// setup() takes the activity through create, start and resume, so the menu is already up
		// on return.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		return activity;
	}

	static SQLiteDatabase database() {
		return new veritabani(RuntimeEnvironment.getApplication()).getWritableDatabase();
	}

	static void save(String column, int value) {
		ContentValues values = new ContentValues();
		values.put(column, value);
		// UPDATE only changes an existing row with id 1; it never adds one.
		database().update("SharkDash", values, "id=?", new String[] {"1"});
	}

	static int saved(String column) {
		try (Cursor c = database().query("SharkDash", new String[] {column}, "id=?", new String[] {"1"}, null, null, null)) {
			// If there is no row with id 1, moveToFirst fails and getInt throws, so a missing row
			// fails the test.
			c.moveToFirst();
			return c.getInt(0);
		}
	}

	Scene scene() {
		return activity.getEngine().getScene();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A touch action at (x, y) in camera coordinates, given to the game's view. */
	void touch(int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Camera coordinates are scaled to view pixels, the inverse of the engine's touch mapping.
		// On a 1600x900 view, (400, 225) becomes (800, 450).
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 800f, y * view.getHeight() / 450f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		// Runs what the touch posted before the test looks at the scene.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void advance(double seconds) {
		// Moves the clock forward and runs the engine ticks due in that time: 0.25 s is 250 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	/** The visible texts of the current scene, its children's included. */
	List<String> texts() {
		List<String> texts = new ArrayList<>();
		for (Entity entity : visible(scene())) {
			if (entity instanceof Text) {
				texts.add(((Text) entity).getText().toString());
			}
		}
		return texts;
	}

	/** The visible sprites of the current scene that show the image asset. */
	List<Sprite> sprites(String asset) {
		List<Sprite> sprites = new ArrayList<>();
		for (Entity entity : visible(scene())) {
			// Every visible sprite's texture must be a BitmapTextureAtlas, or the cast throws.
			if (entity instanceof Sprite && asset.equals(((BitmapTextureAtlas) ((Sprite) entity).getTextureRegion().getTexture()).getAssetPath())) {
				sprites.add((Sprite) entity);
			}
		}
		return sprites;
	}

	Sprite sprite(String asset) {
		// Throws if no visible sprite shows the asset.
		return sprites(asset).get(0);
	}

	private static List<Entity> visible(Entity parent) {
		List<Entity> entities = new ArrayList<>();
		for (int i = 0; i < parent.getChildCount(); i++) {
			Entity child = parent.getChildByIndex(i);
			// An invisible entity hides its children, so they are skipped with it.
			if (child.isVisible()) {
				entities.add(child);
				entities.addAll(visible(child));
			}
		}
		return entities;
	}
}
