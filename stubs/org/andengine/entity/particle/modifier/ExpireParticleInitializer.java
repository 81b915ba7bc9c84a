// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

/**
 * Gives each particle a lifetime in seconds.
 * Particles are the renderer's part, which is not here, so the values are not kept.
 */
public class ExpireParticleInitializer implements IParticleInitializer {

	public ExpireParticleInitializer(float pLifeTime) {
	}
}
