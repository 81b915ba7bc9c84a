// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.util.modifier;

public interface IModifier<T> {

	/**
	 * Moves the modifier on by up to pSecondsElapsed and returns the seconds that it used.
	 */
	public float onUpdate(float pSecondsElapsed, T pItem);

	public boolean isFinished();

	public void reset();
}
