// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {

	public float getWidth();
	public float getHeight();

	public ITextureRegion deepCopy();
}
