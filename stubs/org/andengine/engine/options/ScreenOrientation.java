package org.andengine.engine.options;

/**
 * Stand-in for AndEngine GLES2's ScreenOrientation.
 */
public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
