// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.input.touch;

/**
 * A touch in scene coordinates. The action values are those of android.view.MotionEvent.
 */
public class TouchEvent {

	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	public static final int ACTION_MOVE = 2;
	public static final int ACTION_CANCEL = 3;
	public static final int ACTION_OUTSIDE = 4;

	private final float mX;
	private final float mY;
	private final int mAction;

	public TouchEvent(float pX, float pY, int pAction) {
		mX = pX;
		mY = pY;
		mAction = pAction;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public int getAction() { return mAction; }
}
