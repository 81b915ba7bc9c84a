/*
 * Plays a round from the main menu to each step with the Round scripts, then checks the scene's
 * state after taps and waits: which panel is shown, the stored pasta and pan ids, region names,
 * alpha, positions and modifier counts. JUnit makes a new instance for each test, so each test
 * gets its own started game from the field initializers, and stopTheGame ends it afterwards. Every
 * command string goes through PlayGame.play, and tests that wait check the state only after the
 * stated seconds have passed.
 */
package com.quararel.pastamaker.components;

import static com.quararel.pastamaker.PlayGame.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import CustomClasses.CustomSprite;

import com.ironsource.mobilcore.MobileCore;
import com.quararel.pastamaker.ActivityGameplay;
import com.quararel.pastamaker.AppConsts;
import com.quararel.pastamaker.ApplicationController;
import com.quararel.pastamaker.PlayGame;
import com.quararel.pastamaker.Round;
import com.quararel.pastamaker.SceneGamePlay;

import org.andengine.entity.Entity;
import org.andengine.extension.texturepack.TexturePackTextureRegion;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The steps of a round, each reached by playing the round from the main menu, and the rules that
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class StepsTest {

	final ActivityGameplay activity = PlayGame.start();
	/**
	 * Field initializers run in order, so the scene is looked up only after PlayGame.start has run
	 * for this instance.
	 */
	final SceneGamePlay scene = ApplicationController.getInstance().getSceneGamePlay();

	@After
	public void stopTheGame() {
		PlayGame.stop();
	}

	/**
	 * Throws ClassCastException if the sprite's region is not from a texture pack; otherwise gives
	 * its source name, which the tests compare with names such as "pastadrill".
	 */
	static String regionName(CustomSprite pSprite) {
		return ((TexturePackTextureRegion) pSprite.getTextureRegion()).getSource();
	}

	/**
	 * A step counts as shown when it sits at x 0 and still updates; a panel slid away, such as the
	 * choose panel at -GAME_WIDTH, fails here.
	 */
	static void assertShown(Entity pStep) {
		assertEquals(0, pStep.getX(), 0);
		assertFalse(pStep.isIgnoreUpdate());
	}

	@Test
	public void aPastaTapStoresItsIdAndOpensThePour() {
		Round.playTo(activity, Round.POUR);
		// The script to POUR picks the pasta with id 0.
		assertEquals(0, scene.ID_CHOSEN_PASTA);
		assertShown(scene.entityPourPasta);
		// The choose panel has moved one full screen width to the left.
		assertEquals(-AppConsts.GAME_WIDTH, scene.entityChoosePasta.getX(), 0);
	}

	@Test
	public void aSecondPastaTapIsIgnored() {
		Round.playTo(activity, Round.POUR);
		// With the choose panel put back by setEntityVisibility, a further tap must leave the
		// stored id at 0 and the choose panel on screen.
		scene.setEntityVisibility(scene.entityPourPasta, scene.entityChoosePasta);
		play(activity, "tap 360 215");
		assertEquals(0, scene.ID_CHOSEN_PASTA);
		assertShown(scene.entityChoosePasta);
	}

	@Test
	public void pullingTheHandleGrowsThePastaWithItsParticlesThenOpensTheCook() {
		Round.playTo(activity, Round.POUR);
		final EntityPourPasta pour = scene.entityPourPasta;
		// After the handle tap and 0.1 s, both drill particle systems spawn, the wheel one does
		// not, and pasta id 0 is drawn with the "pastadrill" region.
		play(activity, "tap 300 100", "wait 0.1");
		assertTrue(pour.particleSystemParticleDrill_1.isParticlesSpawnEnabled());
		assertTrue(pour.particleSystemParticleDrill_2.isParticlesSpawnEnabled());
		assertFalse(pour.particleSystemParticleWheell_1.isParticlesSpawnEnabled());
		assertEquals("pastadrill", regionName(pour.chosenPasta));

		// Four more seconds leave the pasta fully opaque and the drill particles off, and the cook
		// bowl takes the same region.
		play(activity, "wait 4");
		assertEquals(1, pour.chosenPasta.getAlpha(), 0);
		assertFalse(pour.particleSystemParticleDrill_1.isParticlesSpawnEnabled());
		assertEquals("pastadrill", regionName(scene.entityCookPasta.bowlFilling));

		play(activity, "wait 2.1");
		assertShown(scene.entityCookPasta);
	}

	@Test
	public void theHandleAndTheNextButtonStartOnePourBetweenThem() {
		Round.playTo(activity, Round.POUR);
		// Tapping the next button and then the handle must leave a single modifier on the pasta,
		// so the two taps share one pour.
		play(activity, "tap 240 670", "tap 300 100");
		assertEquals(1, scene.entityPourPasta.chosenPasta.getEntityModifierCount());
	}

	@Test
	public void tippingTheBowlThenCookingSteamsAndOpensTheStrain() {
		Round.playTo(activity, Round.COOK);
		final EntityCookPasta cook = scene.entityCookPasta;
		// The bowl tap starts at least one modifier on the cook button.
		play(activity, "tap 197 217");
		assertTrue(cook.btnCook.getEntityModifierCount() > 0);
		play(activity, "wait 4.2");
		assertFalse(cook.bowl.isVisible());
		// After 4.2 s the filling is centred within 1 unit: x + width / 2 must equal GAME_WIDTH /
		// 2.
		assertEquals(AppConsts.GAME_WIDTH / 2, cook.bowlFilling.getX() + cook.bowlFilling.getWidth() / 2, 1);

		// The first cook tap shows the cap and the smoke; a second tap must not add a second
		// modifier to the cap.
		play(activity, "tap 240 697", "wait 0.6");
		assertTrue(cook.cap.isVisible());
		assertTrue(cook.smoke1.isVisible());
		play(activity, "tap 240 697", "wait 0.6");
		assertEquals(1, cook.cap.getEntityModifierCount());
		// Three seconds later the strain step is shown, with the machine using the same pasta
		// region.
		play(activity, "wait 3");
		assertShown(scene.entityStrainPasta);
		assertEquals("pastadrill", regionName(scene.entityStrainPasta.machinePasta));
	}

	@Test
	public void theCookButtonWaitsForTheBowl() {
		Round.playTo(activity, Round.COOK);
		// A cook tap before the bowl tap leaves the cap hidden and the cook step on screen.
		play(activity, "tap 240 697", "wait 1");
		assertFalse(scene.entityCookPasta.cap.isVisible());
		assertShown(scene.entityCookPasta);
	}

	@Test
	public void strainingFillsTheWaterThenOpensTheFlavour() {
		Round.playTo(activity, Round.STRAIN);
		play(activity, "tap 265 240", "wait 2");
		assertTrue(scene.entityStrainPasta.machine.getEntityModifierCount() > 0);
		play(activity, "wait 2.2");
		// After 4.2 s in all, the water is fully opaque and the flavour step is shown.
		assertEquals(1, scene.entityStrainPasta.bowlWater.getAlpha(), 0);
		assertShown(scene.entityFlavorPasta);
	}

	@Test
	public void theStrainStartsOnce() {
		Round.playTo(activity, Round.STRAIN);
		// A strain tap followed by a next-button tap must still leave one modifier each on the
		// water and the machine.
		play(activity, "tap 265 240", "tap 240 670");
		assertEquals(1, scene.entityStrainPasta.bowlWater.getEntityModifierCount());
		assertEquals(1, scene.entityStrainPasta.machine.getEntityModifierCount());
	}

	@Test
	public void theJarsFillThePanAndTheBlenderMixesThenOpensTheSelectPan() {
		Round.playTo(activity, Round.FLAVOUR);
		final EntityFlavorPasta flavour = scene.entityFlavorPasta;
		final String[] jarsAndBlender = Round.STEPS[Round.SELECT_PAN];
		// Plays every command of the script to the select-pan step except the last two; the
		// blender must then sit 25 units in from the right edge, at x = GAME_WIDTH - width - 25.
		play(activity, java.util.Arrays.copyOf(jarsAndBlender, jarsAndBlender.length - 2));
		for (CustomSprite panItem : flavour.mListPanItems)
			assertEquals(1, panItem.getAlpha(), 0);
		assertEquals(AppConsts.GAME_WIDTH - flavour.blender.getWidth() - 25, flavour.blender.getX(), 0);

		// The blender tap makes the mixture visible within 3 s; 3.2 s more show the select-pan
		// step and put the blender back at x = GAME_WIDTH.
		play(activity, "tap 434 234", "wait 3");
		assertTrue(flavour.panMixture.getAlpha() > 0);
		play(activity, "wait 3.2");
		assertShown(scene.entitySelectPan);
		assertEquals(AppConsts.GAME_WIDTH, flavour.blender.getX(), 0);
	}

	@Test
	public void theBlenderComesOnlyWithTheNinthJar() {
		Round.playTo(activity, Round.FLAVOUR);
		final String[] jarsAndBlender = Round.STEPS[Round.SELECT_PAN];
		// The first 16 commands leave the blender parked at 5 * GAME_WIDTH; command 16 plus 0.1 s
		// starts moving it onto the screen.
		play(activity, java.util.Arrays.copyOf(jarsAndBlender, 16));
		assertEquals(AppConsts.GAME_WIDTH * 5, scene.entityFlavorPasta.blender.getX(), 0);
		play(activity, jarsAndBlender[16], "wait 0.1");
		assertTrue(scene.entityFlavorPasta.blender.getX() < AppConsts.GAME_WIDTH);
	}

	@Test
	public void aPanTapStoresItShowsTheStickeeAndOpensTheDress() {
		Round.playTo(activity, Round.SELECT_PAN);
		// The MobileCore stub reports a stickee only after showStickee, so this checks the pan tap
		// is what shows it.
		assertFalse(MobileCore.isStickeeShowing());
		play(activity, Round.STEPS[Round.DRESS]);
		assertEquals(0, scene.ID_CHOSEN_PAN);
		assertTrue(MobileCore.isStickeeShowing());
		assertShown(scene.entityDressPasta);
		// Pan id 0 gives the "panblue" region, and the pasta keeps "pastadrill".
		assertEquals("panblue", regionName(scene.entityDressPasta.selectedPan));
		assertEquals("pastadrill", regionName(scene.entityDressPasta.selectedPasta));
	}

	@Test
	public void aPanIdPicksTheDressPan() {
		final String[] pans = { "panblue", "panbrown", "pangreen", "panpink", "panred", "panyellow" };
		// Called directly without playing the round: ids 0 to 5 map, in order, onto the six pan
		// regions.
		for (int id = 0; id < pans.length; id++) {
			scene.entityDressPasta.initializeSelectedPan(id);
			assertEquals(pans[id], regionName(scene.entityDressPasta.selectedPan));
		}
	}

	@Test
	public void dressedItemsLieOverThePastaAndStayWhenAnotherTabOpens() {
		Round.playTo(activity, Round.DRESS);
		final EntityDressPasta dress = scene.entityDressPasta;
		// Three tab-and-item tap pairs must give three dressed items, each a child of the dress
		// entity.
		play(activity, "tap 107 100", "tap 115 254", "tap 237 100", "tap 65 280", "tap 367 100", "tap 110 250");
		assertEquals(3, dress.mListDressedItems.size());
		for (CustomSprite item : dress.mListDressedItems) {
			assertSame(dress, item.getParent());
			// The item's top-left corner must fall in [x, x + width) and [y, y + height) of the
			// pasta.
			assertTrue(item.getX() >= dress.selectedPasta.getX() && item.getX() < dress.selectedPasta.getX() + dress.selectedPasta.getWidth());
			assertTrue(item.getY() >= dress.selectedPasta.getY() && item.getY() < dress.selectedPasta.getY() + dress.selectedPasta.getHeight());
		}

		// This tap takes the engine back to the main menu scene.
		play(activity, "tap 240 655");
		assertSame(ApplicationController.getInstance().getSceneMainMenu(), activity.getEngine().getScene());
	}

	@Test
	public void aTabLeavesExactlyOnePanelOnScreen() {
		Round.playTo(activity, Round.DRESS);
		final EntityDressPasta dress = scene.entityDressPasta;
		// After two tab taps the fork layer is at x 0 and both other layers are at GAME_WIDTH.
		play(activity, "tap 107 100", "tap 237 100");
		assertEquals(0, dress.layerSubCategoryFork.getX(), 0);
		assertEquals(AppConsts.GAME_WIDTH, dress.layerSubCategoryDressing.getX(), 0);
		assertEquals(AppConsts.GAME_WIDTH, dress.layerSubCategoryGarnishing.getX(), 0);
	}
}
