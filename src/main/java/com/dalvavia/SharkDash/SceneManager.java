/*
 * Holds the state every screen shares and switches the engine between screens. The constructor
 * stores the activity, engine and camera, and copies the saved SharkDash row into static counters.
 * Each screen has a pair of methods: a load method builds the screen object and its textures, and
 * a create method builds and stores its Scene. setCurrtenScene later hands the stored Scene to the
 * engine. The remaining methods write single columns back to the database.
 */
package com.dalvavia.SharkDash;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class SceneManager 
{
	public enum AllScene {Game,Game_Over,Congratulations,Menu,Complated,HowToPlay};
	
	/**
	 * These fields are static, so the activity and camera from the latest constructor call,
	 * including a subclass such as HowToPlay, are seen by all instances.
	 */
	public static BaseGameActivity activity;
	public static Camera camera;	
	public AllScene currtenScene;
	public Engine engine;
	public String gameName = "Angry Sharks and Fishes";
	/**
	 * veritabanina_baglan fills these from the database and the veritabani_*_guncelle methods
	 * write them back. level and ses_kontrol are never loaded from it.
	 */
	public static int seviye = 1,level = 1,balik2,balik3,balik4,secili_balik,ses,ses_kontrol=1;
	public static int cikis = 0;
	
	Menu menu;
	Levels levels;
	GameOver gameOver;
	Complated complated;
	HowToPlay howtoplay;
	Congratulations congratulations;
	
	private Scene menuScene,complatedScene;	
	private Scene gameScene,gameoverScene,howtoplayScene;
	private Scene congratulationsScene;
	
	public SceneManager(BaseGameActivity act, Engine eng,Camera cam)
	{
		activity = act;
		engine = eng;
		camera = cam;
		// This runs on every construction, including each subclass screen. Building a screen
		// therefore reloads the static counters from the saved row and overwrites any change to
		// them that was not written back.
		veritabanina_baglan();
	}
	
	/**
	 * Each screen overrides the pair it is built with.
	 */
	public void loadResources()
	{
	}
	
	public Scene createScene()
	{
		return null;
	}
	
	public void loadLevelResources()
	{
	}
	
	public Scene createLevelScene()
	{
		return null;
	}
	
	public AllScene getCurrtenScene()
	{
		return currtenScene;
	}
	
	public void loadGameOverResources()
	{
		// Each load call builds a new screen object and replaces the previous one. It must come
		// before the matching create method, which uses that object.
		gameOver = new GameOver(activity, engine,camera);
		gameOver.loadResources();
	}
	
	public Scene createGameOverScene()
	{
		// The GameOver, Congratulations, HowToPlay and Complated create methods all request an ad
		// before building their scene; the Menu and Game create methods do not.
		reklam_iste();
		gameoverScene = gameOver.createScene();
		return gameoverScene;
	}
	
	public void loadCongratulationsResources()
	{
		congratulations = new Congratulations(activity, engine,camera);
		congratulations.loadResources();
	}
	
	public Scene createCongratulationsScene()
	{
		reklam_iste();
		congratulationsScene = congratulations.createScene();
		return congratulationsScene;
	}
	
	public void loadMenuResources() 
	{
		menu = new Menu(activity, engine,camera);
		menu.loadResources();
	}
	
	public Scene createMenuScene() 
	{			
		menuScene = menu.createScene();
		return menuScene;
	}
	
	public void loadHowToPlayResources() 
	{
		howtoplay = new HowToPlay(activity, engine,camera);
		howtoplay.loadResources();
	}
	
	public Scene createHowToPlayScene() 
	{		
		reklam_iste();
		howtoplayScene = howtoplay.createScene();
		return howtoplayScene;
	}
	
	public void loadComplatedResources()
	{
		complated = new Complated(activity,engine,camera);
		complated.loadResources();
	}
	
	public Scene createComplatedScene()
	{
		reklam_iste();
		complatedScene = complated.createScene();
		return complatedScene;
	}
	
	public void loadGameResources() 
	{		
		levels = new Levels(activity,engine,camera);
		levels.loadLevelResources();
	}
	
	public Scene createGameScene() 
	{			
		gameScene = levels.createLevelScene();
		return gameScene;
	}
	
	public void delete()
	{
		// Clears the HUD and the chase target from the shared camera so they do not carry into the
		// next scene.
		camera.setHUD(null);
		camera.setChaseEntity(null);
	}
	
	public void setCurrtenScene(AllScene currtenScene)
	{
		this.currtenScene = currtenScene;
		// Each case only passes to the engine the Scene stored by the matching create method. That
		// create method must have run first, or the field is still null.
		switch (currtenScene) 
		{
			case Game:
			engine.setScene(gameScene);
			break;
			
			case Game_Over:
			engine.setScene(gameoverScene);
			break;
			
			case Congratulations:
			engine.setScene(congratulationsScene);
			break;
			
			case Menu:
			engine.setScene(menuScene);
			break;
			
			case Complated:
			engine.setScene(complatedScene);
			break;
			
			case HowToPlay:
			engine.setScene(howtoplayScene);
			break;
		}
	}
	
	public void veritabanina_baglan()
    {
    	veritabani dbHelper = new veritabani(activity);
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String queryString = "select * from SharkDash";
		Cursor c = db.rawQuery(queryString, null);
	    // Reads only the first row. onCreate seeds exactly one row, with id 1, and that is the row
	    // the update methods write.
	    c.moveToFirst();
	    seviye = c.getInt(c.getColumnIndex("seviye"));
	    balik2 = c.getInt(c.getColumnIndex("balik2"));
	    balik3 = c.getInt(c.getColumnIndex("balik3"));
	    balik4 = c.getInt(c.getColumnIndex("balik4"));
	    secili_balik = c.getInt(c.getColumnIndex("secili_balik"));
	    ses = c.getInt(c.getColumnIndex("ses"));
	    c.close();
	    db.close();
	}
	
	public void veritabani_seviye_guncelle()
	{
		 veritabani dbHelper = new veritabani(activity);
		 SQLiteDatabase db = dbHelper.getWritableDatabase();
		 
 		 ContentValues deger = new ContentValues();
 		 // Writes the static seviye rather than a parameter, so the caller must set seviye first.
 		 // The same applies to veritabani_ses_guncelle and ses.
 		 deger.put("seviye",seviye);

 		 // Updates only row id 1. Like every update method here, it opens and closes its own
 		 // connection on each call.
 		 db.update("SharkDash", deger, "id=?", new String[] {"1"});
 		 db.close();
	}	
	public void veritabani_balik2_guncelle(int value)
	{
		 veritabani dbHelper = new veritabani(activity);
		 SQLiteDatabase db = dbHelper.getWritableDatabase();
		 
 		 ContentValues deger = new ContentValues();
 		 deger.put("balik2",value);

 		 db.update("SharkDash", deger, "id=?", new String[] {"1"});
 		 db.close();
	}
	public void veritabani_balik3_guncelle(int value)
	{
		 veritabani dbHelper = new veritabani(activity);
		 SQLiteDatabase db = dbHelper.getWritableDatabase();
		 
 		 ContentValues deger = new ContentValues();
 		 deger.put("balik3",value);

 		 db.update("SharkDash", deger, "id=?", new String[] {"1"});
 		 db.close();
	}
	public void veritabani_balik4_guncelle(int value)
	{
		 veritabani dbHelper = new veritabani(activity);
		 SQLiteDatabase db = dbHelper.getWritableDatabase();
		 
 		 ContentValues deger = new ContentValues();
 		 deger.put("balik4",value);

 		 db.update("SharkDash", deger, "id=?", new String[] {"1"});
 		 db.close();
	}
	public void veritabani_secili_balik_guncelle(int value)
	{
		 veritabani dbHelper = new veritabani(activity);
		 SQLiteDatabase db = dbHelper.getWritableDatabase();
		 
 		 ContentValues deger = new ContentValues();
 		 deger.put("secili_balik",value);

 		 db.update("SharkDash", deger, "id=?", new String[] {"1"});
 		 db.close();
	}
	public void veritabani_ses_guncelle()
	{
		veritabani dbHelper = new veritabani(activity);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		 
		ContentValues deger = new ContentValues();
		deger.put("id","1");
 		deger.put("ses",ses);

 		db.update("SharkDash", deger, "id=?", new String[] {"1"});
 		db.close();
	}
	public void reklam_iste()
	{		
		// MainActivity.reklam is run on the activity's UI thread, not on the calling thread.
		activity.runOnUiThread(new Runnable() {  
			@Override
			public void run() {  
				MainActivity.reklam();
			}
		});
	}
	
}
