/*
 * AndEngine calls the overridden callbacks in this order: engine options, resources, scene,
 * populate. onCreateResources must build sceneManager and load the menu's resources before
 * onCreateScene asks it for the menu scene, which onPopulateScene then marks current. The back key
 * and reklam act on static state: SceneManager.cikis and interstitialAd.
 */
package com.dalvavia.SharkDash;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

import android.view.KeyEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Starts the game on an 800x450 landscape camera with the looping music, and opens the menu.
 */
public class MainActivity extends BaseGameActivity
{
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 450;
	
	/**
	 * Null until onCreateResources runs, so reklam called earlier throws a NullPointerException.
	 */
	static InterstitialAd interstitialAd;
	private Camera camera;
	private Music mMusic;
	SceneManager sceneManager;

	@Override
	public EngineOptions onCreateEngineOptions()
	{
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// RatioResolutionPolicy keeps the 16:9 shape of 800x450 on any screen, adding bars rather
		// than stretching.
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
	{
		interstitialAd = new InterstitialAd(this);
		try {
			// If the asset fails to open, the error is only logged and mMusic stays null, which
			// getmMusic then returns.
			mMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "mfx/music.mp3");
			mMusic.setLooping(true);
		} catch (IOException e) {
			Debug.e(e);
		}
		sceneManager = new SceneManager(this, mEngine, camera);
		sceneManager.loadMenuResources();
		// The engine moves on to onCreateScene only after this call.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
	{
		pOnCreateSceneCallback.onCreateSceneFinished(sceneManager.createMenuScene());
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback)
	{
		sceneManager.setCurrtenScene(SceneManager.AllScene.Menu);
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	public Music getmMusic()
	{
		return mMusic;
	}

	/**
	 * Asks for an interstitial ad, showing one that has already loaded.
	 */
	public static void reklam()
	{
		// A first call only requests an ad; once one has loaded, the next call shows it.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}

	/**
	 * The back key closes the game on the menu (cikis 0) and returns to the menu from any other
	 * screen (cikis 1).
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (SceneManager.cikis == 0) {
				finish();
			} else {
				// The current screen is deleted first, then the menu's resources load before
				// createMenuScene uses them, and Menu is made current last.
				sceneManager.delete();
				sceneManager.loadMenuResources();
				sceneManager.createMenuScene();
				sceneManager.setCurrtenScene(SceneManager.AllScene.Menu);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
