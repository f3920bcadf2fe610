package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine GLES2's ITexture.
 */
public interface ITexture {

	void load();
}
