package com.quararel.pastamaker;

/**
 * The game's design size, which is also its camera's, and its timings.
 */
public class AppConsts {

	public static final int GAME_WIDTH = 480;
	public static final int GAME_HEIGHT = 800;

	// seconds that the loading scene takes to fade out before the gameplay scene shows
	public static final float FADEOUTTIME_LOADINGSCENE = 0.5f;
}
