// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.particle.modifier;

/**
 * Scales each particle from pFromScale to pToScale between two points of its life.
 * Particles are the renderer's part, which is not here, so the values are not kept.
 */
public class ScaleParticleModifier implements IParticleModifier {

	public ScaleParticleModifier(float pFromTime, float pToTime, float pFromScale, float pToScale) {
	}
}
