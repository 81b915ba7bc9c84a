// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveYModifier extends SingleValueSpanEntityModifier {

	public MoveYModifier(float pDuration, float pFromValue, float pToValue, IEntityModifierListener pEntityModifierListener) {
		this(pDuration, pFromValue, pToValue, pEntityModifierListener, null);
	}

	public MoveYModifier(float pDuration, float pFromValue, float pToValue, IEntityModifierListener pEntityModifierListener, IEaseFunction pEaseFunction) {
		super(pDuration, pFromValue, pToValue, pEntityModifierListener, pEaseFunction);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pValue) {
		pItem.setY(pValue);
	}
}
