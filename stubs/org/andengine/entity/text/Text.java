// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Lines of text in a font: as high as the font's line height times its line count.
 */
public class Text extends Entity {

	private final IFont mFont;
	private final CharSequence mText;

	public Text(float pX, float pY, IFont pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mFont = pFont;
		mText = pText;
	}

	public float getHeight() {
		return mFont.getLineHeight() * mText.toString().split("\n", -1).length;
	}

	public float getHeightScaled() {
		return getHeight() * getScaleY();
	}
}
