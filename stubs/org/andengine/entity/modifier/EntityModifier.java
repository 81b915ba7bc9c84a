// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * A change over a fixed duration. The listener hears of its start on the first update and of its
 * end on the update that reaches the duration.
 */
public abstract class EntityModifier implements IEntityModifier {

	private final float mDuration;
	private final IEntityModifierListener mEntityModifierListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(float pDuration, IEntityModifierListener pEntityModifierListener, IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mEntityModifierListener = pEntityModifierListener;
		mEaseFunction = pEaseFunction == null ? EaseLinear.getInstance() : pEaseFunction;
	}

	/**
	 * Called on the first update, before the listener hears of the start.
	 */
	protected void onStarted(IEntity pItem) {
	}

	protected abstract void onSetPercentage(IEntity pItem, float pPercentage);

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished)
			return 0;
		if (!mStarted) {
			mStarted = true;
			onStarted(pItem);
			if (mEntityModifierListener != null)
				mEntityModifierListener.onModifierStarted(this, pItem);
		}
		final float remaining = mDuration - mSecondsElapsed;
		final float used = pSecondsElapsed < remaining ? pSecondsElapsed : remaining;
		mSecondsElapsed = used == remaining ? mDuration : mSecondsElapsed + used;
		onSetPercentage(pItem, mDuration == 0 ? 1 : mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			if (mEntityModifierListener != null)
				mEntityModifierListener.onModifierFinished(this, pItem);
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
