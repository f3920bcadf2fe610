package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TiledTextureRegion;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * Stand-in for AndEngine GLES2's BitmapTextureAtlasTextureRegionFactory: reads the size of the
 * image asset and cuts it into its columns and rows.
 */
public class BitmapTextureAtlasTextureRegionFactory {

	/**
	 * Texture coordinates are ignored and the atlas keeps only this asset, while the library
	 * places each image at its coordinates.
	 */
	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY, final int pTileColumns, final int pTileRows) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading bitmap asset: " + pAssetPath, e);
		}
		pBitmapTextureAtlas.setAssetPath(pAssetPath);
		return new TiledTextureRegion(pBitmapTextureAtlas, options.outWidth / pTileColumns, options.outHeight / pTileRows, pTileColumns * pTileRows);
	}
}
