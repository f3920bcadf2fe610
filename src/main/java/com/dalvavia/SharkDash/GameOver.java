/*
 * Builds the game-over screen. loadResources uploads two 900 wide background layers, five fonts,
 * the table panel, a sound icon and a para.png icon, and createScene must run after it to assemble
 * them. The background is an auto-scrolling parallax of the two layers, the gameName title is
 * centred with a black shadow, and seviye is shown next to the para icon. The panel holds "Game
 * Over" and touchable "Play Again" and "Back" texts that rebuild the game or menu scene.
 * soundControl adds a touch icon that flips ses, pauses or plays the music and swaps the icon
 * image.
 */
package com.dalvavia.SharkDash;

import android.graphics.Color;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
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

public class GameOver extends SceneManager {

	private BitmapTextureAtlas BGTextureAtlas, BG2TextureAtlas, sound_onTextureAtlas, paraTextureAtlas;
	private Sprite table;
	private TiledTextureRegion BGTextureRegion, BG2TextureRegion, sound_onTextureRegion, paraTextureRegion;
	private Scene gameoverScene;
	private Font mPlokFont, mPlokFont_red, mPlokFont_s, mPlokFont_HEAD, mPlokFont_HEAD2;
	private float FONT_SIZE = 48;
	private BitmapTextureAtlas tableTextureAtlas;
	private TiledTextureRegion tableTextureRegion;
    private AutoParallaxBackground autoParallaxBackground;
    private VertexBufferObjectManager vertexBufferObjectManager;


	public GameOver(final BaseGameActivity act, final Engine eng, final Camera cam) {
		super(act, eng, cam);
		cikis = 1;
	}

	@Override
	public void loadResources() {

		// BG1.png and BG2.png are 900 wide, wider than the 800 camera.
		final int BG_WIDTH = 900;
		final int BG_HEIGHT = 450;

		BGTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), BG_WIDTH, BG_HEIGHT, TextureOptions.BILINEAR);
		BGTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(BGTextureAtlas, activity, "BG1.png", 0, 0, 1, 1);
		BGTextureAtlas.load();

		BG2TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), BG_WIDTH, BG_HEIGHT, TextureOptions.BILINEAR);
		BG2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(BG2TextureAtlas, activity, "BG2.png", 0, 0, 1, 1);
		BG2TextureAtlas.load();

		this.mPlokFont_s = FontFactory.createFromAsset(activity.getFontManager(), new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR), activity.getAssets(), "Plok.ttf", 35f, true, Color.BLACK);
		mPlokFont_s.load();

		// The two title fonts both use Ruotan.otf at 60 point, red for the title and black for its
		// shadow, each with a 300 by 256 glyph atlas.
		this.mPlokFont_HEAD = FontFactory.createFromAsset(activity.getFontManager(), new BitmapTextureAtlas(activity.getTextureManager(), 300, 256, TextureOptions.BILINEAR), activity.getAssets(), "Ruotan.otf", 60, true, Color.RED);
		mPlokFont_HEAD.load();

		this.mPlokFont_HEAD2 = FontFactory.createFromAsset(activity.getFontManager(), new BitmapTextureAtlas(activity.getTextureManager(), 300, 256, TextureOptions.BILINEAR), activity.getAssets(), "Ruotan.otf", 60, true, Color.BLACK);
		mPlokFont_HEAD2.load();

		this.mPlokFont_red = FontFactory.createFromAsset(activity.getFontManager(), new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR), activity.getAssets(), "Plok.ttf", 45f, true, Color.RED);
		mPlokFont_red.load();

		// This one loads HoboStd.otf at 32 point in red, and createScene uses it for the seviye
		// number.
		this.mPlokFont = FontFactory.createFromAsset(activity.getFontManager(), new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR), activity.getAssets(), "HoboStd.otf", 32f, true, Color.RED);
		mPlokFont.load();

		tableTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 452, 258, TextureOptions.NEAREST);
		tableTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tableTextureAtlas, activity, "table.png", 0, 0, 1, 1);
		tableTextureAtlas.load();

		// The sound icon atlas is 60 by 60. soundControl later clears it and refills it with
		// sound_on.png or sound_off.png at the atlas origin, which is where the region made here
		// keeps pointing.
		sound_onTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 60, 60, TextureOptions.BILINEAR);
		sound_onTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sound_onTextureAtlas, activity, "sound_on.png", 0, 0, 1, 1);
		sound_onTextureAtlas.load();

		paraTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 36, 26, TextureOptions.BILINEAR);
		paraTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(paraTextureAtlas, activity, "para.png", 0, 0, 1, 1);
		paraTextureAtlas.load();
	}

	@Override
	public Scene createScene() {
		gameoverScene = new Scene();

		this.vertexBufferObjectManager = engine.getVertexBufferObjectManager();
		
		this.autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 1);
	
        // Factors of -15 and -30 make the BG2 layer move twice as far as BG1 for the same parallax
        // value.
        autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-15.0f, new Sprite(0, 0, BGTextureRegion,vertexBufferObjectManager)));
        autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-30.0f, new Sprite(0, 0, BG2TextureRegion, vertexBufferObjectManager)));

        gameoverScene.setBackground(autoParallaxBackground);
        
		// Two copies of gameName are made. The shadow Head_Text2 is attached first, under
		// Head_Text, and moved to an offset of (+3, -3) from it.
		final Text Head_Text2 = new Text(103, 57, mPlokFont_HEAD2, gameName, new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		final Text Head_Text = new Text(100, 72, mPlokFont_HEAD, gameName, new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		gameoverScene.attachChild(Head_Text2);
		gameoverScene.attachChild(Head_Text);
		// Centring uses the laid-out text width. With an 800 wide camera and a 300 wide title, X
		// becomes 400 - 150 = 250 and the shadow goes to (253, 69). The shadow is moved only after
		// this line so that it follows the final X, and its constructor position is overwritten on
		// both axes.
		Head_Text.setX(camera.getWidth() / 2 - Head_Text.getWidth() / 2);
		Head_Text2.setX(Head_Text.getX() + 3);
		Head_Text2.setY(Head_Text.getY() - 3);

		
		// Must come after vertexBufferObjectManager and gameoverScene are set above, since
		// soundControl uses both.
		soundControl();

			final Sprite para = new Sprite(11, 10, paraTextureRegion, vertexBufferObjectManager);
			gameoverScene.attachChild(para);

			// The Text is made with room for 20 characters, and any int written by
			// Integer.toString fits, since it is at most 11 characters; for example, seviye 7
			// gives "7".
			final Text Para_Text = new Text(50, 10, mPlokFont, "0", 20, new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
			Para_Text.setText(Integer.toString(seviye));
			gameoverScene.attachChild(Para_Text);

		// The panel is at (180, 170) and child offsets are measured from its corner, so "Play
		// Again" at (60, 110) appears at (240, 280).
		table = new Sprite(80 + 100, 180 - 10, tableTextureRegion, vertexBufferObjectManager);

		final Text Game_Text = new Text(100 - 65, 30, mPlokFont_red, "Game Over", new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		final Text Play_Again_Text = new Text(160 - 100, 110, mPlokFont_s, "Play Again", new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager) {
			public boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only action-down rebuilds: this screen is deleted, the game resources are loaded
				// and the game scene is created before switching to it. True is returned for every
				// action.
				if (pSceneTouchEvent.isActionDown()) {
					delete();
					loadGameResources();
					createGameScene();
					setCurrtenScene(AllScene.Game);
				}
				return true;
			}
		};
		gameoverScene.registerTouchArea(Play_Again_Text);

		final Text Back_Text = new Text(150, 180, mPlokFont_s, "Back", new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager) {
			public boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					delete();
					loadMenuResources();
					createMenuScene();
					setCurrtenScene(AllScene.Menu);
				}
				return true;
			}
		};

		gameoverScene.registerTouchArea(Back_Text);

		table.attachChild(Game_Text);
		table.attachChild(Play_Again_Text);
		table.attachChild(Back_Text);

		gameoverScene.attachChild(table);
		
		return gameoverScene;
	}
	
	
	/**
	 * Creates the sound toggle sprite at (730, 10), so the 60 wide icon ends 10 pixels from the
	 * right of an 800 wide screen. It then sets the icon image from the current ses and registers
	 * and attaches the sprite to gameoverScene.
	 */
	public void soundControl(){
	final Sprite sound = new Sprite(800 - 70, 10, sound_onTextureRegion, vertexBufferObjectManager) 
		{
	    public boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	    {
	         if(pSceneTouchEvent.isActionDown())
	         {
	        	 // The activity has to be a MainActivity for the cast to getmMusic. With ses 1,
	        	 // the music pauses, ses becomes 0 and sound_on.png is loaded. Otherwise the music
	        	 // plays, ses becomes 1, ses_kontrol becomes 0 and sound_off.png is loaded.
	        	 // veritabani_ses_guncelle runs after ses changes in both branches.
	        	 if(ses==1)
	        	 {
					((MainActivity) activity).getmMusic().pause();
	        		 
	        		 ses=0;
	        		 veritabani_ses_guncelle();
	     		 	
	   			sound_onTextureAtlas.clearTextureAtlasSources();
				BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sound_onTextureAtlas, activity, "sound_on.png", 0, 0, 1, 1);
	        	 }
	        	 else
	        	 {
					((MainActivity) activity).getmMusic().play();
	        		 
	        		 ses=1;
	        		 ses_kontrol=0;
	        		 veritabani_ses_guncelle();

	       			sound_onTextureAtlas.clearTextureAtlasSources();
					BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sound_onTextureAtlas, activity, "sound_off.png", 0, 0, 1, 1);
	        	 }
	         } 
	    	return true;
	    }
	};

	// This is the same mapping the touch handler leaves behind: ses 1 shows sound_off.png and any
	// other value shows sound_on.png, so the icon matches ses whether it is set here or after a
	// tap.
	if(ses == 1)
	{
		sound_onTextureAtlas.clearTextureAtlasSources();
	BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sound_onTextureAtlas, activity, "sound_off.png", 0, 0, 1, 1);
	}
	else {
		sound_onTextureAtlas.clearTextureAtlasSources();
		BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sound_onTextureAtlas, activity, "sound_on.png", 0, 0, 1, 1);
	}

	    gameoverScene.registerTouchArea(sound);
		gameoverScene.attachChild(sound);
	}


}
