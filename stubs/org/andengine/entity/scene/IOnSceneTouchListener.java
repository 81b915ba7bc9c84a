// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnSceneTouchListener {

	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
}
