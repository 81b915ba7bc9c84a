// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.particle.emitter;

/**
 * Emits every particle from one point.
 */
public class PointParticleEmitter implements IParticleEmitter {

	private final float mCenterX;
	private final float mCenterY;

	public PointParticleEmitter(float pCenterX, float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}
}
