// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends SingleValueSpanEntityModifier {

	public MoveXModifier(float pDuration, float pFromValue, float pToValue) {
		this(pDuration, pFromValue, pToValue, null, null);
	}

	public MoveXModifier(float pDuration, float pFromValue, float pToValue, IEntityModifierListener pEntityModifierListener, IEaseFunction pEaseFunction) {
		super(pDuration, pFromValue, pToValue, pEntityModifierListener, pEaseFunction);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pValue) {
		pItem.setX(pValue);
	}
}
