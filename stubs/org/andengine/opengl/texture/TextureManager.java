package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine GLES2's TextureManager: nothing is held on a GPU here.
 */
public class TextureManager {
}
