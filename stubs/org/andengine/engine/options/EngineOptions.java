// Stand-in for AndEngine (not served by any registry here): only what this project calls.
// The screen's orientation and fullness are the manifest's here, and the resolution the
// renderer's, so the options keep only the camera.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {

	private final Camera mCamera;

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}
}
