// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.particle.initializer;

/**
 * Gives each particle a velocity picked between the minimum and maximum of each axis.
 * Particles are the renderer's part, which is not here, so the values are not kept.
 */
public class VelocityParticleInitializer implements IParticleInitializer {

	public VelocityParticleInitializer(float pMinVelocityX, float pMaxVelocityX, float pMinVelocityY, float pMaxVelocityY) {
	}
}
