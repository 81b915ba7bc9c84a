// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.particle.initializer;

/**
 * Gives each particle a velocity picked between the minimum and maximum of each axis.
 */
public class VelocityParticleInitializer implements IParticleInitializer {

	private final float mMinVelocityX;
	private final float mMaxVelocityX;
	private final float mMinVelocityY;
	private final float mMaxVelocityY;

	public VelocityParticleInitializer(float pMinVelocityX, float pMaxVelocityX, float pMinVelocityY, float pMaxVelocityY) {
		mMinVelocityX = pMinVelocityX;
		mMaxVelocityX = pMaxVelocityX;
		mMinVelocityY = pMinVelocityY;
		mMaxVelocityY = pMaxVelocityY;
	}
}
