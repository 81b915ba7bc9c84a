// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class AlphaModifier extends SingleValueSpanEntityModifier {

	public AlphaModifier(float pDuration, float pFromValue, float pToValue) {
		this(pDuration, pFromValue, pToValue, null, null);
	}

	public AlphaModifier(float pDuration, float pFromValue, float pToValue, IEntityModifierListener pEntityModifierListener) {
		this(pDuration, pFromValue, pToValue, pEntityModifierListener, null);
	}

	public AlphaModifier(float pDuration, float pFromValue, float pToValue, IEntityModifierListener pEntityModifierListener, IEaseFunction pEaseFunction) {
		super(pDuration, pFromValue, pToValue, pEntityModifierListener, pEaseFunction);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pValue) {
		pItem.setAlpha(pValue);
	}
}
