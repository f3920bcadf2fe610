package org.andengine.opengl.font;

import android.graphics.Typeface;

/**
 * Stand-in for AndEngine GLES2's Font: a typeface at a size; no glyphs are rendered.
 */
public class Font {

	private final Typeface mTypeface;
	private final float mSize;

	Font(final Typeface pTypeface, final float pSize) {
		this.mTypeface = pTypeface;
		this.mSize = pSize;
	}

	public float getLineHeight() {
		return this.mSize;
	}

	public void load() {
	}
}
