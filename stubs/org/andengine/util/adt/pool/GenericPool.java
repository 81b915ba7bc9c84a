// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.util.adt.pool;

import java.util.ArrayList;

/**
 * Hands out recycled items before it makes new ones.
 */
public abstract class GenericPool<T> {

	private final ArrayList<T> mAvailableItems = new ArrayList<T>();

	protected abstract T onAllocatePoolItem();

	protected T onHandleAllocatePoolItem() {
		return onAllocatePoolItem();
	}

	protected void onHandleRecycleItem(T pItem) {
	}

	protected void onHandleObtainItem(T pItem) {
	}

	public synchronized T obtainPoolItem() {
		final T item = mAvailableItems.isEmpty() ? onHandleAllocatePoolItem() : mAvailableItems.remove(mAvailableItems.size() - 1);
		onHandleObtainItem(item);
		return item;
	}

	public synchronized void recyclePoolItem(T pItem) {
		onHandleRecycleItem(pItem);
		mAvailableItems.add(pItem);
	}
}
