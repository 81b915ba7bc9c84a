// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.particle.initializer;

/**
 * Particles are the renderer's part, which is not here, so the values are not kept.
 */
public class AccelerationParticleInitializer implements IParticleInitializer {

	public AccelerationParticleInitializer(float pAccelerationX, float pAccelerationY) {
	}
}
