// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.particle.emitter;

/**
 * Emits every particle from one point.
 * Particles are the renderer's part, which is not here, so the values are not kept.
 */
public class PointParticleEmitter implements IParticleEmitter {

	public PointParticleEmitter(float pCenterX, float pCenterY) {
	}
}
