// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Calls its callback once, when the update time it was given has passed.
 */
public class TimerHandler implements IUpdateHandler {

	private final float mTimerSeconds;
	private final ITimerCallback mTimerCallback;
	private float mTimerSecondsElapsed;
	private boolean mTimerCallbackTriggered;

	public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mTimerCallbackTriggered)
			return;
		mTimerSecondsElapsed += pSecondsElapsed;
		if (mTimerSecondsElapsed >= mTimerSeconds) {
			mTimerCallbackTriggered = true;
			mTimerCallback.onTimePassed(this);
		}
	}
}
