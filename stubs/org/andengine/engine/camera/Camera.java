// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.engine.camera;

/**
 * The part of the scene that fills the screen; its place is the renderer's, which is not here.
 */
public class Camera {

	private final float mWidth;
	private final float mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
}
