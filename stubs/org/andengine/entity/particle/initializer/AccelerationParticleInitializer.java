// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer implements IParticleInitializer {

	private final float mAccelerationX;
	private final float mAccelerationY;

	public AccelerationParticleInitializer(float pAccelerationX, float pAccelerationY) {
		mAccelerationX = pAccelerationX;
		mAccelerationY = pAccelerationY;
	}
}
