/*
 * Runs one play session of a side-scrolling game. It loads the level's textures, font and sounds,
 * then builds a scene where the player drags a frame carrying the chosen character up and down
 * while food and bomb sprites slide in from the right. loadLevelResources must run before
 * createLevelScene, since the scene, its timers and the spawn methods all use the regions, font
 * and sounds it fills. Repeating timers call addYem and addBomba, speed play up every 10 seconds
 * and detach items that have finished moving, and each spawned sprite checks its own collisions in
 * its per-frame update. Per-item state lives in parallel lists indexed by spawn position, with a
 * flag of 1 while an item can still score or hit; food and shot bombs raise the inherited seviye,
 * while touching a bomb switches to the game-over scene.
 */
package com.dalvavia.SharkDash;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;

import android.graphics.Color;

public class Levels extends SceneManager{

	/* Bitmaptexture değişkenleri */
	private BitmapTextureAtlas BGTextureAtlas;
	private TiledTextureRegion BGTextureRegion;
	private BitmapTextureAtlas BG2TextureAtlas;
	private TiledTextureRegion BG2TextureRegion;
	
	private BitmapTextureAtlas gizliTextureAtlas;
	private TiledTextureRegion gizliTextureRegion;
	
	private BitmapTextureAtlas balik1TextureAtlas;
	private TiledTextureRegion balik1TextureRegion;
	private BitmapTextureAtlas balik2TextureAtlas;
	private TiledTextureRegion balik2TextureRegion;
	private BitmapTextureAtlas balik3TextureAtlas;
	private TiledTextureRegion balik3TextureRegion;
	private BitmapTextureAtlas balik4TextureAtlas;
	private TiledTextureRegion balik4TextureRegion;
	private BitmapTextureAtlas paraTextureAtlas;
	private TiledTextureRegion paraTextureRegion;

	private BitmapTextureAtlas shotTextureAtlas;
	private TiledTextureRegion shotTextureRegion;
	private BitmapTextureAtlas atesTextureAtlas;
	private TiledTextureRegion atesTextureRegion;
	
	private BitmapTextureAtlas sound_onTextureAtlas;
	/**
	 * Region of the sound toggle; soundControl swaps the image behind it between sound_on.png and
	 * sound_off.png without building a new region.
	 */
	private TiledTextureRegion sound_onTextureRegion;
	
	private BitmapTextureAtlas yem1TextureAtlas;
	private TiledTextureRegion yem1TextureRegion;
	private BitmapTextureAtlas yem2TextureAtlas;
	private TiledTextureRegion yem2TextureRegion;
	private BitmapTextureAtlas yem3TextureAtlas;
	private TiledTextureRegion yem3TextureRegion;
	private BitmapTextureAtlas yem4TextureAtlas;
	private TiledTextureRegion yem4TextureRegion;
	private BitmapTextureAtlas yem5TextureAtlas;
	private TiledTextureRegion yem5TextureRegion;
	private BitmapTextureAtlas yem6TextureAtlas;
	private TiledTextureRegion yem6TextureRegion;
	
	private BitmapTextureAtlas bomba1TextureAtlas;
	private TiledTextureRegion bomba1TextureRegion;
	private BitmapTextureAtlas bomba2TextureAtlas;
	private TiledTextureRegion bomba2TextureRegion;
	
	private BitmapTextureAtlas varil1TextureAtlas;
	private TiledTextureRegion varil1TextureRegion;
	private BitmapTextureAtlas varil2TextureAtlas;
	private TiledTextureRegion varil2TextureRegion;
	private BitmapTextureAtlas varil3TextureAtlas;
	private TiledTextureRegion varil3TextureRegion;
	private BitmapTextureAtlas varil4TextureAtlas;
	private TiledTextureRegion varil4TextureRegion;
	
	/**
	 * Explosion strip of five tiles in one row, played once per explosion.
	 */
	private BitmapTextureAtlas patlamaTextureAtlas;
	private TiledTextureRegion patlamaTextureRegion;
	
	/* Değişkenler */
	private float ekran_hz;
	/**
	 * Open bounds for the frame's y while it is dragged, set per character in createLevelScene.
	 */
	private float gizli_yy_min;
	private float gizli_yy_max;
	
	/**
	 * First bomb index a shot tests; it rises by one each time a bomb finishes crossing, so shots
	 * skip that many of the oldest bombs.
	 */
	private int bomba_baslangic;
	
	/**
	 * Seconds a new food item takes to move from its spawn x to -300; smaller is faster, and the
	 * 10-second timer lowers it to no less than 3.
	 */
	private float yem_hz;
	/**
	 * Food items added on each food tick.
	 */
	private int yem_max_say;
	/**
	 * Seconds between food ticks, the period given to yemTimeHandeler.
	 */
	private float yem_time;
	
	/**
	 * Crossing time in seconds for new bombs, lowered the same way as yem_hz.
	 */
	private float bomba_hz;
	/**
	 * Bombs added on each bomb tick; starts at 1 and the 10-second timer lifts it to 2.
	 */
	private int bomba_max_say;
	private float bomba_time;
	
	private int score;
	
	private TimerHandler yemTimeHandeler;
	private TimerHandler bombaTimeHandeler;
	
	private Scene gameScene;
	private Sprite gizli;
	
	private VertexBufferObjectManager vertexBufferObjectManager;
	private Font mPlokFont;
	public static AutoParallaxBackground autoParallaxBackground;
	
	private static Random rand = new Random();
	/**
	 * Static, so one character is shared by every Levels instance; the food and bomb collision
	 * checks read it directly.
	 */
	private static AnimatedSprite karakter;
	/**
	 * Shot sprites and their hit flags are static lists that outlive one scene; shot_count indexes
	 * the newest entry, so the three must grow together.
	 */
	private static ArrayList<Sprite> shot = new ArrayList<>();
	private static ArrayList<Integer> shotkontrol = new ArrayList<>();
	/**
	 * Shows the inherited seviye total, not the score field.
	 */
	private Text Score_Text;
	
	private Sound eatSound;
	private Sound eatSound2;

	public Levels(BaseGameActivity act, Engine eng, Camera cam) {
		super(act, eng, cam);
		cikis = 1;
	}	
	
	/**
	 * Creates, fills and loads one atlas per image, plus the font and two sounds. The last two
	 * arguments of each region call are the tile columns and rows, which fix the frame indexes:
	 * balik1 is 6 by 4 (24 frames), balik2 6 by 10 (60), balik3 6 by 1, patlama 5 by 1.
	 */
	@Override
	public void loadLevelResources()
	{
		BGTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 900, 450, TextureOptions.BILINEAR);
		BGTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.BGTextureAtlas, this.activity, "BG1.png",0, 0, 1, 1);
		this.BGTextureAtlas.load();
		
		BG2TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 900, 450, TextureOptions.BILINEAR);
		BG2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.BG2TextureAtlas, this.activity, "BG2.png",0, 0, 1, 1);
		this.BG2TextureAtlas.load();
		
		balik1TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 414, 200, TextureOptions.BILINEAR);
		balik1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.balik1TextureAtlas, this.activity, "balik1.png",0, 0, 6, 4);
		this.balik1TextureAtlas.load();
		
		balik2TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 540, 900, TextureOptions.BILINEAR);
		balik2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.balik2TextureAtlas, this.activity, "balik2.png",0, 0, 6, 10);
		this.balik2TextureAtlas.load();
		
		balik3TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 1110, 110, TextureOptions.BILINEAR);
		balik3TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.balik3TextureAtlas, this.activity, "balik3.png",0, 0, 6, 1);
		this.balik3TextureAtlas.load();
		
		balik4TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 128, 112, TextureOptions.BILINEAR);
		balik4TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.balik4TextureAtlas, this.activity, "balik4.png",0, 0, 1, 1);
		this.balik4TextureAtlas.load();
		
		gizliTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 800, 900, TextureOptions.BILINEAR);
		gizliTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.gizliTextureAtlas, this.activity, "gizli.png",0, 0, 1, 1);
		this.gizliTextureAtlas.load();
		
		paraTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 36, 26, TextureOptions.BILINEAR);
		paraTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.paraTextureAtlas,this.activity,  "para.png",0, 0, 1, 1);
		this.paraTextureAtlas.load();
		
		// The font gets its own 256 by 256 atlas; it is HoboStd at size 32, antialiased and red,
		// and draws the score and the floating +10 and +20 labels.
		final ITexture plokFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		mPlokFont = FontFactory.createFromAsset(activity.getFontManager(), plokFontTexture, activity.getAssets(), "HoboStd.otf", 32, true,Color.RED );
		this.mPlokFont.load();
		
		shotTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 60, 60, TextureOptions.BILINEAR);
		shotTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.shotTextureAtlas, this.activity, "shot_btn.png",0, 0, 1, 1);
		this.shotTextureAtlas.load();
		atesTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 64, 24, TextureOptions.BILINEAR);
		atesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atesTextureAtlas, this.activity, "shot.png",0, 0, 1, 1);
		this.atesTextureAtlas.load();
		
		yem1TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 40, 24, TextureOptions.BILINEAR);
		yem1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.yem1TextureAtlas, this.activity, "yem1.png",0, 0, 1, 1);
		this.yem1TextureAtlas.load();
		
		yem2TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 40, 24, TextureOptions.BILINEAR);
		yem2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.yem2TextureAtlas, this.activity, "yem2.png",0, 0, 1, 1);
		this.yem2TextureAtlas.load();
		
		yem3TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 40, 24, TextureOptions.BILINEAR);
		yem3TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.yem3TextureAtlas, this.activity,"yem3.png",0, 0, 1, 1);
		this.yem3TextureAtlas.load();
	
		yem4TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 65, 52, TextureOptions.BILINEAR);
		yem4TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.yem4TextureAtlas, this.activity, "yem4.png",0, 0, 1, 1);
		this.yem4TextureAtlas.load();
		
		yem5TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 65, 52, TextureOptions.BILINEAR);
		yem5TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.yem5TextureAtlas, this.activity, "yem5.png",0, 0, 1, 1);
		this.yem5TextureAtlas.load();
		
		yem6TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 65, 52, TextureOptions.BILINEAR);
		yem6TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.yem6TextureAtlas, this.activity, "yem6.png",0, 0, 1, 1);
		this.yem6TextureAtlas.load();
		
		bomba1TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 64, 64, TextureOptions.BILINEAR);
		bomba1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bomba1TextureAtlas, this.activity, "bomba1.png",0, 0, 1, 1);
		this.bomba1TextureAtlas.load();
		
		bomba2TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 64, 64, TextureOptions.BILINEAR);
		bomba2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bomba2TextureAtlas, this.activity, "bomba2.png",0, 0, 1, 1);
		this.bomba2TextureAtlas.load();
		
		varil1TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 50, 72, TextureOptions.BILINEAR);
		varil1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.varil1TextureAtlas, this.activity, "varil1.png",0, 0, 1, 1);
		this.varil1TextureAtlas.load();
		
		varil2TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 50, 72, TextureOptions.BILINEAR);
		varil2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.varil2TextureAtlas, this.activity, "varil2.png",0, 0, 1, 1);
		this.varil2TextureAtlas.load();
		
		varil3TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 50, 72, TextureOptions.BILINEAR);
		varil3TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.varil3TextureAtlas, this.activity, "varil3.png",0, 0, 1, 1);
		this.varil3TextureAtlas.load();
		
		varil4TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 50, 72, TextureOptions.BILINEAR);
		varil4TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.varil4TextureAtlas, this.activity, "varil4.png",0, 0, 1, 1);
		this.varil4TextureAtlas.load();
		
		sound_onTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 60, 60, TextureOptions.BILINEAR);
		sound_onTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.sound_onTextureAtlas, this.activity, "sound_on.png",0, 0, 1, 1);
		this.sound_onTextureAtlas.load();
		
		patlamaTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 310, 70, TextureOptions.BILINEAR);
		patlamaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.patlamaTextureAtlas, this.activity, "patlama.png",0, 0, 5, 1);
		this.patlamaTextureAtlas.load();
	
		// Sounds are read from mfx/. A failed read is only logged, so loading goes on and the
		// level still starts.
		SoundFactory.setAssetBasePath("mfx/");
		try {
		eatSound = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "coin1.wav");
		eatSound2 = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "patlama.mp3");
		} catch (IOException e) {
		Debug.e(e);
		}
	}
	
	/**
	 * Builds a fresh scene and resets the difficulty values on every call, so each run starts at
	 * the base speeds; the scene is returned for the caller to show.
	 */
	@Override
	public Scene createLevelScene() 
	{
		// Base difficulty: 5 food items every 6 seconds, each crossing in 10 seconds, and 1 bomb
		// every 6 seconds, crossing in 15.
		bomba_baslangic = 0;
		yem_max_say = 5;
		yem_hz = 10;
		yem_time = 6;
		bomba_max_say = 1;
		bomba_hz = 15;
		bomba_time = 6;
		
		/* scene oluşturma */  
		gameScene = new Scene();
		gameScene.setBackground(new Background(0,0,0));
		vertexBufferObjectManager = engine.getVertexBufferObjectManager();
	
		// parallax olusturma
		ekran_hz = 15;
		// The parallax scrolls at ekran_hz per second; the second layer, with factor -30, moves
		// twice as fast as the first at -15, and hizlan raises the rate later.
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, ekran_hz);
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-15.0f, new Sprite(0, 0, BGTextureRegion, vertexBufferObjectManager)));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-30.0f,new Sprite(0, 0,BG2TextureRegion,vertexBufferObjectManager)));
		gameScene.setBackground(autoParallaxBackground);
		
		/*bakiye iconunu oluşturma */  
		final Sprite para = new Sprite(11, 10, paraTextureRegion, vertexBufferObjectManager);
		gameScene.attachChild(para);
		
		/* score text oluşturma */  
		Score_Text = new Text(50, 10, mPlokFont,"0",20, new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
		// The text is built with room for 20 characters; the eat and hit handlers rewrite it
		// whenever seviye changes.
		Score_Text.setText(Integer.toString(seviye));
		gameScene.attachChild(Score_Text);
		
		/* Ses açma kapama iconu oluşturma ve kontrol */ 
		soundControl();
		
		/* animated sprite oluşturma */   
		long[] duration = { 100, 100, 100, 100, 100, 100};
		// Chooses the character by secili_balik. Each animation covers six frames, matching the
		// six 100 ms durations: row 3 of balik1 (frames 12 to 17), row 5 of balik2 (24 to 29) and
		// all of balik3, while balik4 is one frame and is not animated. Each case also sets the
		// frame's drag bounds.
		switch (secili_balik) 
		{
			case 1:
				
				karakter = new AnimatedSprite(150, 400, balik1TextureRegion, vertexBufferObjectManager);
				karakter.animate(duration, 12, 17, true);
				// The character sits at local y 400 in the frame, so for fish 1 these bounds keep
				// its top between 50 and 385 on screen.
				gizli_yy_min = -350;
				gizli_yy_max = -15;
				break;
			case 2:
				karakter = new AnimatedSprite(150, 400, balik2TextureRegion, vertexBufferObjectManager);
				karakter.animate(duration, 24, 29, true);
				gizli_yy_min = -355;
				gizli_yy_max = -20;
				break;
			case 3:
				karakter = new AnimatedSprite(150, 400, balik3TextureRegion, vertexBufferObjectManager);
				karakter.animate(duration, 0, 5, true);
				gizli_yy_min = -405;
				gizli_yy_max = -50;
				break;	
			case 4:
				karakter = new AnimatedSprite(150, 400, balik4TextureRegion, vertexBufferObjectManager);
				gizli_yy_min = -405;
				gizli_yy_max = -50;
				break;	
		}
		
		/* shoot buton oluşturma */  
		shot_buton = new Sprite(700,370,shotTextureRegion,vertexBufferObjectManager)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// Fires only on touch-down while shot_kontrol is true, giving at most one shot per
				// two seconds: the flag is cleared, the button image becomes un_shot_btn.png, and
				// a one-shot 2-second timer restores both.
				if (pSceneTouchEvent.isActionDown() && shot_kontrol) 
				{
					// The shot starts at the character's right edge (frame x plus local x 150 plus
					// the character's width) and 50 pixels below its top (frame y plus 450,
					// against the character's local 400).
					addShot(gizli.getX()+karakter.getWidth()+150, gizli.getY()+450);
					shot_kontrol = false;
					shotTextureAtlas.clearTextureAtlasSources();
					// The returned region is discarded; the new image goes to 0,0 of the same
					// atlas, where the button's existing region already points.
					BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(shotTextureAtlas, activity, "un_shot_btn.png",0, 0, 1, 1);
					TimerHandler ates_say = new TimerHandler(2, false, new ITimerCallback() {
						
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) 
						{
							shot_kontrol = true;
							shotTextureAtlas.clearTextureAtlasSources();
							BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(shotTextureAtlas, activity, "shot_btn.png",0, 0, 1, 1);
						}
					});
					gameScene.registerUpdateHandler(ates_say);
				}
				return true;
			}
		};
		// Only characters 3 and 4 get the shoot button; for 1 and 2 it is built but neither shown
		// nor touchable.
		if (secili_balik>2) 
		{
			gameScene.registerTouchArea(shot_buton);
			gameScene.attachChild(shot_buton);
		}
		
		/* çerçeve oluşturma */  
		gizli = new Sprite(0, -200, gizliTextureRegion, vertexBufferObjectManager)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionMove()) 
				{
					// Centers the frame on the finger: the new y is the touch y minus half the
					// frame's height.
					float a = pSceneTouchEvent.getY()-(getHeight()/2);

					// Bounds are strict and per fish. A move that would land outside
					// (gizli_yy_min, gizli_yy_max) is dropped, not clamped, so the frame stays
					// where it was.
					if (a>gizli_yy_min&&a<gizli_yy_max) 
					{
							setY(a);
					}
				}
				return true;
			}
		};
		// As a child of the frame, the character moves with every drag, while the collision checks
		// test the character itself.
		gizli.attachChild(karakter);
		
		gameScene.registerTouchArea(gizli);
		gameScene.attachChild(gizli);
		
		/* yem zamanlayıcı */     
		yemTimeHandeler = new TimerHandler(yem_time, true, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Each tick adds yem_max_say items at once, each at its own random start point.
				for (int i = 0; i < yem_max_say; i++) 
				{
					addYem();
				}
			}
		});
		gameScene.registerUpdateHandler(yemTimeHandeler);
		
		/* bomba zamanlayıcı */     
		bombaTimeHandeler = new TimerHandler(bomba_time, true, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// bomba_max_say is read on every tick, so its rise to 2 takes effect on the next
				// tick without rebuilding the timer.
				for (int i = 0; i < bomba_max_say; i++) 
				{
					addBomba();
				}
			}
		});
		gameScene.registerUpdateHandler(bombaTimeHandeler);
		
		/* her 10 saniyede bir çalışan zamanlayıcı*/     
		TimerHandler hizlanTimerHandler = new TimerHandler(10.0f, true, new ITimerCallback() {

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) 
				{
					// Every 10 seconds the food and bomb crossing times drop by 1 until they reach
					// 3 (7 ticks for food from 10, 12 for bombs from 15). Only items spawned after
					// a change use the new time, since each MoveModifier takes its duration when
					// it is built.
					if (yem_hz>3) 
					{
						yem_hz--;
					}
					if (bomba_hz>3) 
					{
						bomba_hz--;
					}
					if (bomba_time<3) 
					{
						bomba_time--;
						bombaTimeHandeler.setTimerSeconds(bomba_time);
					}
					if (yem_time<5) 
					{
						yem_time--;
						yemTimeHandeler.setTimerSeconds(yem_time);
					}
					// hizlan adds 2 each time, so from 15 it runs 8 times (17, 19, up to 31) and
					// then stops because the rate is no longer under 30.
					if (ekran_hz<30)
					{
						hizlan();
					}
					if (bomba_max_say<2)
					{
						// Goes from 1 to 2 on the first tick and stays there.
						bomba_max_say++;
					}
				}
		});
		gameScene.registerUpdateHandler(hizlanTimerHandler);
		
		/* Kullanılmayan yem ve ateşlerin temizlenmesi  */     
		TimerHandler temizlikTimerHandler = new TimerHandler(4.0f, true, new ITimerCallback() 
		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler)
			{ 
				// Holds the engine lock for the whole pass, so detaching and disposing do not
				// overlap the engine's own use of the scene.
				final Engine.EngineLock engineLock = engine.getEngineLock();
				engineLock.lock();
				for (int i = 0; i < yem.size(); i++) 
				{
					// A finished MoveModifier leaves its sprite on its target x, so -300 marks
					// food that has crossed. Moving it to 200 keeps later passes from matching it
					// again, and the entry stays in yem, so indexes shared with yem_kontrol and
					// mod_yem stay aligned.
					if (yem.get(i).getX()==-300) 
					{
						yem.get(i).setVisible(false); 
						yem.get(i).setX(200); 
						gameScene.detachChild(yem.get(i));
						yem.get(i).dispose();
					}
				}
				for (int i = 0; i < shot.size(); i++) 
				{
					// Shots end their move at x 900, so the same reset, detach and dispose applies
					// to them.
					if (shot.get(i).getX()==900) 
					{
						shot.get(i).setVisible(false); 
						shot.get(i).setX(200); 
						gameScene.detachChild(shot.get(i));
						shot.get(i).dispose();
					}
				}
				engineLock.unlock();
			}
		});
		gameScene.registerUpdateHandler(temizlikTimerHandler);
		
		return gameScene;
	}
	
	/**
	 * Adds the sound toggle at the top right. The icon shows the action a touch would take:
	 * sound_off.png while ses is 1 (sound on), sound_on.png while it is 0.
	 */
	public void soundControl()
	{
		Sprite sound = new Sprite(730, 10, sound_onTextureRegion, vertexBufferObjectManager)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown()) 
				{
					// A touch flips ses, pauses or plays the activity's music, saves the new value
					// with veritabani_ses_guncelle and swaps the icon to match.
					if (ses==1) 
					{
						((MainActivity) activity).getmMusic().pause();
						ses = 0;
						veritabani_ses_guncelle();
						sound_onTextureAtlas.clearTextureAtlasSources();
						BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sound_onTextureAtlas, activity, "sound_on.png",0, 0, 1, 1);
					}
					else 
					{
						((MainActivity) activity).getmMusic().play();
						ses = 1;
						ses_kontrol = 0;
						veritabani_ses_guncelle();
						sound_onTextureAtlas.clearTextureAtlasSources();
						BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sound_onTextureAtlas, activity, "sound_off.png",0, 0, 1, 1);
					}
				}
				return true;
			}
		};
		// Sets the starting icon from the current ses before the sprite is shown.
		if (ses==1) 
		{
			sound_onTextureAtlas.clearTextureAtlasSources();
			BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sound_onTextureAtlas, activity, "sound_off.png",0, 0, 1, 1);
		}
		else
		{
			sound_onTextureAtlas.clearTextureAtlasSources();
			BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(sound_onTextureAtlas, activity, "sound_on.png",0, 0, 1, 1);
		}
		gameScene.registerTouchArea(sound);
		gameScene.attachChild(sound);
	}
	
	/**
	 * Example: randInt(900, 1000) calls nextInt(101) and returns 900 to 1000. If max is less than
	 * min the bound is not positive and nextInt throws IllegalArgumentException.
	 */
	public static int randInt(int min, int max) 
	{
		// nextInt is normally exclusive of the top value,
		// so add 1 to make it inclusive
		int randomNum = rand.nextInt((max - min) + 1) + min;
	
		return randomNum;
	}
	
	/**
	 * Food sprites in spawn order; yem_count is the index of the newest, one less than the list
	 * size.
	 */
	ArrayList<Sprite> yem = new ArrayList<>();
	int yem_count = -1;
	/**
	 * Each call appends one entry to yem, yem_kontrol and mod_yem together. The per-frame check
	 * finds an item's flag by its index in yem, so the lists must not be reordered or shrunk.
	 */
	public void addYem()
	{
		yem_count++;
		yem_kontrol.add(1);
		
		// Spawns just off the right edge, x 900 to 1000, at y 50 to 400, and moves straight left
		// to -300 over yem_hz seconds at a fixed y.
		float x = randInt(900,1000);
		float y = randInt(50,400);
		float mod_xx = -300;
		// Character 1 draws from the first three food images only, the others from all six;
		// randInt never returns a value that reaches the default case.
		int r = randInt(1,3);
		if (secili_balik>1) 
		{
			r = randInt(1,6);
		}
		TiledTextureRegion kim = yem1TextureRegion;
		
		switch (r) 
		{
		case 1:kim=yem1TextureRegion;break;
		case 2:kim=yem2TextureRegion;break;
		case 3:kim=yem3TextureRegion;break;
		case 4:kim=yem4TextureRegion;break;
		case 5:kim=yem5TextureRegion;break;
		case 6:kim=yem6TextureRegion;break;
		default:kim=yem1TextureRegion;break;
		}
		yem.add(new Sprite(x, y, kim, vertexBufferObjectManager)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) 
			{
				super.onManagedUpdate(pSecondsElapsed);
				// The item's index is found by identity in yem, and that index is used in
				// yem_kontrol. The two lists must be appended together, in the same order. A
				// hidden character (hit by a bomb) eats nothing.
				if (karakter.isVisible()&&karakter.collidesWith(this)&&yem_kontrol.get(yem.indexOf(this))==1) 
				{
					// Clearing the flag first makes each item score once; the flag, not the
					// position, blocks any later score.
					yem_kontrol.set(yem.indexOf(this), 0);
					if (ses==1) 
					{
						eatSound.play();
					}
					Text yaz = new Text(getX(), getY(),mPlokFont,"+10", vertexBufferObjectManager);
					// The +10 label fades out and shrinks to nothing over one second, both changes
					// running together.
					SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(new ParallelEntityModifier(new AlphaModifier(1, 1f,0f),new ScaleModifier(1, 1f, 0)));
					yaz.registerEntityModifier(sequenceEntityModifier);
					yaz.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
					gameScene.attachChild(yaz);
					
					setVisible(false);
					setX(-500);
					// Each eaten item adds 10 to seviye, which is saved and shown at once.
					seviye = seviye+10;
					veritabani_seviye_guncelle();
					Score_Text.setText(Integer.toString(seviye));
				}
			}
		});
		
		mod_yem.add(new MoveModifier(yem_hz, x, mod_xx, y, y));
		// yem_count equals the index just appended, so this picks the new sprite and its matching
		// modifier.
		yem.get(yem_count).registerEntityModifier(mod_yem.get(yem_count));
		gameScene.attachChild(yem.get(yem_count));
	}
	
	 /**
	  * Bomb sprites, indexed like yem, with bomba_kontrol as their flags and mod_bomba as their
	  * moves; bomba_count is the newest index.
	  */
	 ArrayList<Sprite> bomba = new ArrayList<>();
	int bomba_count = -1;
	public void addBomba()
	{
		bomba_count++;
		bomba_kontrol.add(1);
		float x = randInt(900,1000);
		float y = randInt(50,400);
		float mod_xx = -300;
		// Character 1 meets only the two bombs and the first barrel; the others meet all six.
		int r = randInt(1,3);
		if (secili_balik>1) 
		{
			r = randInt(1,6);
		}
		TiledTextureRegion kim = bomba1TextureRegion;
		
		switch (r) 
		{
			case 1:kim=bomba1TextureRegion;break;
			case 2:kim=bomba2TextureRegion;break;
			case 3:kim=varil1TextureRegion;break;
			case 4:kim=varil2TextureRegion;break;
			case 5:kim=varil3TextureRegion;break;
			case 6:kim=varil4TextureRegion;break;
			default:kim=bomba1TextureRegion;break;
		}
		bomba.add(new Sprite(x, y, kim, vertexBufferObjectManager)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) 
			{
				super.onManagedUpdate(pSecondsElapsed);
					// The first contact with a live bomb ends the run. The character is hidden at
					// once, so no other bomb hits it, and the game-over scene follows 0.5 seconds
					// later.
					if (karakter.isVisible()&&karakter.collidesWith(this)&&bomba_kontrol.get(bomba.indexOf(this))==1) 
					{
						bomba_kontrol.set(bomba.indexOf(this), 0);
						
						// The explosion plays its five frames once at 15 ms each, 50 pixels left
						// of the bomb.
						AnimatedSprite patlama = new AnimatedSprite(getX()-50, getY(),patlamaTextureRegion, vertexBufferObjectManager);
						patlama.animate(15,false);
						gameScene.attachChild(patlama);
						
						if (ses==1) 
						{
							eatSound2.play();
						}
						setVisible(false);
						setX(-500);
						karakter.setVisible(false);
		
						// One-shot timer: after 0.5 seconds it calls delete, loads and builds the
						// game-over scene and switches to it, in that order.
						TimerHandler gameOverHandler = new TimerHandler(0.5f, new ITimerCallback()
						{
							@Override
							public void onTimePassed(final TimerHandler pTimerHandler)
							{
								delete();
								loadGameOverResources();			
								createGameOverScene();
								setCurrtenScene(AllScene.Game_Over);
							}
						});
						gameScene.registerUpdateHandler(gameOverHandler);
					}
			}
		});
		mod_bomba.add(new MoveModifier(bomba_hz, x, mod_xx, y, y, new IEntityModifier.IEntityModifierListener()
		{
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem)
			{
				// A bomb that finishes crossing is found by its modifier's index in mod_bomba, the
				// same index as in bomba, and its flag is cleared. Example: with bombs 0 to 2
				// spawned and bomb 0 done, shots then test only indexes 1 and 2.
				bomba_kontrol.set(mod_bomba.indexOf(pModifier), 0);
				bomba_baslangic++;
			}
		}));
		bomba.get(bomba_count).registerEntityModifier(mod_bomba.get(bomba_count));
		gameScene.attachChild(bomba.get(bomba_count));
	}
	
	/**
	 * Raises the parallax scroll rate by 2; the 10-second timer calls it only while the rate is
	 * under 30.
	 */
	public void hizlan()
	{
		ekran_hz = ekran_hz+2;
		autoParallaxBackground.setParallaxChangePerSecond(ekran_hz);
	}
	
	/**
	 * Per-item lists kept in step with yem and bomba: each item's move, and a flag of 1 while it
	 * can still score or hit and 0 after.
	 */
	ArrayList<MoveModifier> mod_yem = new ArrayList<>();
	ArrayList<MoveModifier> mod_bomba = new ArrayList<>();
	ArrayList<Integer> yem_kontrol = new ArrayList<>();
	ArrayList<Integer> bomba_kontrol = new ArrayList<>();
	
	/**
	 * Static like shot and shotkontrol, so the newest-shot index carries over between Levels
	 * instances.
	 */
	private static int shot_count = -1;
	private Sprite shot_buton;
	/**
	 * True while the shoot button is ready; false for two seconds after each shot.
	 */
	private boolean shot_kontrol = true;
	public void addShot(float x, float y)
	{
		shot_count++;
		shotkontrol.add(1);
		
		// A shot flies from the given point to x 900 in 2 seconds at a fixed y. Each frame it
		// tests the bombs from bomba_baslangic to the newest one.
		MoveModifier mod = new MoveModifier(2,x, 900, y, y);
		shot.add(new Sprite(x, y, atesTextureRegion, vertexBufferObjectManager)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) 
			{
				super.onManagedUpdate(pSecondsElapsed);
				for (int i = bomba_baslangic; i < bomba_count+1 ; i++) 
				{
					// The shot's flag drops to 0 on its first hit, so later bombs in this loop and
					// later frames are skipped and each shot scores at most once.
					if (bomba.get(i).collidesWith(this)&&shotkontrol.get(shot.indexOf(this))==1) 
					{
						// Removing the bomb's move stops it in place and its finish listener then
						// never runs, so bomba_baslangic does not advance for it.
						bomba.get(i).unregisterEntityModifier(mod_bomba.get(i));
						shotkontrol.set(shot.indexOf(this), 0);
						
						// This explosion plays at 30 ms a frame, 100 pixels right of the shot, and
						// hides itself when the animation ends.
						AnimatedSprite patlama = new AnimatedSprite(getX()+100, getY(),patlamaTextureRegion, vertexBufferObjectManager);
						patlama.animate(30,false, new AnimatedSprite.IAnimationListener() {
							
							@Override
							public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
							}
							
							@Override
							public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
							}
							
							@Override
							public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
							}
							
							@Override
							public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
								pAnimatedSprite.setVisible(false);
							}
						});
						gameScene.attachChild(patlama);
						if (ses==1) 
						{
							eatSound2.play();
						}
						Text yaz = new Text(bomba.get(i).getX(), bomba.get(i).getY(),mPlokFont,"+20", vertexBufferObjectManager);
						SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(new ParallelEntityModifier(new AlphaModifier(1, 1f,0f),new ScaleModifier(1, 1f, 0)));
						yaz.registerEntityModifier(sequenceEntityModifier);
						yaz.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
						gameScene.attachChild(yaz);

						// A destroyed bomb adds 20 to score and, like food, to seviye, which is
						// saved and shown in the score text.
						score = score + 20;
						seviye = seviye + 20;
						veritabani_seviye_guncelle();
						Score_Text.setText(Integer.toString(seviye));
						// The shot is only hidden; its move carries on to x 900, where the cleanup
						// timer detaches it.
						setVisible(false);
						// With its move removed, the bomb stays at x -900, off screen.
						bomba.get(i).setX(-900);
					}
				}	
			}
		});
		// shot_count is the index just appended, as with yem_count.
		shot.get(shot_count).registerEntityModifier(mod);
		gameScene.attachChild(shot.get(shot_count));
	}
}
