/*
 * Builds the main menu scene: it loads the menu's textures and fonts, then puts together a scene
 * with a two-layer scrolling background, a shadowed title, a sound toggle, two buttons that switch
 * to other scenes, and four fish slots that can be selected or bought. loadResources must run
 * before createScene, because every sprite and text built there reads the regions and fonts it
 * fills. The fish ownership flags balik2 to balik4, the selection secili_balik, the amount in
 * seviye and the sound flags ses and ses_kontrol are inherited from SceneManager, and changes to
 * them are saved through its veritabani_ methods. Touching a locked slot opens either a buy dialog
 * or a refusal dialog and turns off all four slot touch areas until yes, no or close turns them
 * back on. The slot being bought reaches satin_al through the islem field.
 */
package com.dalvavia.SharkDash;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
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

import android.graphics.Color;

/**
 * Each image gets its own texture atlas, sized to that image and holding it at (0,0), so each
 * tiled region is one 1x1 tile that covers its whole atlas.
 */
public class Menu extends SceneManager {

	/**
	 * Set only in createScene, before soundControl and every sprite constructor that needs it.
	 */
	private VertexBufferObjectManager vertexBufferObjectManager;

	// **********************************ARKA PLAN********************************//

	private BitmapTextureAtlas BGTextureAtlas;
	private TiledTextureRegion BGTextureRegion;
	private BitmapTextureAtlas BG2TextureAtlas;
	private TiledTextureRegion BG2TextureRegion;

	/**
	 * One region is shared by all four slot touch areas, which are 194 by 154 each.
	 */
	private BitmapTextureAtlas menugizliTextureAtlas;
	private TiledTextureRegion menugizliTextureRegion;

	// **********************************FONT********************************//

	private Font mPlokFont;
	/**
	 * The 25-point face is used for the price labels; mPlokFont, at 32 points, shows the amount in
	 * seviye.
	 */
	private Font mPlokFont2;

	/**
	 * The red and black heading fonts share face and size, so the black copy can be drawn offset
	 * behind the red one as a shadow.
	 */
	private Font mPlokFont_HEAD;
	private Font mPlokFont_HEAD2;

	// **********************************OYUN********************************//

	private BitmapTextureAtlas Menu_TabloTextureAtlas;
	private TiledTextureRegion Menu_TabloTextureRegion;

	/**
	 * This atlas is refilled with another image whenever the sound toggle changes, so its contents
	 * follow ses rather than the field name.
	 */
	private BitmapTextureAtlas sound_onTextureAtlas;
	private TiledTextureRegion sound_onTextureRegion;

	private BitmapTextureAtlas playTextureAtlas;
	private TiledTextureRegion playTextureRegion;

	private BitmapTextureAtlas gotoAquariumTextureAtlas;
	private TiledTextureRegion gotoAquariumTextureRegion;

	private BitmapTextureAtlas buyTextureAtlas;
	private TiledTextureRegion buyTextureRegion;

	private BitmapTextureAtlas YesTextureAtlas;
	private TiledTextureRegion YesTextureRegion;

	private BitmapTextureAtlas NoTextureAtlas;
	private TiledTextureRegion NoTextureRegion;

	private BitmapTextureAtlas engelTextureAtlas;
	private TiledTextureRegion engelTextureRegion;

	private BitmapTextureAtlas paraTextureAtlas;
	private TiledTextureRegion paraTextureRegion;

	private BitmapTextureAtlas okTextureAtlas;
	private TiledTextureRegion okTextureRegion;

	private BitmapTextureAtlas closeTextureAtlas;
	private TiledTextureRegion closeTextureRegion;

	private BitmapTextureAtlas notbuyTextureAtlas;
	private TiledTextureRegion notbuyTextureRegion;

	public Menu(BaseGameActivity activity, Engine engine, Camera camera) {
		super(activity, engine, camera);
		// Resets the inherited cikis field to 0 each time a Menu is constructed.
		cikis = 0;
	}

	/**
	 * For each image this creates an atlas large enough for it, cuts a single-tile region at (0,0)
	 * from the named asset, and calls load() so the texture can be drawn. An image larger than its
	 * atlas would not fit, so the atlas sizes here must grow with the asset files.
	 */
	public void loadResources() {

		BGTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				900, 450, TextureOptions.BILINEAR);
		BGTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(BGTextureAtlas, activity, "BG1.png", 0, 0,
						1, 1);
		BGTextureAtlas.load();

		buyTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				800, 450, TextureOptions.BILINEAR);
		buyTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(buyTextureAtlas, activity, "buy.png", 0,
						0, 1, 1);
		buyTextureAtlas.load();

		notbuyTextureAtlas = new BitmapTextureAtlas(
				activity.getTextureManager(), 800, 450, TextureOptions.BILINEAR);
		notbuyTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(notbuyTextureAtlas, activity,
						"notbuy.png", 0, 0, 1, 1);
		notbuyTextureAtlas.load();

		BG2TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				900, 450, TextureOptions.BILINEAR);
		BG2TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(BG2TextureAtlas, activity, "BG2.png", 0,
						0, 1, 1);
		BG2TextureAtlas.load();

		Menu_TabloTextureAtlas = new BitmapTextureAtlas(
				activity.getTextureManager(), 900, 450, TextureOptions.BILINEAR);
		Menu_TabloTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(Menu_TabloTextureAtlas, activity,
						"Menu_Tablo.png", 0, 0, 1, 1);
		Menu_TabloTextureAtlas.load();

		menugizliTextureAtlas = new BitmapTextureAtlas(
				activity.getTextureManager(), 194, 154, TextureOptions.BILINEAR);
		menugizliTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(menugizliTextureAtlas, activity,
						"menu_gizli.png", 0, 0, 1, 1);
		menugizliTextureAtlas.load();

		// Each font gets a texture of its own to draw its glyphs into. The 60-point heading fonts
		// use a wider 300 by 256 texture.
		ITexture plokFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);

		mPlokFont = FontFactory.createFromAsset(activity.getFontManager(),
				plokFontTexture, activity.getAssets(), "HoboStd.otf", 32,
				true, Color.RED);

		mPlokFont.load();

		
		ITexture plokFontTexture2 = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);

		mPlokFont2 = FontFactory.createFromAsset(activity.getFontManager(),
				plokFontTexture2, activity.getAssets(), "HoboStd.otf", 25,
				true, Color.RED);

		mPlokFont2.load();

		ITexture headFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 300, 256, TextureOptions.BILINEAR);

		mPlokFont_HEAD = FontFactory.createFromAsset(activity.getFontManager(),
				headFontTexture, activity.getAssets(), "Ruotan.otf", 60, true,
				Color.RED);

		mPlokFont_HEAD.load();

		ITexture headFontTexture2 = new BitmapTextureAtlas(
				activity.getTextureManager(), 300, 256, TextureOptions.BILINEAR);

		mPlokFont_HEAD2 = FontFactory.createFromAsset(activity.getFontManager(),
				headFontTexture2, activity.getAssets(), "Ruotan.otf", 60, true,
				Color.BLACK);

		mPlokFont_HEAD2.load();

		// *******************************************OYUN*******************************************//

		sound_onTextureAtlas = new BitmapTextureAtlas(
				activity.getTextureManager(), 60, 60, TextureOptions.BILINEAR);
		sound_onTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(sound_onTextureAtlas, activity,
						"sound_on.png", 0, 0, 1, 1);
		sound_onTextureAtlas.load();

		playTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				113, 65, TextureOptions.BILINEAR);
		playTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(playTextureAtlas, activity, "play.png",
						0, 0, 1, 1);
		playTextureAtlas.load();

		gotoAquariumTextureAtlas = new BitmapTextureAtlas(
				activity.getTextureManager(), 198, 64, TextureOptions.BILINEAR);
		gotoAquariumTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(gotoAquariumTextureAtlas, activity,
						"gotoAquarium.png", 0, 0, 1, 1);
		gotoAquariumTextureAtlas.load();

		paraTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				36, 26, TextureOptions.BILINEAR);
		paraTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(paraTextureAtlas, activity, "para.png",
						0, 0, 1, 1);
		paraTextureAtlas.load();

		okTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				40, 40, TextureOptions.BILINEAR);
		okTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(okTextureAtlas, activity, "ok.png", 0, 0,
						1, 1);
		okTextureAtlas.load();

		closeTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				113, 65, TextureOptions.BILINEAR);
		closeTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(closeTextureAtlas, activity, "close.png",
						0, 0, 1, 1);
		closeTextureAtlas.load();

		YesTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				113, 65, TextureOptions.BILINEAR);
		YesTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(YesTextureAtlas, activity, "Yes.png", 0,
						0, 1, 1);
		YesTextureAtlas.load();

		NoTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				113, 65, TextureOptions.BILINEAR);
		NoTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(NoTextureAtlas, activity, "No.png", 0, 0,
						1, 1);
		NoTextureAtlas.load();

		engelTextureAtlas = new BitmapTextureAtlas(
				activity.getTextureManager(), 80, 80, TextureOptions.BILINEAR);
		engelTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(engelTextureAtlas, activity,
						"engel.png", 0, 0, 1, 1);
		engelTextureAtlas.load();

	}

	private Scene gameMenuScene;

	private Text Para_Text;
	private Text Para_Text_b2;
	private Text Para_Text_b3;
	private Text Para_Text_b4;
	private Sprite buy_table;
	private Sprite notbuy_table;
	private Sprite close;
	private Sprite yes;
	private Sprite no;
	private Sprite ok;

	private Sprite menugizli1;
	private Sprite menugizli2;
	private Sprite menugizli3;
	private Sprite menugizli4;

	private Sprite para_b2, para_b3, para_b4;

	private Sprite engel_b2, engel_b3, engel_b4;

	private AutoParallaxBackground autoParallaxBackground;

	/**
	 * Builds a new scene on each call, so the sprite and text fields point to the newest menu.
	 * Touch handlers read those fields only when a touch arrives, so they always act on the
	 * current scene's objects.
	 */
	public Scene createScene() {
		// Clears any pending purchase so that a yes left over from an earlier menu cannot charge
		// for a slot.
		islem = 0;
		gameMenuScene = new Scene();

		// Must come before soundControl, which builds its sprite with this manager.
		vertexBufferObjectManager = engine.getVertexBufferObjectManager();

		// Black base color with a parallax change of 1 per second. BG2's factor of -30 is twice
		// BG1's -15, so the far layer moves at half the speed of the near one.
		autoParallaxBackground = new AutoParallaxBackground(0.0f, 0.0f, 0.0f,
				1);
		autoParallaxBackground.attachParallaxEntity(
				new ParallaxBackground.ParallaxEntity(-3 * 5f, new Sprite(0f, 0f, BGTextureRegion,
						vertexBufferObjectManager)));
		autoParallaxBackground.attachParallaxEntity(
				new ParallaxBackground.ParallaxEntity(-3 * 10f, new Sprite(0f, 0f,
						BG2TextureRegion, vertexBufferObjectManager)));
		gameMenuScene.setBackground(autoParallaxBackground);

		Sprite Menu_Tablo = new Sprite(0f, 30f, Menu_TabloTextureRegion,
				vertexBufferObjectManager);
		gameMenuScene.attachChild(Menu_Tablo);

		// The black shadow text is attached before the red one, so it is drawn underneath it.
		Text Head_Text2 = new Text(103f, 57f, mPlokFont_HEAD2, gameName,
				new TextOptions(HorizontalAlign.CENTER),
				vertexBufferObjectManager);

		Text Head_Text = new Text(100f, 72f, mPlokFont_HEAD, gameName,
				new TextOptions(HorizontalAlign.CENTER),
				vertexBufferObjectManager);
		gameMenuScene.attachChild(Head_Text2);
		gameMenuScene.attachChild(Head_Text);

		// Centers the red title horizontally: with a 300-wide text on an 800-wide camera, x = 400
		// - 150 = 250, and the shadow then sits at 253, 3 units higher.
		Head_Text.setX(camera.getWidth() / 2f - Head_Text.getWidth() / 2f);
		Head_Text2.setX(Head_Text.getX() + 3f);
		Head_Text2.setY(Head_Text.getY() - 3f);

		// Called only after gameMenuScene exists, because soundControl registers and attaches its
		// sprite on that scene.
		soundControl();

		Sprite Play = new Sprite(680f, 346f, playTextureRegion,
				vertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// On action-down, tears down the menu before the game scene's resources are loaded
				// and its scene is created, then switches to it.
				if (pSceneTouchEvent.isActionDown()) {
					delete();
					loadGameResources();
					createGameScene();
					setCurrtenScene(AllScene.Game);
				}
				return true;
			}
		};
		gameMenuScene.registerTouchArea(Play);
		gameMenuScene.attachChild(Play);

		// Tears down the menu, then loads and creates the how-to-play scene and switches to it, in
		// the same order as the Play button.
		Sprite gotoAquarium = new Sprite(11f, 346f, gotoAquariumTextureRegion,
				vertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					delete();
					loadHowToPlayResources();
					createHowToPlayScene();
					setCurrtenScene(AllScene.HowToPlay);
				}
				return true;
			}
		};
		gameMenuScene.registerTouchArea(gotoAquarium);
		gameMenuScene.attachChild(gotoAquarium);

		Sprite para = new Sprite(11f, 10f, paraTextureRegion,
				vertexBufferObjectManager);
		gameMenuScene.attachChild(para);

		// The text is created with room for 20 characters and a "0" placeholder, and the real
		// amount replaces it right away.
		Para_Text = new Text(50f, 10f, mPlokFont, "0", 20,
				new TextOptions(HorizontalAlign.CENTER),
				vertexBufferObjectManager);
		Para_Text.setText(Integer.toString(seviye));
		gameMenuScene.attachChild(Para_Text);

		// engel_yy is the height of the lock overlays and b_yy the height of the price row. Each
		// price text sits 2 units lower than its icon and 40 to 45 units to the right of it.
		float engel_yy = 176f;
		float b_yy = 270f;

			// A slot whose flag is 0 gets a price icon, a price label and a lock overlay; an owned
			// slot gets none. The labels 6000, 12000 and 30000 must match the thresholds in the
			// slot handlers and the amounts satin_al subtracts.
			if (balik2 == 0) {
				para_b2 = new Sprite(250f, b_yy, paraTextureRegion,
						vertexBufferObjectManager);
				gameMenuScene.attachChild(para_b2);

				Para_Text_b2 = new Text(290f, 2f + b_yy, mPlokFont2, "6000",
						20, new TextOptions(HorizontalAlign.CENTER),
						vertexBufferObjectManager);
				Para_Text.setText(Integer.toString(seviye));
				gameMenuScene.attachChild(Para_Text_b2);		
				engel_b2 = new Sprite(262f, engel_yy,
						engelTextureRegion, vertexBufferObjectManager);
				gameMenuScene.attachChild(engel_b2);
			}
			if (balik3 == 0) {
				para_b3 = new Sprite(436f, b_yy, paraTextureRegion,
						vertexBufferObjectManager);
				gameMenuScene.attachChild(para_b3);

				Para_Text_b3 = new Text(476f, 2f + b_yy, mPlokFont2, "12000",
						20, new TextOptions(HorizontalAlign.CENTER),
						vertexBufferObjectManager);
				Para_Text.setText(Integer.toString(seviye));
				gameMenuScene.attachChild(Para_Text_b3);
				engel_b3 = new Sprite(457f, engel_yy,
						engelTextureRegion, vertexBufferObjectManager);
				gameMenuScene.attachChild(engel_b3);
			}
			if (balik4 == 0) {
				para_b4 = new Sprite(631f, b_yy, paraTextureRegion,vertexBufferObjectManager);
				gameMenuScene.attachChild(para_b4);
				
				Para_Text_b4 = new Text(676f, 2f + b_yy, mPlokFont2, "30000",20, new TextOptions(HorizontalAlign.CENTER), vertexBufferObjectManager);
				Para_Text.setText(Integer.toString(seviye));
				gameMenuScene.attachChild(Para_Text_b4);
				engel_b4 = new Sprite(653f, engel_yy,
						engelTextureRegion, vertexBufferObjectManager);
				gameMenuScene.attachChild(engel_b4);
			}

			// The check mark's x follows 82 + 200 * (n - 1): slot 2 gives 282 and slot 4 gives
			// 682. Any value of secili_balik other than 2, 3 or 4 leaves it on slot 1.
			float ok_xx = 82f, ok_yy = 260f;

			if (secili_balik == 2) {
				ok_xx = 282f;
			} else if (secili_balik == 3) {
				ok_xx = 482f;
			} else if (secili_balik == 4) {
				ok_xx = 682f;
			}

			ok = new Sprite(ok_xx, ok_yy, okTextureRegion,
					vertexBufferObjectManager);
			gameMenuScene.attachChild(ok);

			// The buy dialog is built hidden and without touch areas, and a slot handler shows it.
			// yes refers to no and menugizli1 to menugizli4, which are assigned further down; this
			// works because those fields are read only when a touch arrives.
			buy_table = new Sprite(0f, 0f, buyTextureRegion,
					vertexBufferObjectManager);
			yes = new Sprite(422f, 248f, YesTextureRegion,
					vertexBufferObjectManager) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						// satin_al runs first, while islem still names the slot chosen when the
						// dialog opened. Then the dialog is hidden and the slots are made
						// touchable again.
						satin_al();
						buy_table.setVisible(false);
						yes.setVisible(false);
						no.setVisible(false);
						gameMenuScene.unregisterTouchArea(yes);
						gameMenuScene.unregisterTouchArea(no);
						gameMenuScene.registerTouchArea(menugizli1);
						gameMenuScene.registerTouchArea(menugizli2);
						gameMenuScene.registerTouchArea(menugizli3);
						gameMenuScene.registerTouchArea(menugizli4);
					}
					return true;
				}
			};
			yes.setVisible(false);
			// Closes the dialog exactly as yes does, but without a purchase, so islem keeps its
			// value until a slot handler changes it.
			no = new Sprite(272f, 248f, NoTextureRegion,
					vertexBufferObjectManager) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						buy_table.setVisible(false);
						yes.setVisible(false);
						no.setVisible(false);
						gameMenuScene.unregisterTouchArea(yes);
						gameMenuScene.unregisterTouchArea(no);
						gameMenuScene.registerTouchArea(menugizli1);
						gameMenuScene.registerTouchArea(menugizli2);
						gameMenuScene.registerTouchArea(menugizli3);
						gameMenuScene.registerTouchArea(menugizli4);
					}
					return true;
				}
			};
			no.setVisible(false);
			gameMenuScene.attachChild(buy_table);
			buy_table.setVisible(false);
			gameMenuScene.attachChild(yes);
			gameMenuScene.attachChild(no);

			// This refusal dialog appears when seviye is below a slot's price. It has only a close
			// button, which hides it and turns the slot areas back on.
			notbuy_table = new Sprite(0f, 0f, notbuyTextureRegion,
					vertexBufferObjectManager);
			close = new Sprite(345f, 247f, closeTextureRegion,
					vertexBufferObjectManager) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						notbuy_table.setVisible(false);
						close.setVisible(false);
						gameMenuScene.unregisterTouchArea(close);
						gameMenuScene.registerTouchArea(menugizli1);
						gameMenuScene.registerTouchArea(menugizli2);
						gameMenuScene.registerTouchArea(menugizli3);
						gameMenuScene.registerTouchArea(menugizli4);
					}
					return true;
				}
			};
			close.setVisible(false);
			gameMenuScene.attachChild(notbuy_table);
			gameMenuScene.attachChild(close);
			notbuy_table.setVisible(false);

			// The four slot areas share this y and are about 195.45 units apart along x.
			float gizli_y = 133.95f;

			// Slot 1 has no ownership check, so touching it always selects fish 1 and moves the
			// check mark back to x 82.
			menugizli1 = new Sprite(9.75f, gizli_y, menugizliTextureRegion,
					vertexBufferObjectManager) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						ok.setPosition(82f, 260f);
						veritabani_secili_balik_guncelle(1);
					}
					return true;
				}
			};
			menugizli2 = new Sprite(205.2f, gizli_y, menugizliTextureRegion,
					vertexBufferObjectManager) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// An owned slot is simply selected. Otherwise seviye decides: at 7000 the buy
					// dialog opens with islem = 2, and at 5000 the refusal dialog opens. In both
					// cases all four slot areas are unregistered, so a second dialog cannot stack
					// on top.
					if (pSceneTouchEvent.isActionDown()) {
						if (balik2 == 1) {
							ok.setPosition(282f, 260f);
							veritabani_secili_balik_guncelle(2);
						} else {
							if (seviye >= 6000) {
								buy_table.setVisible(true);
								islem = 2;
								yes.setVisible(true);
								no.setVisible(true);
								gameMenuScene.registerTouchArea(yes);
								gameMenuScene.registerTouchArea(no);
							} else {
								notbuy_table.setVisible(true);
								close.setVisible(true);
								gameMenuScene.registerTouchArea(close);
							}
							gameMenuScene.unregisterTouchArea(menugizli1);
							gameMenuScene.unregisterTouchArea(menugizli2);
							gameMenuScene.unregisterTouchArea(menugizli3);
							gameMenuScene.unregisterTouchArea(menugizli4);
						}
					}
					return true;
				}
			};
			menugizli3 = new Sprite(400.65f, gizli_y, menugizliTextureRegion,
					vertexBufferObjectManager) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Same flow as slot 2, with a price of 12000, islem = 3 and a check mark at x
					// 482.
					if (pSceneTouchEvent.isActionDown()) {
						if (balik3 == 1) {
							ok.setPosition(482f, 260f);
							veritabani_secili_balik_guncelle(3);
						} else {
							if (seviye >= 12000) {
								buy_table.setVisible(true);
								islem = 3;
								yes.setVisible(true);
								no.setVisible(true);
								gameMenuScene.registerTouchArea(yes);
								gameMenuScene.registerTouchArea(no);
							} else {
								notbuy_table.setVisible(true);
								close.setVisible(true);
								gameMenuScene.registerTouchArea(close);
							}
							gameMenuScene.unregisterTouchArea(menugizli1);
							gameMenuScene.unregisterTouchArea(menugizli2);
							gameMenuScene.unregisterTouchArea(menugizli3);
							gameMenuScene.unregisterTouchArea(menugizli4);
						}
					}
					return true;
				}
			};
			menugizli4 = new Sprite(596.05f, gizli_y, menugizliTextureRegion,
					vertexBufferObjectManager) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Same flow as slot 2, with a price of 30000, islem = 4 and a check mark at x
					// 682.
					if (pSceneTouchEvent.isActionDown()) {
						if (balik4 == 1) {
							ok.setPosition(682f, 260f);
							veritabani_secili_balik_guncelle(4);
						} else {
							if (seviye >= 30000) {
								buy_table.setVisible(true);
								islem = 4;
								yes.setVisible(true);
								no.setVisible(true);
								gameMenuScene.registerTouchArea(yes);
								gameMenuScene.registerTouchArea(no);
							} else {
								notbuy_table.setVisible(true);
								close.setVisible(true);
								gameMenuScene.registerTouchArea(close);
							}
							gameMenuScene.unregisterTouchArea(menugizli1);
							gameMenuScene.unregisterTouchArea(menugizli2);
							gameMenuScene.unregisterTouchArea(menugizli3);
							gameMenuScene.unregisterTouchArea(menugizli4);
						}
					}
					return true;
				}
			};
			// Each slot is both registered for touch and attached for drawing. The dialog handlers
			// only register and unregister them again and never reattach them.
			gameMenuScene.registerTouchArea(menugizli1);
			gameMenuScene.attachChild(menugizli1);
			gameMenuScene.registerTouchArea(menugizli2);
			gameMenuScene.attachChild(menugizli2);
			gameMenuScene.registerTouchArea(menugizli3);
			gameMenuScene.attachChild(menugizli3);
			gameMenuScene.registerTouchArea(menugizli4);
			gameMenuScene.attachChild(menugizli4);


		// Music starts from here only when sound is on and ses_kontrol is still 1. Clearing
		// ses_kontrol stops later calls of createScene from starting it again.
		if (ses == 1 && ses_kontrol == 1) { 
			((MainActivity) activity).getmMusic().play();	
			ses_kontrol = 0;
		}

		return gameMenuScene;
	}

	/**
	 * Builds the sound toggle. Its first image is chosen from ses. A tap flips ses, pauses or
	 * plays the music that MainActivity supplies, saves the new value through
	 * veritabani_ses_guncelle and swaps the image in the shared atlas.
	 */
	public void soundControl() {

		Sprite sound = new Sprite(730f, 10f, sound_onTextureRegion,
				vertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					if (ses == 1) {
						((MainActivity) activity).getmMusic().pause();
						ses = 0;
						veritabani_ses_guncelle();
						// Clears the atlas's current image source before adding the other image at
						// the same (0,0) position, which is where the toggle's region reads from.
						sound_onTextureAtlas.clearTextureAtlasSources();
						BitmapTextureAtlasTextureRegionFactory
								.createTiledFromAsset(sound_onTextureAtlas,
										activity, "sound_on.png", 0, 0, 1, 1);
					} else {
						((MainActivity) activity).getmMusic().play();
						ses = 1;
						// Cleared here as well, so that returning to the menu does not call play a
						// second time on music that is already running.
						ses_kontrol = 0;
						veritabani_ses_guncelle();
						sound_onTextureAtlas.clearTextureAtlasSources();
						BitmapTextureAtlasTextureRegionFactory
								.createTiledFromAsset(sound_onTextureAtlas,
										activity, "sound_off.png", 0, 0, 1, 1);
					}
				}

				return true;
			}
		};

		// With sound on the atlas gets sound_off.png, and with sound off it gets sound_on.png. The
		// tap handler follows the same pairing after each flip.
		if (ses == 1) {
			sound_onTextureAtlas.clearTextureAtlasSources();
			BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
					sound_onTextureAtlas, activity, "sound_off.png", 0, 0, 1, 1);
		} else {
			sound_onTextureAtlas.clearTextureAtlasSources();
			BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
					sound_onTextureAtlas, activity, "sound_on.png", 0, 0, 1, 1);
		}

		gameMenuScene.registerTouchArea(sound);
		gameMenuScene.attachChild(sound);

	}

	/**
	 * 0 means no purchase is pending. The slot handlers set it to 2, 3 or 4 just before they show
	 * the buy dialog.
	 */
	int islem = 0;

	/**
	 * Subtracts the price of the slot in islem from seviye, saves the new amount, the ownership
	 * flag and the selection, moves the check mark and hides that slot's price icon, label and
	 * lock. For example, seviye 13000 with islem 3 leaves 1000.
	 */
	public void satin_al() {

		// Any other value, including 0, matches no case: nothing is subtracted or saved, and only
		// the refresh and the call after the switch run.
		switch (islem) {

		case 2 : 
			seviye = seviye - 6000;
			
			veritabani_seviye_guncelle();
			veritabani_balik2_guncelle(1);
			veritabani_secili_balik_guncelle(2);
			ok.setPosition(282f, 260f);
			veritabani_secili_balik_guncelle(2);
			para_b2.setVisible(false);
			Para_Text_b2.setVisible(false);
			engel_b2.setVisible(false);
			break;
			
		case 3 : 
			seviye = seviye - 12000;
			veritabani_seviye_guncelle();
			veritabani_balik3_guncelle(1);
			veritabani_secili_balik_guncelle(3);
			ok.setPosition(482f, 260f);
			veritabani_secili_balik_guncelle(3);
			para_b3.setVisible(false);
			Para_Text_b3.setVisible(false);
			engel_b3.setVisible(false);
			break;

		case 4 : 
			seviye = seviye - 30000;
			veritabani_seviye_guncelle();
			veritabani_balik4_guncelle(1);
			veritabani_secili_balik_guncelle(4);
			ok.setPosition(682f, 260f);
			veritabani_secili_balik_guncelle(4);
			para_b4.setVisible(false);
			Para_Text_b4.setVisible(false);
			engel_b4.setVisible(false);
			break;
		}

		// Refreshes the amount shown at the top left after the subtraction. It is then followed by
		// veritabanina_baglan.
		Para_Text.setText(Integer.toString(seviye));
		veritabanina_baglan();
	}

}
