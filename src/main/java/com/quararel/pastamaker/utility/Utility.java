package com.quararel.pastamaker.utility;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

/**
 * Lazily created singleton of shared animations.
 */
public class Utility {

	public static Utility mUtility;

	private Utility() {
	}

	public static Utility getInstance() {
		if (mUtility == null)
			mUtility = new Utility();
		return mUtility;
	}

	/**
	 * Endless pulse: up to 110 % and back in one second. A modifier runs on one entity only, so
	 * each call builds a new one.
	 */
	public IEntityModifier zoomInOutModifier() {
		return new LoopEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(0.5f, 1, 1.1f),
				new ScaleModifier(0.5f, 1.1f, 1)));
	}
}
