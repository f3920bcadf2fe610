package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine GLES2's RatioResolutionPolicy: keeps the camera's aspect ratio.
 */
public class RatioResolutionPolicy implements IResolutionPolicy {

	/**
	 * Both ratios are ignored here, unlike AndEngine.
	 */
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
