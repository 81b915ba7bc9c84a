// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.particle.modifier;

/**
 * Scales each particle from pFromScale to pToScale between two points of its life.
 */
public class ScaleParticleModifier implements IParticleModifier {

	private final float mFromTime;
	private final float mToTime;
	private final float mFromScale;
	private final float mToScale;

	public ScaleParticleModifier(float pFromTime, float pToTime, float pFromScale, float pToScale) {
		mFromTime = pFromTime;
		mToTime = pToTime;
		mFromScale = pFromScale;
		mToScale = pToScale;
	}
}
