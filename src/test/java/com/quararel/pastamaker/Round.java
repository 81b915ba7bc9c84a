package com.quararel.pastamaker;

/**
 * A round as a script: the lines that lead from each step to the next, the drill pasta and the
 * blue pan chosen.
 */
public class Round {

	public static final String[][] STEPS = {
			{ "tap 240 685", "wait 2" }, // Play: to choose pasta
			{ "tap 150 480" }, // the drill: to pour
			{ "tap 300 100", "wait 6.5" }, // the handle: to cook
			{ "tap 197 217", "wait 4.5", "tap 240 697", "wait 4" }, // bowl, cook: to strain
			{ "tap 265 240", "wait 4.5" }, // the strainer: to flavour
			{ "tap 50 105", "wait 1.5", "tap 218 108", "wait 1.5", "tap 330 117", "wait 1.5",
					"tap 51 252", "wait 1.5", "tap 112 245", "wait 1.5", "tap 194 225", "wait 1.5",
					"tap 284 245", "wait 1.5", "tap 329 245", "wait 1.5", "tap 380 253", "wait 2.5",
					"tap 434 234", "wait 6.5" }, // nine jars, the blender: to select pan
			{ "tap 140 140" } }; // the blue pan: to dress

	public static final int CHOOSE = 0, POUR = 1, COOK = 2, STRAIN = 3, FLAVOUR = 4, SELECT_PAN = 5, DRESS = 6;

	/**
	 * Plays from the main menu until pStep is on screen.
	 */
	public static void playTo(ActivityGameplay pActivity, int pStep) {
		for (int i = 0; i <= pStep; i++)
			PlayGame.play(pActivity, STEPS[i]);
	}
}
