// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {

	public boolean contains(float pX, float pY);

	/**
	 * Where the scene point pX, pY lies on this area, from its top left corner.
	 */
	public float[] convertSceneToLocalCoordinates(float pX, float pY);

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
