/*
 * Checks OrderManager's weight helpers: updateArray on a five-entry weight array, and
 * generateJewelIds filling listOrder with nine jewel ids.
 */
package com.quararel.pastamaker.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quararel.pastamaker.PlayGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class OrderManagerTest {

	@Test
	public void updateArrayHalvesThePickedWeightAndKeepsTheSumAtOne() {
		PlayGame.start();
		final float[] weights = { 0.1f, 0.2f, 0.3f, 0.15f, 0.25f };
		// Worked: index 2 becomes 0.15, which leaves 0.85 for the others. Those held 0.7, so each
		// is scaled by 0.85 / 0.7, and 0.1 and 0.2 keep their ratio of 2.
		OrderManager.getInstance().updateArray(weights, 2, 0.15f);
		assertEquals(0.15f, weights[2], 1e-6f);
		assertEquals(1, OrderManager.getInstance().getArrayElementsSum(weights, weights.length - 1), 1e-6f);
		// the others keep their proportions: 0.1 against 0.2
		assertEquals(2 * weights[0], weights[1], 1e-6f);
	}

	@Test
	public void generateJewelIdsGivesNineIdsFromZeroToFour() {
		PlayGame.start();
		final OrderManager orderManager = OrderManager.getInstance();
		// Ids 0 to 4 are the five jewel colours that ItemJewel.getTypeName names.
		orderManager.generateJewelIds();
		assertEquals(9, orderManager.listOrder.size());
		for (int id : orderManager.listOrder)
			assertTrue(id >= 0 && id <= 4);
		assertEquals(1, orderManager.getArrayElementsSum(orderManager.JEWELS_PROB_ARRAY, 4), 1e-5f);
	}
}
