/*
 * Ticks the current scene from the main looper, whereas AndEngine updates on its own thread and
 * draws each frame. Here start posts mTick, which passes the seconds since its last run to
 * onUpdate and reposts itself 16 ms later until stop. Nothing is drawn.
 */
package org.andengine.engine;

import java.util.concurrent.locks.ReentrantLock;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for AndEngine GLES2's Engine: holds the current scene, updates it about 60 times a
 * second on the main looper, and hands each touch on its view to it in camera coordinates.
 * Nothing is rendered.
 */
public class Engine implements View.OnTouchListener {

	private static final long TICK_MILLIS = 1000 / 60;

	private final EngineOptions mEngineOptions;
	private final EngineLock mEngineLock = new EngineLock();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastTickMillis;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			Engine.this.onUpdate((now - Engine.this.mLastTickMillis) / 1000f);
			Engine.this.mLastTickMillis = now;
			Engine.this.mHandler.postDelayed(this, TICK_MILLIS);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public void start() {
		this.mLastTickMillis = SystemClock.uptimeMillis();
		this.mHandler.postDelayed(this.mTick, TICK_MILLIS);
	}

	public void stop() {
		this.mHandler.removeCallbacks(this.mTick);
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public EngineLock getEngineLock() {
		return this.mEngineLock;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}

	public void onUpdate(final float pSecondsElapsed) {
		this.mEngineLock.lock();
		try {
			if (this.mScene != null) {
				this.mScene.onUpdate(pSecondsElapsed);
			}
		} finally {
			this.mEngineLock.unlock();
		}
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final Camera camera = this.mEngineOptions.getCamera();
		final float x = pMotionEvent.getX() * camera.getWidth() / pView.getWidth();
		final float y = pMotionEvent.getY() * camera.getHeight() / pView.getHeight();
		if (this.mScene != null) {
			this.mScene.onSceneTouchEvent(TouchEvent.obtain(x, y, pMotionEvent.getActionMasked()));
		}
		return true;
	}

	public static class EngineLock extends ReentrantLock {
	}
}
