// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Turns the entity by pRotation degrees from wherever it stands when the modifier starts.
 */
public class RotationByModifier extends EntityModifier {

	private final float mRotation;
	private float mFromRotation;

	public RotationByModifier(float pDuration, float pRotation) {
		super(pDuration, null, null);
		mRotation = pRotation;
	}

	@Override
	protected void onStarted(IEntity pItem) {
		mFromRotation = pItem.getRotation();
	}

	@Override
	protected void onSetPercentage(IEntity pItem, float pPercentage) {
		pItem.setRotation(mFromRotation + mRotation * pPercentage);
	}
}
