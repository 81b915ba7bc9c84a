// Stand-in for the MobileCore ad SDK (not served by any registry here): only what this project
// calls. No ad service is reached and nothing is fetched or drawn; it keeps only whether the
// stickee shows, which it does from showStickee on until its activity is destroyed.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {

	public enum AD_UNITS {
		STICKEEZ
	}

	public enum AD_UNIT_TRIGGER {
		DEFAULT
	}

	public enum EStickeezPosition {
		MIDDLE_LEFT
	}

	private static Activity sStickeeActivity;

	/**
	 * Takes the app's ad request; with no ad service here, nothing follows from it.
	 */
	public static void init(Activity pActivity, int pRequest) {
	}

	public static void loadAdUnit(AD_UNITS pAdUnit, AD_UNIT_TRIGGER pTrigger) {
	}

	public static void showStickee(Activity pActivity, AD_UNIT_TRIGGER pTrigger) {
		sStickeeActivity = pActivity;
	}

	public static void setStickeezPosition(EStickeezPosition pPosition) {
	}

	public static boolean isStickeeShowing() {
		return sStickeeActivity != null && !sStickeeActivity.isDestroyed();
	}
}
