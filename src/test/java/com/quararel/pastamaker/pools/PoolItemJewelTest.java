/*
 * Checks PoolItemJewel and ItemJewel without a game running. A recycled jewel is hidden, stops
 * updating and loses its modifiers; the next obtain gives the same instance back, shown and at the
 * template position 10, 20. getTypeName names ids 1 to 5 and gives "Garbage" outside them.
 */
package com.quararel.pastamaker.pools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import CustomClasses.CustomItemData;

import com.quararel.pastamaker.components.ItemJewel;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.junit.Test;

public class PoolItemJewelTest {

	@Test
	public void aRecycledJewelIsParkedAndComesBackAtTheTemplatesPlace() {
		final PoolItemJewel pool = new PoolItemJewel(10, 20, new CustomItemData(3),
				new TextureRegion(0, 0, 40, 60), 50, 50, new VertexBufferObjectManager());
		final ItemJewel jewel = pool.obtainPoolItem();
		// With a 40 by 60 region and these arguments, the jewel measures 20 by 30.
		assertEquals(20, jewel.getWidth(), 0);
		assertEquals(30, jewel.getHeight(), 0);
		jewel.setPosition(100, 200);
		jewel.registerEntityModifier(new AlphaModifier(1, 1, 0));

		pool.recyclePoolItem(jewel);
		assertFalse(jewel.isVisible());
		assertTrue(jewel.isIgnoreUpdate());
		assertEquals(0, jewel.getEntityModifierCount());

		// The moved jewel returns at 10, 20, not at 100, 200.
		assertSame(jewel, pool.obtainPoolItem());
		assertTrue(jewel.isVisible());
		assertFalse(jewel.isIgnoreUpdate());
		assertEquals(10, jewel.getX(), 0);
		assertEquals(20, jewel.getY(), 0);
	}

	@Test
	public void getTypeNameNamesFiveColoursAndGarbageElse() {
		final ItemJewel jewel = new PoolItemJewel(0, 0, new CustomItemData(0),
				new TextureRegion(0, 0, 10, 10), 100, 100, new VertexBufferObjectManager()).obtainPoolItem();
		// Ids -1 and 6 both fall outside 1 to 5, so both give "Garbage".
		final String[] names = { "Garbage", "Red", "Green", "Blue", "Purple", "Yellow", "Garbage" };
		for (int id = -1; id <= 5; id++)
			assertEquals(names[id + 1], jewel.getTypeName(id));
	}
}
