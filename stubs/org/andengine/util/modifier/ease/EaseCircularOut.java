// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.util.modifier.ease;

/**
 * A quarter circle: fast at first, slowing to a stop.
 */
public class EaseCircularOut implements IEaseFunction {

	private static EaseCircularOut INSTANCE;

	private EaseCircularOut() {
	}

	public static EaseCircularOut getInstance() {
		if (INSTANCE == null)
			INSTANCE = new EaseCircularOut();
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		final float remaining = pSecondsElapsed / pDuration - 1;
		return (float) Math.sqrt(1 - remaining * remaining);
	}
}
