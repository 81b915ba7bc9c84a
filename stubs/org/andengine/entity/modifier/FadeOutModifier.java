// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.modifier;

public class FadeOutModifier extends AlphaModifier {

	public FadeOutModifier(float pDuration, IEntityModifierListener pEntityModifierListener) {
		super(pDuration, 1, 0, pEntityModifierListener);
	}
}
