// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

public interface IParticleModifier extends IParticleInitializer {
}
