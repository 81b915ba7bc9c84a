// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.extension.texturepack;

import android.util.SparseArray;

public class TexturePackTextureRegionLibrary {

	private final SparseArray<TexturePackTextureRegion> mTextureRegions = new SparseArray<TexturePackTextureRegion>();

	public void put(int pID, TexturePackTextureRegion pTextureRegion) {
		mTextureRegions.put(pID, pTextureRegion);
	}

	public TexturePackTextureRegion get(int pID) {
		return mTextureRegions.get(pID);
	}
}
