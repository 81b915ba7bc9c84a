// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs its modifier again each time it finishes, for ever.
 */
public class LoopEntityModifier implements IEntityModifier {

	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		while (used < pSecondsElapsed) {
			final float step = mEntityModifier.onUpdate(pSecondsElapsed - used, pItem);
			used += step;
			if (!mEntityModifier.isFinished())
				break;
			mEntityModifier.reset();
			if (step == 0)
				break;
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		mEntityModifier.reset();
	}
}
