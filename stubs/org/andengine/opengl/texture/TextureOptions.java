package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine GLES2's TextureOptions: the filters are named, not applied.
 */
public enum TextureOptions {
	NEAREST, BILINEAR
}
