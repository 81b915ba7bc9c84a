// Stand-in for AndEngine (not served by any registry here): only what this project calls.
// It keeps its emitter, initializers and modifiers and whether it spawns; making, moving and
// drawing particles is the renderer's part, which is not here.
package org.andengine.entity.particle;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.IParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteParticleSystem extends Entity {

	private final IParticleEmitter mParticleEmitter;
	private final ArrayList<IParticleInitializer> mParticleInitializers = new ArrayList<IParticleInitializer>();
	private final ArrayList<IParticleModifier> mParticleModifiers = new ArrayList<IParticleModifier>();
	private boolean mParticlesSpawnEnabled = true;

	public SpriteParticleSystem(IParticleEmitter pParticleEmitter, float pRateMinimum, float pRateMaximum, int pParticlesMaximum, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		mParticleEmitter = pParticleEmitter;
	}

	public void addParticleInitializer(IParticleInitializer pParticleInitializer) {
		mParticleInitializers.add(pParticleInitializer);
	}

	public void addParticleModifier(IParticleModifier pParticleModifier) {
		mParticleModifiers.add(pParticleModifier);
	}

	public boolean isParticlesSpawnEnabled() {
		return mParticlesSpawnEnabled;
	}

	public void setParticlesSpawnEnabled(boolean pParticlesSpawnEnabled) {
		mParticlesSpawnEnabled = pParticlesSpawnEnabled;
	}
}
