/*
 * Shows a single full-screen instruction image. loadResources builds an 800x450 bilinear atlas
 * that holds howtoplay.png as one tile and uploads it. createScene then places that tile as a
 * sprite at the origin on a white background. loadResources has to run first, because createScene
 * reads the texture region it fills.
 */
package com.dalvavia.SharkDash;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

public class HowToPlay extends SceneManager
{

	public HowToPlay(BaseGameActivity act, Engine eng,Camera cam)
	{
		super(act, eng,cam);
		// cikis is static, so this sets it for every SceneManager instance, not only this one.
		cikis = 1;
	}
	
	/**
	 * A texture region which will contain the how-to-play image
	 */
	private TiledTextureRegion howtoplayTextureRegion;
	/**
	 * The how-to-play scene
	 */
	private Scene gameHowToPlayScene;
	/**
	 * The texture atlas
	 */
	private BitmapTextureAtlas howtoplayTextureAtlas;
	
	public void loadResources() 
	{	

		// here we load image resources
		howtoplayTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),800, 450, TextureOptions.BILINEAR);
		// One column and one row give a single tile that covers the image from atlas offset 0,0.
		howtoplayTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(howtoplayTextureAtlas, activity, "howtoplay.png", 0, 0,1, 1);
		howtoplayTextureAtlas.load();		
	}

	public Scene createScene() 
	{
		gameHowToPlayScene = new Scene();
		gameHowToPlayScene.setBackground(new Background(1.0f, 1.0f, 1.0f));
		final VertexBufferObjectManager vertexBufferObjectManager = engine.getVertexBufferObjectManager();
		final Sprite howtoplay = new Sprite(0, 0, howtoplayTextureRegion, vertexBufferObjectManager);
		gameHowToPlayScene.attachChild(howtoplay);
		return gameHowToPlayScene;
	}	
}
