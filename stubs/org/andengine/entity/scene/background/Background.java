package org.andengine.entity.scene.background;

/**
 * Stand-in for AndEngine GLES2's Background: a plain colour, not drawn.
 */
public class Background {

	public Background(final float pRed, final float pGreen, final float pBlue) {
	}

	public void onUpdate(final float pSecondsElapsed) {
	}
}
