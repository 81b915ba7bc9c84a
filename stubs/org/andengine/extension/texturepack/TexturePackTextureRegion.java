// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.extension.texturepack;

import org.andengine.opengl.texture.region.TextureRegion;

/**
 * A region of a texture pack, which keeps the name of the image it was packed from.
 */
public class TexturePackTextureRegion extends TextureRegion {

	private final String mSource;

	public TexturePackTextureRegion(float pTextureX, float pTextureY, float pWidth, float pHeight, String pSource) {
		super(pTextureX, pTextureY, pWidth, pHeight);
		mSource = pSource;
	}

	public String getSource() {
		return mSource;
	}

	@Override
	public TexturePackTextureRegion deepCopy() {
		return new TexturePackTextureRegion(mTextureX, mTextureY, mWidth, mHeight, mSource);
	}
}
