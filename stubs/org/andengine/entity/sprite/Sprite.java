// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A rectangle that shows a texture region, at the region's size unless it is given one. As a
 * touch area it covers its rectangle as placed by its own and its parents' positions.
 */
public class Sprite extends Entity implements ITouchArea {

	protected ITextureRegion mTextureRegion;
	private float mWidth;
	private float mHeight;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
		mTextureRegion = pTextureRegion;
	}

	public ITextureRegion getTextureRegion() { return mTextureRegion; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setHeight(float pHeight) { mHeight = pHeight; }

	public void setSize(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float localX = pX;
		float localY = pY;
		for (IEntity entity = this; entity != null; entity = entity.getParent()) {
			localX -= entity.getX();
			localY -= entity.getY();
		}
		return new float[] { localX, localY };
	}

	@Override
	public boolean contains(float pX, float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] < mWidth && local[1] >= 0 && local[1] < mHeight;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
