// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs its modifiers side by side and is finished when all of them are.
 */
public class ParallelEntityModifier implements IEntityModifier {

	private final IEntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		for (IEntityModifier entityModifier : mEntityModifiers)
			used = Math.max(used, entityModifier.onUpdate(pSecondsElapsed, pItem));
		return used;
	}

	@Override
	public boolean isFinished() {
		for (IEntityModifier entityModifier : mEntityModifiers)
			if (!entityModifier.isFinished())
				return false;
		return true;
	}

	@Override
	public void reset() {
		for (IEntityModifier entityModifier : mEntityModifiers)
			entityModifier.reset();
	}
}
