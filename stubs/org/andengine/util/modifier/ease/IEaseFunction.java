// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {

	/**
	 * The share of the change (0 at the start, 1 at the end) after pSecondsElapsed of pDuration.
	 */
	public float getPercentage(float pSecondsElapsed, float pDuration);
}
