package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/**
 * Stand-in for AndEngine GLES2's BitmapTextureAtlas: holds the name of the image asset it was last
 * given; every region cut from it shows that image.
 */
public class BitmapTextureAtlas implements ITexture {

	private String mAssetPath;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}

	public String getAssetPath() {
		return this.mAssetPath;
	}

	void setAssetPath(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public void clearTextureAtlasSources() {
		this.mAssetPath = null;
	}

	@Override
	public void load() {
	}
}
