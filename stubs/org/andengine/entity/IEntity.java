// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * Declares only part of AndEngine's IEntity, so code typed to IEntity can call just these here.
 */
public interface IEntity extends IUpdateHandler {

	public float getX();
	public float getY();
	public void setX(float pX);
	public void setY(float pY);
	public void setPosition(float pX, float pY);

	public boolean isVisible();
	public void setAlpha(float pAlpha);
	public void setScale(float pScale);
	public float getRotation();
	public void setRotation(float pRotation);

	public IEntity getParent();
	public void setParent(IEntity pEntity);
	public int getChildCount();
	public IEntity getChildByIndex(int pIndex);
	public void attachChild(IEntity pEntity);
	public boolean detachChild(IEntity pEntity);
	public boolean detachSelf();
	public void onAttached();
	public void onDetached();

	public void registerEntityModifier(IEntityModifier pEntityModifier);
}
