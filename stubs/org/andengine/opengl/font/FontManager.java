package org.andengine.opengl.font;

/**
 * Stand-in for AndEngine GLES2's FontManager: nothing is held on a GPU here.
 */
public class FontManager {
}
