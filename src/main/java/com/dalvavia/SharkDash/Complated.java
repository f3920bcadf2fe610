/*
 * Builds a screen that shows "Game" and "Complated" in red on a table panel over a full-screen
 * background, with one touchable "Back" text. loadResources creates and uploads the background,
 * three Plok.ttf fonts and the panel image. createScene then places them in a new Scene, so
 * loadResources has to run first because createScene reads the regions and fonts it fills in. The
 * texts are children of the table sprite, so their coordinates are measured from the panel's
 * corner. Only Back is registered as a touch area.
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
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;

public class Complated extends SceneManager {

	private BitmapTextureAtlas BGTextureAtlas;
	private TiledTextureRegion BGTextureRegion;
	private Scene gameComplatedScene;
	private Sprite table;

	private BitmapTextureAtlas tableTextureAtlas;
	private TiledTextureRegion tableTextureRegion;

	private Font mPlokFont_red;
	private Font mPlokFont;
	private Font mPlokFont_s;
	
	private BitmapTextureAtlas mAutoParallaxBackgroundTexture;
	private TextureRegion mParallaxLayerFront;
	private TextureRegion mParallaxLayerBack;
	
	private float FONT_SIZE=48;
	/**
	 * Passes the activity, engine and camera up to SceneManager, then sets the inherited cikis to
	 * 1, as Congratulations and GameOver also do.
	 */
	public Complated(final BaseGameActivity act, final Engine eng, final Camera cam) {
		super(act, eng, cam);
		cikis = 1;
	}

	@Override
	public void loadResources() {
	

		// The atlas is sized to the 800 by 450 screen, and BG.png is placed at its origin as a
		// single 1 by 1 tile, so the image has to fit inside that area.
		final int CAMERA_WIDTH = 800;
		final int CAMERA_HEIGHT = 450;
        BGTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.NEAREST);
        BGTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(BGTextureAtlas, activity, "BG.png", 0, 0, 1, 1);
        BGTextureAtlas.load();
        
		// Each of the three fonts gets its own 256 by 256 atlas to hold its glyphs and must be
		// loaded before a Text uses it. The sizes are 48 point (FONT_SIZE), 35 point and 45 point,
		// and the 45 point one is red.
		this.mPlokFont = FontFactory.createFromAsset(activity.getFontManager(),new BitmapTextureAtlas(activity.getTextureManager(),256, 256,TextureOptions.BILINEAR), activity.getAssets(),"Plok.ttf", FONT_SIZE,true, Color.BLACK);
		mPlokFont.load();
		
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

		gameComplatedScene = new Scene();
		
		final VertexBufferObjectManager vertexBufferObjectManager = engine.getVertexBufferObjectManager();
		
		
		final Sprite BG = new Sprite(0, 0, BGTextureRegion,vertexBufferObjectManager);
		gameComplatedScene.attachChild(BG);
		
		// The panel sits at (180, 170), and the child texts use offsets from that corner, so Back
		// at (150, 180) lands at (330, 350) on screen.
		table =  new Sprite(80+100, 180-10, tableTextureRegion, vertexBufferObjectManager);
		
		final Text Game_Text = new Text(100+30, 30,mPlokFont_red , "Game",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		final Text Complated_Text = new Text(-10+32, 110, mPlokFont_red, "Complated",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		
		final Text Back_Text = new Text(150, 180,mPlokFont_s , "Back",new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager)
		{
		    // Only action-down tears down this screen, then builds the menu before switching to it.
		    public boolean onAreaTouched(org.andengine.input.touch.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		         if(pSceneTouchEvent.isActionDown())
		         {
						delete();
						loadMenuResources();
						createMenuScene();
						setCurrtenScene(AllScene.Menu);
		         }
		    	// True is returned for every touch on Back, not only action-down, so moves and
		    	// releases over it are consumed too.
		    	return true;
		    }
		};

		    gameComplatedScene.registerTouchArea(Back_Text);

		
		table.attachChild(Game_Text);
		table.attachChild(Complated_Text);
		table.attachChild(Back_Text);
		
		gameComplatedScene.attachChild(table);
		
		return gameComplatedScene;

		
	}

	
}
