// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.audio.music;

import java.io.IOException;

import android.content.Context;

public class MusicFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/**
	 * Opens the asset, so that a missing track fails here as it would on a device.
	 */
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Music();
	}
}
