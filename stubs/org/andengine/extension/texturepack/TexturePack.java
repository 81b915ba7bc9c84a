// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.extension.texturepack;

public class TexturePack {

	private final TexturePackTextureRegionLibrary mTexturePackTextureRegionLibrary;

	public TexturePack(TexturePackTextureRegionLibrary pTexturePackTextureRegionLibrary) {
		mTexturePackTextureRegionLibrary = pTexturePackTextureRegionLibrary;
	}

	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() {
		return mTexturePackTextureRegionLibrary;
	}
}
