/*
 * Sprite that carries a CustomItemData payload set at construction and can turn a jewel type id
 * into a color name. Both constructors build the sprite first and only then attach the item data.
 * Detaching runs removeItem before the base detach logic.
 */
package com.quararel.pastamaker.components;

import CustomClasses.CustomItemData;
import CustomClasses.CustomSprite;

import android.util.Log;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ItemJewel extends CustomSprite{
	
private final String TAG = "ItemJewel";

	/**
	 * Takes an explicit width and height in place of the texture region's own size.
	 */
	public ItemJewel(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, CustomItemData pItemData) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		
		setItemData(pItemData);
	}
	
	//constructor taking the size as percentages of the texture region's dimensions
	public ItemJewel(float pX, float pY, ITextureRegion pTextureRegion,
			float widthPercent, float heightPercent, CustomItemData pCustomItemData,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, widthPercent, heightPercent, pVertexBufferObjectManager);
		
		setItemData(pCustomItemData);
		}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
	
	@Override
	public void onAttached() {
		super.onAttached();
	}
	
	@Override
	public void onDetached() {
		// Runs removeItem before the parent's detach, while the sprite is still attached.
		Log.v(TAG, "ItemJewel object self recycled to pool.");
		removeItem();
		super.onDetached();
	}
	
	public void removeItem(){
		
	}
	
	/**
	 * Ids 0 to 4 map to Red, Green, Blue, Purple and Yellow. Any other id, negatives included,
	 * skips every case and returns "Garbage".
	 */
	public String getTypeName(int pTypeId){
		String typeName = "Garbage";
		switch (pTypeId) {
		case 0:
			typeName="Red";
			break;
		case 1:
			typeName="Green";
			break;

		case 2:
			typeName="Blue";
			break;
		case 3:
			typeName="Purple";
			break;
		case 4:
			typeName="Yellow";
			break;
		}
		return typeName;
	}
	
}
