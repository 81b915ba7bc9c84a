// Stand-in for AndEngine (not served by any registry here): only what this project calls.
// Nothing is rendered here, so the policy only keeps the ratio it is given.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {

	private final float mRatio;

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
		mRatio = pWidthRatio / pHeightRatio;
	}
}
