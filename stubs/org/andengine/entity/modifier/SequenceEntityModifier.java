// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs its modifiers one after another; time left over by one goes on to the next.
 */
public class SequenceEntityModifier implements IEntityModifier {

	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		while (mCurrentIndex < mEntityModifiers.length) {
			final IEntityModifier current = mEntityModifiers[mCurrentIndex];
			used += current.onUpdate(pSecondsElapsed - used, pItem);
			if (!current.isFinished())
				break;
			mCurrentIndex++;
			if (used >= pSecondsElapsed)
				break;
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return mCurrentIndex == mEntityModifiers.length;
	}

	@Override
	public void reset() {
		mCurrentIndex = 0;
		for (IEntityModifier entityModifier : mEntityModifiers)
			entityModifier.reset();
	}
}
