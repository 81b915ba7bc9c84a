// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Moves one value from pFromValue to pToValue.
 */
public abstract class SingleValueSpanEntityModifier extends EntityModifier {

	private final float mFromValue;
	private final float mToValue;

	protected SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue, IEntityModifierListener pEntityModifierListener, IEaseFunction pEaseFunction) {
		super(pDuration, pEntityModifierListener, pEaseFunction);
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);

	@Override
	protected void onSetPercentage(IEntity pItem, float pPercentage) {
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * pPercentage);
	}
}
