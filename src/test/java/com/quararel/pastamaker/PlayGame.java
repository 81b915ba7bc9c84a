package com.quararel.pastamaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ironsource.mobilcore.MobileCore;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepack.TexturePackTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: runs ActivityGameplay on Robolectric and plays the script named by -Dplay, one
 * command a line: tap X Y (a finger down and up at X,Y of the 480x800 screen), wait S (seconds of
 * game time), back (the back key), yes / no (that button of the dialog on screen). Blank lines and
 * lines starting with # are skipped. Before the first line and after each one it prints the
 * screen. It does the host's part only; the game plays itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class PlayGame {

	@Test
	public void play() throws Exception {
		final ActivityGameplay activity = start();
		final String script = System.getProperty("play", "");
		final List<String> lines = script.isEmpty() ? Collections.<String>emptyList() : Files.readAllLines(Paths.get(script));
		System.out.print(describe("start", activity));
		for (String line : lines) {
			final String command = line.trim();
			if (command.isEmpty() || command.startsWith("#"))
				continue;
			run(activity, command);
			System.out.print(describe(command, activity));
		}
	}

	private static ActivityController<ActivityGameplay> sController;

	public static ActivityGameplay start() {
		sController = Robolectric.buildActivity(ActivityGameplay.class).setup();
		return sController.get();
	}

	/**
	 * Ends the activity that start() began, as the system would.
	 */
	public static void stop() {
		sController.pause().stop().destroy();
	}

	/**
	 * Runs the commands in turn, as lines of a script.
	 */
	public static void play(ActivityGameplay pActivity, String... pCommands) {
		for (String command : pCommands)
			run(pActivity, command);
	}

	static void run(ActivityGameplay pActivity, String pCommand) {
		final String[] words = pCommand.split("\\s+");
		switch (words[0]) {
		case "tap":
			tap(pActivity, Float.parseFloat(words[1]), Float.parseFloat(words[2]));
			break;
		case "wait":
			waitSeconds(Float.parseFloat(words[1]));
			break;
		case "back":
			back(pActivity);
			break;
		case "yes":
			answer(DialogInterface.BUTTON_POSITIVE);
			break;
		case "no":
			answer(DialogInterface.BUTTON_NEGATIVE);
			break;
		default:
			throw new IllegalArgumentException("Unknown command: " + pCommand);
		}
	}

	public static void tap(ActivityGameplay pActivity, float pX, float pY) {
		final long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			final MotionEvent event = MotionEvent.obtain(now, now, action, pX, pY, 0);
			pActivity.dispatchTouchEvent(event);
			event.recycle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void waitSeconds(float pSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(pSeconds * 1000)));
	}

	public static void back(ActivityGameplay pActivity) {
		pActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		pActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void answer(int pWhich) {
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog == null || !dialog.isShowing())
			throw new IllegalStateException("No dialog is on screen.");
		dialog.getButton(pWhich).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The command, then the scene on screen and each visible sprite of it that lies at least
	 * partly on the screen, in drawing order, then the dialog, the music, the stickee and whether
	 * the activity is finishing.
	 */
	static String describe(String pCommand, ActivityGameplay pActivity) {
		final StringBuilder out = new StringBuilder("> " + pCommand + "\n");
		final IEntity scene = pActivity.getEngine().getScene();
		out.append("scene: ").append(scene.getClass().getSimpleName()).append('\n');
		describeSprites(scene, 0, 0, out);
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing())
			out.append("dialog: ").append(shadowOf(dialog).getMessage()).append('\n');
		final String[] trackNames = { "menu", "gameplay" };
		out.append("music:");
		for (int i = 0; i < trackNames.length; i++)
			if (ApplicationController.getInstance().getArrayMusic()[i].isPlaying())
				out.append(' ').append(trackNames[i]);
		out.append("\nstickee: ").append(MobileCore.isStickeeShowing() ? "showing" : "none");
		out.append("\nfinishing: ").append(pActivity.isFinishing() ? "yes" : "no").append("\n\n");
		return out.toString();
	}

	private static void describeSprites(IEntity pEntity, float pParentX, float pParentY, StringBuilder pOut) {
		if (!pEntity.isVisible())
			return;
		final float x = pParentX + pEntity.getX();
		final float y = pParentY + pEntity.getY();
		if (pEntity instanceof Sprite) {
			final Sprite sprite = (Sprite) pEntity;
			if (x < 480 && y < 800 && x + sprite.getWidth() > 0 && y + sprite.getHeight() > 0) {
				pOut.append(String.format(Locale.ROOT, "  %s %d,%d %dx%d",
						((TexturePackTextureRegion) sprite.getTextureRegion()).getSource(),
						Math.round(x), Math.round(y), Math.round(sprite.getWidth()), Math.round(sprite.getHeight())));
				if (sprite.getAlpha() < 1)
					pOut.append(String.format(Locale.ROOT, " alpha %.2f", sprite.getAlpha()));
				pOut.append('\n');
			}
		}
		for (int i = 0; i < pEntity.getChildCount(); i++)
			describeSprites(pEntity.getChildByIndex(i), x, y, pOut);
	}
}
