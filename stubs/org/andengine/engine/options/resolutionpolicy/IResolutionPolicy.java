package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine GLES2's IResolutionPolicy: how the camera is fitted to the screen.
 */
public interface IResolutionPolicy {
}
