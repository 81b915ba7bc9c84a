// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.particle.emitter;

public interface IParticleEmitter {
}
