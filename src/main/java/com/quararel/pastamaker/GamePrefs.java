package com.quararel.pastamaker;

import android.content.Context;

/**
 * The player's settings, kept in the app's SharedPreferences.
 */
public class GamePrefs {

	public static final String PREFS_NAME = "GamePrefs";
	public static final String KEY_MUSIC_ON = "isMusicOn";

	/**
	 * Music is on unless it has been set off.
	 */
	public static boolean isMusicOn() {
		return ApplicationController.getInstance().getActivityGameplay()
				.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
				.getBoolean(KEY_MUSIC_ON, true);
	}
}
