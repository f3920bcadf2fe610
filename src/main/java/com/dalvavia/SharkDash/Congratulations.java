/*
 * Builds the screen that shows "Well Done" on a table panel, with touchable "Next Level" and
 * "Back" texts. loadResources uploads the background, two Plok.ttf fonts and the panel image, and
 * createScene must come after it. Before laying out the scene, createScene raises level, possibly
 * raises seviye, and calls veritabani_seviye_guncelle. Next Level leads to a newly built game
 * scene and Back to a newly built menu, each after delete() runs on this screen.
 */
package com.dalvavia.SharkDash;

import android.graphics.Color;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;

public class Congratulations extends SceneManager {

	private BitmapTextureAtlas BGTextureAtlas;
	private TiledTextureRegion BGTextureRegion;
	private Scene gameCongratulationsScene;
	private Sprite table;

	private BitmapTextureAtlas tableTextureAtlas;
	private TiledTextureRegion tableTextureRegion;

	private Font mPlokFont_red;
	private Font mPlokFont_s;
	
	private float FONT_SIZE=48;
	public Congratulations(final BaseGameActivity act, final Engine eng, final Camera cam) {
		super(act, eng, cam);
		cikis = 1;
	}

	@Override
	public void loadResources() {
	

		final int CAMERA_WIDTH = 800;
		final int CAMERA_HEIGHT = 450;
        // The background atlas matches the 800 by 450 screen. BG.png goes at its origin as one
        // tile and has to fit inside it.
        BGTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.NEAREST);
        BGTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(BGTextureAtlas, activity, "BG.png", 0, 0, 1, 1);
        BGTextureAtlas.load();
        
		this.mPlokFont_s = FontFactory.createFromAsset(activity.getFontManager(),new BitmapTextureAtlas(activity.getTextureManager(),256, 256,TextureOptions.BILINEAR), activity.getAssets(),"Plok.ttf", 35f,true,Color.BLACK );
		mPlokFont_s.load();

		this.mPlokFont_red = FontFactory.createFromAsset(activity.getFontManager(),new BitmapTextureAtlas(activity.getTextureManager(),256, 256,TextureOptions.BILINEAR), activity.getAssets(),"Plok.ttf", 45f,true,Color.RED);
		mPlokFont_red.load();

        tableTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 452, 258, TextureOptions.NEAREST);
        tableTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tableTextureAtlas, activity, "table.png", 0, 0, 1, 1);
        tableTextureAtlas.load();

	}

	@Override
	public Scene createScene() {

		gameCongratulationsScene = new Scene();
		
		// Building this scene is what advances the level, so every call to createScene raises
		// level by one, even if the scene is never shown.
		level++;
		// seviye only grows when level passes it, and then by one step. With level 3 and seviye 3,
		// level becomes 4 and seviye 4; with level 2 and seviye 5, level becomes 3 and seviye
		// stays 5.
		if(level>seviye)
			seviye++;

		// Called after both fields are updated, on every createScene call, whether or not seviye
		// changed.
		veritabani_seviye_guncelle();

		
		final VertexBufferObjectManager vertexBufferObjectManager = engine.getVertexBufferObjectManager();
		
		final Sprite BG = new Sprite(0, 0, BGTextureRegion,vertexBufferObjectManager);
		gameCongratulationsScene.attachChild(BG);
		
		// Texts attached to the panel use offsets from its corner at (180, 170), so "Next Level"
		// at (60, 110) appears at (240, 280) on screen.
		table =  new Sprite(80+100, 180-10, tableTextureRegion, vertexBufferObjectManager);
		
		final Text Game_Text = new Text(100-65, 30,mPlokFont_red , "Well Done",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		final Text Play_Again_Text = new Text(160-100, 110, mPlokFont_s, "Next Level",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager)
		{
		    public boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		         // By the time this runs, level already holds the value raised in createScene. The
		         // order is delete, load the game resources and create the game scene, and only
		         // then switch to it.
		         if(pSceneTouchEvent.isActionDown())
		         {
						delete();
						loadGameResources();
						createGameScene();
						setCurrtenScene(AllScene.Game);
		         } 
		    	return true;
		    }
		};
		gameCongratulationsScene.registerTouchArea(Play_Again_Text);

		final Text Back_Text = new Text(150, 180,mPlokFont_s , "Back",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager)
		{
		    public boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		         if(pSceneTouchEvent.isActionDown())
		         {
						delete();
						loadMenuResources();
						createMenuScene();
						setCurrtenScene(AllScene.Menu);
		         } 
		    	return true;
		    }
		};

		gameCongratulationsScene.registerTouchArea(Back_Text);

		
		table.attachChild(Game_Text);
		table.attachChild(Play_Again_Text);
		table.attachChild(Back_Text);
		
		gameCongratulationsScene.attachChild(table);
		
		return gameCongratulationsScene;

		
	}

	
}
