// Stand-in for AndEngine (not served by any registry here): only what this project calls.
// Nothing is rendered here, so the policy has nothing to keep.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
