package org.andengine.util.modifier;

/**
 * Stand-in for AndEngine GLES2's IModifier: a change that runs over a duration on an item.
 */
public interface IModifier<T> {

	float getDuration();

	boolean isFinished();

	/** Advances the modifier on the item and returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, T pItem);
}
