/*
 * Lacks the library's listener, easing and per-axis constructors.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine GLES2's ScaleModifier: scales the entity evenly.
 */
public class ScaleModifier extends EntityModifier {

	private final float mFrom, mTo;

	public ScaleModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, null);
		this.mFrom = pFrom;
		this.mTo = pTo;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage) {
		pItem.setScale(value(this.mFrom, this.mTo, pPercentage));
	}
}
