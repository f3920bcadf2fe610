/*
 * Size and hit tests ignore scale here, while the library applies the entity's scale and rotation
 * to both.
 */
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine GLES2's RectangularShape: an entity with a size, which can be touched
 * and can overlap another; nothing is drawn.
 */
public class RectangularShape extends Entity implements ITouchArea {

	protected float mWidth;
	protected float mHeight;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	/**
	 * Ignored here; the library sets the shape's blend factors.
	 */
	public void setBlendFunction(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
	}

	/** Whether the two rectangles overlap in scene coordinates. */
	public boolean collidesWith(final RectangularShape pOther) {
		return this.getSceneX() < pOther.getSceneX() + pOther.mWidth && pOther.getSceneX() < this.getSceneX() + this.mWidth
				&& this.getSceneY() < pOther.getSceneY() + pOther.mHeight && pOther.getSceneY() < this.getSceneY() + this.mHeight;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		final float x = pX - this.getSceneX();
		final float y = pY - this.getSceneY();
		return x >= 0 && x <= this.mWidth && y >= 0 && y <= this.mHeight;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		return new float[] { pX - this.getSceneX(), pY - this.getSceneY() };
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
