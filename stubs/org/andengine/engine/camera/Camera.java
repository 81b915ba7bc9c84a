// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.engine.camera;

/**
 * The part of the scene that fills the screen.
 */
public class Camera {

	private final float mX;
	private final float mY;
	private final float mWidth;
	private final float mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
}
