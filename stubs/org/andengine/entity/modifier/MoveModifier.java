// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveModifier extends EntityModifier {

	private final float mFromX;
	private final float mToX;
	private final float mFromY;
	private final float mToY;

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null);
	}

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY, IEntityModifierListener pEntityModifierListener) {
		super(pDuration, pEntityModifierListener, null);
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
	}

	@Override
	protected void onSetPercentage(IEntity pItem, float pPercentage) {
		pItem.setPosition(mFromX + (mToX - mFromX) * pPercentage, mFromY + (mToY - mFromY) * pPercentage);
	}
}
