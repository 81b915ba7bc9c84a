// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {

	public void onTimePassed(TimerHandler pTimerHandler);
}
