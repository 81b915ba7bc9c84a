// Stand-in for AndEngine (not served by any registry here): only what this project calls.
// Nothing is drawn: an entity keeps its place, look and children, and runs its handlers and
// modifiers when the engine updates it.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {

	private final float mInitialX;
	private final float mInitialY;
	protected float mX;
	protected float mY;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate;
	private float mAlpha = 1;
	private float mScaleX = 1;
	private float mScaleY = 1;
	/**
	 * Scale and rotation centres and the blend function are only stored here; with nothing drawn
	 * they change nothing, unlike AndEngine, where they shape how the entity is drawn.
	 */
	private float mScaleCenterX;
	private float mScaleCenterY;
	private float mRotation;
	private float mRotationCenterX;
	private float mRotationCenterY;
	private int mBlendFunctionSource;
	private int mBlendFunctionDestination;
	private IEntity mParent;
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
		this(0, 0);
	}

	public Entity(float pX, float pY) {
		mInitialX = pX;
		mInitialY = pY;
		mX = pX;
		mY = pY;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setX(float pX) { mX = pX; }
	public void setY(float pY) { mY = pY; }

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public boolean isIgnoreUpdate() { return mIgnoreUpdate; }
	public void setIgnoreUpdate(boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }
	public float getAlpha() { return mAlpha; }
	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
	public float getScaleX() { return mScaleX; }
	public float getScaleY() { return mScaleY; }

	public void setScale(float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public void setScaleCenter(float pScaleCenterX, float pScaleCenterY) {
		mScaleCenterX = pScaleCenterX;
		mScaleCenterY = pScaleCenterY;
	}

	public float getRotation() { return mRotation; }
	public void setRotation(float pRotation) { mRotation = pRotation; }

	public void setRotationCenter(float pRotationCenterX, float pRotationCenterY) {
		mRotationCenterX = pRotationCenterX;
		mRotationCenterY = pRotationCenterY;
	}

	public void setBlendFunction(int pBlendFunctionSource, int pBlendFunctionDestination) {
		mBlendFunctionSource = pBlendFunctionSource;
		mBlendFunctionDestination = pBlendFunctionDestination;
	}

	public int getBlendFunctionDestination() { return mBlendFunctionDestination; }

	/**
	 * Back to the constructor's place, shown, updating, opaque, unscaled and unrotated.
	 */
	public void reset() {
		mX = mInitialX;
		mY = mInitialY;
		mVisible = true;
		mIgnoreUpdate = false;
		mAlpha = 1;
		mScaleX = 1;
		mScaleY = 1;
		mRotation = 0;
	}

	// ===========================================================
	// Parent and children
	// ===========================================================

	public IEntity getParent() { return mParent; }
	public void setParent(IEntity pEntity) { mParent = pEntity; }
	public int getChildCount() { return mChildren.size(); }
	public IEntity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

	public void attachChild(IEntity pEntity) {
		if (pEntity.getParent() != null)
			throw new IllegalStateException("The entity already has a parent.");
		mChildren.add(pEntity);
		pEntity.setParent(this);
		pEntity.onAttached();
	}

	public boolean detachChild(IEntity pEntity) {
		if (!mChildren.remove(pEntity))
			return false;
		pEntity.setParent(null);
		pEntity.onDetached();
		return true;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void onAttached() {
	}

	public void onDetached() {
	}

	// ===========================================================
	// Update handlers and entity modifiers
	// ===========================================================

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		return mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public int getEntityModifierCount() {
		return mEntityModifiers.size();
	}

	@Override
	public final void onUpdate(float pSecondsElapsed) {
		if (!mIgnoreUpdate)
			onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Runs the handlers, then the modifiers, then the children. Each runs from a copy of its list,
	 * so a callback may register or clear handlers and modifiers, or move entities, meanwhile; what
	 * was cleared before its turn does not run.
	 */
	protected void onManagedUpdate(float pSecondsElapsed) {
		// AndEngine runs an entity's modifiers before its update handlers; this stub runs the
		// handlers first, so code that depends on that order may act differently here.
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers))
			if (mUpdateHandlers.contains(updateHandler))
				updateHandler.onUpdate(pSecondsElapsed);

		for (IEntityModifier entityModifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			if (mEntityModifiers.contains(entityModifier)) {
				entityModifier.onUpdate(pSecondsElapsed, this);
				if (entityModifier.isFinished())
					mEntityModifiers.remove(entityModifier);
			}
		}

		for (IEntity child : new ArrayList<IEntity>(mChildren))
			child.onUpdate(pSecondsElapsed);
	}
}
