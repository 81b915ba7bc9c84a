/*
 * Drives the whole game through PlayGame. Each test starts its own ActivityGameplay on Robolectric
 * and plays commands: taps in 480x800 screen points, waits in game seconds, back, yes and no. It
 * then checks the scene on the engine, both music tracks and the ApplicationController's fields.
 * Round supplies the taps that lead from one pasta step to the next, and the activity is torn down
 * after every test.
 */
package com.quararel.pastamaker;

import static com.quararel.pastamaker.PlayGame.back;
import static com.quararel.pastamaker.PlayGame.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.quararel.pastamaker.components.PoolManager;

import org.andengine.audio.music.Music;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start, Play, the exit dialog and the way back from the gameplay, as the player meets them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class GameTest {

	/**
	 * The singleton is filled in by the activity that start() creates, so its getters are read
	 * only after start().
	 */
	ApplicationController appController = ApplicationController.getInstance();

	@After
	public void stopTheGame() {
		// This runs after every test, passed or failed, and ends the activity that start() began.
		PlayGame.stop();
	}

	@Test
	public void startShowsTheMovingMainMenuWithItsTrack() {
		final ActivityGameplay activity = PlayGame.start();
		final SceneMainMenu menu = (SceneMainMenu) activity.getEngine().getScene();
		final Music[] music = appController.getArrayMusic();
		assertTrue(music[0].isPlaying() && music[0].isLooping());
		assertFalse(music[1].isPlaying());

		// Half a second of game time lets the menu's animations move the logo's rotation and the
		// buttons' scale off their rest values.
		play(activity, "wait 0.5");
		assertNotEquals(0, menu.mAbsLogo1.getRotation(), 0.1f);
		assertNotEquals(1, menu.mBtnPlay.getScaleX(), 0.01f);
		assertNotEquals(1, menu.mBtnNoodle1.getScaleX(), 0.01f);
	}

	@Test
	public void playShowsTheLoadingSceneThenTheGameplayWithItsTrack() {
		final ActivityGameplay activity = PlayGame.start();
		// 240,685 is the same Play tap that Round.STEPS[CHOOSE] opens with.
		play(activity, "tap 240 685");
		assertSame(appController.getSceneLoading(), activity.getEngine().getScene());

		// 1.6 s covers the loading scene, including its 0.5 s fade-out, before the gameplay scene
		// is set.
		play(activity, "wait 1.6");
		assertSame(appController.getSceneGamePlay(), activity.getEngine().getScene());
		assertEquals(0, appController.getSceneGamePlay().entityChoosePasta.getX(), 0);
		final Music[] music = appController.getArrayMusic();
		assertFalse(music[0].isPlaying());
		assertTrue(music[1].isPlaying() && music[1].isLooping());
	}

	@Test
	public void backOnTheMenuAsksAndYesFinishes() {
		final ActivityGameplay activity = PlayGame.start();
		// The pool manager is created here so that confirming the exit can be seen to clear
		// PoolManager.mPoolManager.
		PoolManager.getInstance();
		back(activity);
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage());
		assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle());

		// yes clicks the positive button, which must finish the activity and drop the pool manager
		// singleton.
		play(activity, "yes");
		assertTrue(activity.isFinishing());
		assertNull(PoolManager.mPoolManager);
	}

	@Test
	public void noClosesTheDialogAndKeepsTheGame() {
		final ActivityGameplay activity = PlayGame.start();
		play(activity, "back", "no");
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(activity.isFinishing());

		// A second back must open the dialog again, so answering no leaves the back key working.
		play(activity, "back");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void backInTheGameplayReturnsToTheMenuAndItsTrack() {
		final ActivityGameplay activity = PlayGame.start();
		// This taps Play and waits 2 s, which leaves the first pasta step on screen.
		play(activity, Round.STEPS[Round.CHOOSE]);
		play(activity, "back");
		assertSame(appController.getSceneMainMenu(), activity.getEngine().getScene());
		final Music[] music = appController.getArrayMusic();
		assertTrue(music[0].isPlaying());
		assertFalse(music[1].isPlaying());
	}

	@Test
	public void playAfterAFinishedRoundResetsEveryStep() {
		final ActivityGameplay activity = PlayGame.start();
		// This runs steps 0 through 6, ending with the drill pasta and the blue pan chosen and the
		// dressing step on screen.
		Round.playTo(activity, Round.DRESS);
		final SceneGamePlay scene = appController.getSceneGamePlay();
		final int childrenBeforeDressing = scene.entityDressPasta.getChildCount();
		// Three taps add one child to the dressing step, and the reset below must take it away
		// again.
		play(activity, "tap 107 100", "tap 115 254", "tap 240 655");
		assertEquals(childrenBeforeDressing + 1, scene.entityDressPasta.getChildCount());

		// Playing again must reset the round: both chosen ids go back to -1, the added child is
		// gone and the dressing step waits at -480.
		play(activity, Round.STEPS[Round.CHOOSE]);
		assertEquals(0, scene.entityChoosePasta.getX(), 0);
		assertEquals(-1, scene.ID_CHOSEN_PASTA);
		assertEquals(-1, scene.ID_CHOSEN_PAN);
		assertEquals(childrenBeforeDressing, scene.entityDressPasta.getChildCount());
		assertEquals(-AppConsts.GAME_WIDTH, scene.entityDressPasta.getX(), 0);

		// The second round plays through like the first.
		for (int step = Round.POUR; step <= Round.DRESS; step++)
			play(activity, Round.STEPS[step]);
		assertEquals(0, scene.entityDressPasta.getX(), 0);
	}

	@Test
	public void musicSetOffLeavesTheTracksAlone() {
		// The preference is written before start(), because onCreateScene reads it to decide
		// whether the menu track plays.
		RuntimeEnvironment.getApplication().getSharedPreferences(GamePrefs.PREFS_NAME, 0).edit()
				.putBoolean(GamePrefs.KEY_MUSIC_ON, false).commit();
		final ActivityGameplay activity = PlayGame.start();
		play(activity, Round.STEPS[Round.CHOOSE]);
		play(activity, "back");
		for (Music music : appController.getArrayMusic())
			assertFalse(music.isPlaying());
	}
}
