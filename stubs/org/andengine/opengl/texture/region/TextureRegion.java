// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.opengl.texture.region;

/**
 * A rectangle of a texture atlas.
 */
public class TextureRegion implements ITextureRegion {

	protected final float mTextureX;
	protected final float mTextureY;
	protected final float mWidth;
	protected final float mHeight;

	public TextureRegion(float pTextureX, float pTextureY, float pWidth, float pHeight) {
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }

	public TextureRegion deepCopy() {
		return new TextureRegion(mTextureX, mTextureY, mWidth, mHeight);
	}
}
