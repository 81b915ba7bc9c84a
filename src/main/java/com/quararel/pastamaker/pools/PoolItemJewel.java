/*
 * Reuses ItemJewel entities through AndEngine's GenericPool. The constructor stores a template
 * from which each new item is built. Recycling hides and freezes an item, and obtaining shows it
 * again at scale 1, lets a subclass place it through setItemPosition, and then centres its
 * rotation.
 */
package com.quararel.pastamaker.pools;

import CustomClasses.CustomItemData;

import com.quararel.pastamaker.components.ItemJewel;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class PoolItemJewel extends GenericPool<ItemJewel>  {

  private final String TAG = "PoolItemJewel";
  
  /**
   * Template values are read only when a new item is allocated, so every fresh item starts at the
   * same pX and pY.
   */
  private float pX;
  private float pY;
  private CustomItemData pCustomItemData;
  private ITextureRegion pTextureRegion;
  private float pWidthPercent;
  private float pHeightPercent;
  private VertexBufferObjectManager pVertexBufferObjectManager;
  
  // ===========================================================
  // Constructors
  // ===========================================================

  public PoolItemJewel(float pX, float pY, CustomItemData pCustomItemData, ITextureRegion pTextureRegion, float pWidthPercent, float pHeightPercent, VertexBufferObjectManager pVertexBufferObjectManager) {
    this.pX = pX;
    this.pY = pY;
    this.pCustomItemData = pCustomItemData;
    this.pTextureRegion = pTextureRegion;
    this.pWidthPercent = pWidthPercent;
    this.pHeightPercent = pHeightPercent;
    this.pVertexBufferObjectManager = pVertexBufferObjectManager;
  }

  // ===========================================================
  // Methods for/from SuperClass/Interfaces
  // ===========================================================

  @Override
    protected ItemJewel onAllocatePoolItem() {
      // The item gets a deep copy of the texture region and a new CustomItemData built from the
      // template, not the pool's own instances.
      return new ItemJewel(pX, pY, pTextureRegion.deepCopy(), pWidthPercent, pHeightPercent, new CustomItemData(pCustomItemData), pVertexBufferObjectManager);
    }
  @Override
    protected void onHandleRecycleItem(ItemJewel pItem) {
      // Clearing modifiers stops running animations, and an invisible item that ignores updates
      // neither draws nor ticks while idle in the pool.
      pItem.reset();
      pItem.clearEntityModifiers();
      pItem.setVisible(false);
      pItem.setIgnoreUpdate(true);
          
      super.onHandleRecycleItem(pItem);
    }
     
  @Override
    protected ItemJewel onHandleAllocatePoolItem() {
      return super.onHandleAllocatePoolItem();
    }

  @Override
      protected void onHandleObtainItem(ItemJewel pItem) {
        // Reverses the recycle state, so the item draws and updates again at scale 1.
        pItem.setVisible(true);
        pItem.setScale(1F);
        pItem.setIgnoreUpdate(false);

        // Positioning runs before the rotation centre is set from the item's size, e.g. a 64 by 32
        // item rotates about (32, 16).
        setItemPosition(pItem);
        pItem.setRotationCenter(pItem.getWidth() / 2, pItem.getHeight() / 2);
        
        super.onHandleObtainItem(pItem);
      }

  // Hook for subclasses to position an item when it is obtained.
  public void setItemPosition(ItemJewel pItem) {}
}
