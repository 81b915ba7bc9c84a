// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.opengl.font;

public interface IFont {

	public float getLineHeight();
}
