package CustomClasses;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite whose region can be swapped, and which can carry an item's data.
 */
public class CustomSprite extends Sprite {

	CustomItemData mItemData;

	public CustomSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	public CustomSprite(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
	}

	/**
	 * Sized to widthPercent and heightPercent per cent of the region's width and height.
	 */
	public CustomSprite(float pX, float pY, ITextureRegion pTextureRegion,
			float widthPercent, float heightPercent,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion.getWidth() * widthPercent / 100,
				pTextureRegion.getHeight() * heightPercent / 100, pTextureRegion,
				pVertexBufferObjectManager);
	}

	/**
	 * Shows pTextureRegion from now on; the sprite keeps its place and size.
	 */
	public void customSetTextureRegion(ITextureRegion pTextureRegion) {
		mTextureRegion = pTextureRegion;
	}

	public void setItemData(CustomItemData pItemData) {
		mItemData = pItemData;
	}
}
