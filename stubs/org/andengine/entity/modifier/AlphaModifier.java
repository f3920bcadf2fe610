/*
 * Lacks the library's listener and easing constructors.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine GLES2's AlphaModifier: fades the entity's alpha.
 */
public class AlphaModifier extends EntityModifier {

	private final float mFrom, mTo;

	public AlphaModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, null);
		this.mFrom = pFrom;
		this.mTo = pTo;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage) {
		pItem.setAlpha(value(this.mFrom, this.mTo, pPercentage));
	}
}
