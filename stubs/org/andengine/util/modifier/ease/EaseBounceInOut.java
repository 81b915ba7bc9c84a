// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.util.modifier.ease;

/**
 * Bounces up from the start in the first half and settles with bounces in the second.
 */
public class EaseBounceInOut implements IEaseFunction {

	private static EaseBounceInOut INSTANCE;

	private EaseBounceInOut() {
	}

	public static EaseBounceInOut getInstance() {
		if (INSTANCE == null)
			INSTANCE = new EaseBounceInOut();
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		final float percentage = pSecondsElapsed / pDuration;
		if (percentage < 0.5f)
			return 0.5f * (1 - bounceOut(1 - 2 * percentage));
		return 0.5f * bounceOut(2 * percentage - 1) + 0.5f;
	}

	private static float bounceOut(float pPercentage) {
		if (pPercentage < 1 / 2.75f)
			return 7.5625f * pPercentage * pPercentage;
		if (pPercentage < 2 / 2.75f) {
			final float p = pPercentage - 1.5f / 2.75f;
			return 7.5625f * p * p + 0.75f;
		}
		if (pPercentage < 2.5f / 2.75f) {
			final float p = pPercentage - 2.25f / 2.75f;
			return 7.5625f * p * p + 0.9375f;
		}
		final float p = pPercentage - 2.625f / 2.75f;
		return 7.5625f * p * p + 0.984375f;
	}
}
