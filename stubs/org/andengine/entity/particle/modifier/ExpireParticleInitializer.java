// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

/**
 * Gives each particle a lifetime in seconds.
 */
public class ExpireParticleInitializer implements IParticleInitializer {

	private final float mLifeTime;

	public ExpireParticleInitializer(float pLifeTime) {
		mLifeTime = pLifeTime;
	}
}
