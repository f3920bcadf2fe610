package org.andengine.engine.handler;

/**
 * Stand-in for AndEngine GLES2's IUpdateHandler: called with the seconds of each engine tick.
 */
public interface IUpdateHandler {

	/**
	 * No reset(), unlike AndEngine's IUpdateHandler.
	 */
	void onUpdate(float pSecondsElapsed);
}
