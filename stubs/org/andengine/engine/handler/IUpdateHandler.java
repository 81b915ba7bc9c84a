// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.engine.handler;

public interface IUpdateHandler {

	public void onUpdate(float pSecondsElapsed);
}
