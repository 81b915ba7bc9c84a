// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
