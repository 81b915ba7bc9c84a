/*
 * Builds the main menu scene: a background, two swaying logos, a set of pulsing decorative sprites
 * and a play button, spread over a back layer and a front layer. The constructor fixes the order
 * of setup: create the layers, build and place the sprites, attach the sprites to the layers, then
 * attach the layers to the scene. Touching the play button shows the loading scene, waits one
 * second, fades it out, and then switches to the gameplay scene, resetting every gameplay step if
 * a game has already moved past the first step. The back key opens a yes/no exit dialog that is
 * built once and reused.
 */
package com.quararel.pastamaker;

import CustomClasses.CustomEntity;
import CustomClasses.CustomScene;
import CustomClasses.CustomSprite;
import CustomClasses.ICustomMethodCallback;

import android.app.AlertDialog;

import com.quararel.pastamaker.components.PoolManager;
import com.quararel.pastamaker.identifiers.TpMainMenu;
import com.quararel.pastamaker.utility.Utility;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseCircularOut;

public class SceneMainMenu extends CustomScene {
	final String TAG = "SceneMainMenu";
	/**
	 * Singleton fetched in the constructor. It supplies the texture pack, the vertex buffer object
	 * manager, the engine, the other scenes, the music array and the gameplay activity used
	 * throughout this class.
	 */
	ApplicationController appController;

	/**
	 * mLayerBack is attached to the scene before mLayerFront, so everything in the front layer is
	 * drawn over everything in the back layer.
	 */
	CustomEntity mLayerFront;
	CustomEntity mLayerBack;

	CustomSprite mBg;
	CustomSprite mBtnPlay;
	CustomSprite mBtnFork;
	CustomSprite mAbsLogo1;
	CustomSprite mAbsLogo2;
	CustomSprite mAbsPan;
	CustomSprite mBtnNoodle1;
	CustomSprite mBtnNoodle2;
	CustomSprite mBtnNoodle3;
	CustomSprite mBtnNoodle4;
	CustomSprite mBtnNoodle5;
	CustomSprite mBtnNoodle6;
	CustomSprite mBtnRedChilliLarge;
	CustomSprite mBtnRedChilliSmall;
	CustomSprite mBtnGreenLarge;
	CustomSprite mBtnGreenSmall;
	CustomSprite mBtnCarrot;
	CustomSprite mBtnCapsicum1;
	CustomSprite mBtnCapsicum2;
	CustomSprite mBtnOnion;
	/**
	 * Null until the first back press. It is then kept and reused on later presses.
	 */
	AlertDialog alertDialog;
	/**
	 * Still null when the dialog is first built. It is set only afterwards, in onBackPressed.
	 */
	String dialogMsg;

	/**
	 * Order matters here: the layers must exist before populateLayers attaches sprites to them,
	 * and the sprites must exist before they are attached. attachLayers runs last, so the play
	 * button's onAttached fires when the finished back layer joins the scene.
	 */
	public SceneMainMenu() {
		appController = ApplicationController.getInstance();
		initializeLayers();
		initializeLayersComponents();
		populateLayers();
		animate();
		attachLayers();
	}

	@Override
	public void onBackPressed() {
		// On the first press dialogMsg is still null when the dialog is built, so the text shown
		// comes from the setMessage call below, which runs on every press.
		if (alertDialog == null)
			alertDialog = appController.getAlertDialog(
					R.string.app_name,
					dialogMsg,
					"Yes",
					"No",
					new ICustomMethodCallback() {
						@Override
						public void customMethodCallback3() {

						}

						// Only cancels the dialog and leaves the menu running.
						@Override
						public void customMethodCallback2() {
							// Wrapped so that a failure while cancelling is printed and not thrown
							// out of the dialog callback.
							try {
								alertDialog.cancel();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						// Drops the static PoolManager instance and finishes the gameplay
						// activity, then cancels the dialog.
						@Override
						public void customMethodCallback1() {
							PoolManager.mPoolManager = null;
							appController.getActivityGameplay().finish();

							try {
								alertDialog.cancel();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
		dialogMsg = "Are you sure you want to exit?";
		alertDialog.setMessage(dialogMsg);
		// Android dialogs must be shown on the UI thread, so the show call is posted there instead
		// of being made directly.
		appController.getActivityGameplay().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				alertDialog.show();
			}
		});
	}

	@Override
	public void initializeLayers() {
		// Plain container entities. They stay empty until populateLayers fills them.
		mLayerFront = new CustomEntity();
		mLayerBack = new CustomEntity();
	}

	@Override
	public void initializeLayersComponents() {
		// Each sprite takes its region from the main menu texture pack by its TpMainMenu id, plus
		// the activity's vertex buffer object manager. Every sprite then gets its rotation centre
		// set to its own middle, so any rotation pivots about the centre and not the top-left
		// corner.
		mBg = new CustomSprite(
				0,
				0,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUBG_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBg.setRotationCenter(mBg.getWidth() / 2, mBg.getHeight() / 2);

		// The x of 20 is temporary. The centring step at the end of this method replaces it.
		mAbsLogo1 = new CustomSprite(
				20,
				95,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENULOGO1_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mAbsLogo1.setRotationCenter(mAbsLogo1.getWidth() / 2,
				mAbsLogo1.getHeight() / 2);
		// Rotates from -10 to 10 degrees over 2 seconds and back over another 2, eased, so one
		// swing takes 4 seconds. The LoopEntityModifier has no count, so the swing repeats
		// forever.
		mAbsLogo1
				.registerEntityModifier(new LoopEntityModifier(
						new SequenceEntityModifier(
								new RotationModifier(
										2,
										-10,
										10,
										EaseCircularOut.getInstance()),
								new RotationModifier(
										2,
										10,
										-10,
										EaseCircularOut.getInstance()))));

		mAbsLogo2 = new CustomSprite(
				20,
				315,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENULOGO2_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mAbsLogo2.setRotationCenter(mAbsLogo2.getWidth() / 2,
				mAbsLogo2.getHeight() / 2);
		// Mirrors the first logo by starting at 10 and going to -10, so the two logos always tilt
		// in opposite directions.
		mAbsLogo2
				.registerEntityModifier(new LoopEntityModifier(
						new SequenceEntityModifier(
								new RotationModifier(
										2,
										10,
										-10,
										EaseCircularOut.getInstance()),
								new RotationModifier(
										2,
										-10,
										10,
										EaseCircularOut.getInstance()))));

		// The fork, the pan, the background and mBtnNoodle6 get no modifier and stay still.
		mBtnFork = new CustomSprite(
				215,
				380,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUFORK_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnFork.setRotationCenter(mBtnFork.getWidth() / 2,
				mBtnFork.getHeight() / 2);

		mAbsPan = new CustomSprite(
				20,
				370,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUPAN_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mAbsPan.setRotationCenter(mAbsPan.getWidth() / 2,
				mAbsPan.getHeight() / 2);

		mBtnRedChilliSmall = new CustomSprite(
				30,
				355,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUREDCHILLISMALL_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnRedChilliSmall.setRotationCenter(
				mBtnRedChilliSmall.getWidth() / 2,
				mBtnRedChilliSmall.getHeight() / 2);
		// Every vegetable and every noodle except mBtnNoodle6 registers the shared Utility zoom
		// modifier. The play button registers it later, in onAttached.
		mBtnRedChilliSmall.registerEntityModifier(Utility.getInstance()
				.zoomInOutModifier());

		mBtnRedChilliLarge = new CustomSprite(
				250,
				350,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUREDCHILLILARGE_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnRedChilliLarge.setRotationCenter(
				mBtnRedChilliLarge.getWidth() / 2,
				mBtnRedChilliLarge.getHeight() / 2);
		mBtnRedChilliLarge.registerEntityModifier(Utility.getInstance()
				.zoomInOutModifier());

		mBtnGreenSmall = new CustomSprite(
				20,
				200,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUGREENSMALL_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnGreenSmall.setRotationCenter(mBtnGreenSmall.getWidth() / 2,
				mBtnGreenSmall.getHeight() / 2);
		mBtnGreenSmall.registerEntityModifier(Utility.getInstance()
				.zoomInOutModifier());

		mBtnGreenLarge = new CustomSprite(
				300,
				70,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUGREENLARGE_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnGreenLarge.setRotationCenter(mBtnGreenLarge.getWidth() / 2,
				mBtnGreenLarge.getHeight() / 2);
		mBtnGreenLarge.registerEntityModifier(Utility.getInstance()
				.zoomInOutModifier());

		mBtnCarrot = new CustomSprite(
				300,
				450,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUCARROT_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnCarrot.setRotationCenter(mBtnCarrot.getWidth() / 2,
				mBtnCarrot.getHeight() / 2);
		mBtnCarrot.registerEntityModifier(Utility.getInstance()
				.zoomInOutModifier());

		mBtnCapsicum1 = new CustomSprite(
				150,
				70,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUCAPSICUM1_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnCapsicum1.setRotationCenter(mBtnCapsicum1.getWidth() / 2,
				mBtnCapsicum1.getHeight() / 2);
		mBtnCapsicum1.registerEntityModifier(Utility.getInstance()
				.zoomInOutModifier());

		mBtnCapsicum2 = new CustomSprite(
				200,
				500,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUCAPSICUM2_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnCapsicum2.setRotationCenter(mBtnCapsicum2.getWidth() / 2,
				mBtnCapsicum2.getHeight() / 2);
		mBtnCapsicum2.registerEntityModifier(Utility.getInstance()
				.zoomInOutModifier());

		mBtnOnion = new CustomSprite(
				80,
				90,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUONION_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnOnion
				.setRotationCenter(mBtnOnion.getWidth() / 2,
						mBtnOnion.getHeight() / 2);
		mBtnOnion.registerEntityModifier(Utility.getInstance().zoomInOutModifier());

		mBtnNoodle1 = new CustomSprite(
				20,
				500,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUNOODLE1_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnNoodle1.setRotationCenter(mBtnNoodle1.getWidth() / 2,
				mBtnNoodle1.getHeight() / 2);
		mBtnNoodle1.registerEntityModifier(Utility.getInstance()
				.zoomInOutModifier());

		mBtnNoodle2 = new CustomSprite(
				100,
				400,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUNOODLE2_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnNoodle2.setRotationCenter(mBtnNoodle2.getWidth() / 2,
				mBtnNoodle2.getHeight() / 2);
		mBtnNoodle2.registerEntityModifier(Utility.getInstance()
				.zoomInOutModifier());

		mBtnNoodle3 = new CustomSprite(
				200,
				300,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUNOODLE3_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnNoodle3.setRotationCenter(mBtnNoodle3.getWidth() / 2,
				mBtnNoodle3.getHeight() / 2);
		mBtnNoodle3.registerEntityModifier(Utility.getInstance()
				.zoomInOutModifier());

		mBtnNoodle4 = new CustomSprite(
				300,
				150,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUNOODLE4_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnNoodle4.setRotationCenter(mBtnNoodle4.getWidth() / 2,
				mBtnNoodle4.getHeight() / 2);
		mBtnNoodle4.registerEntityModifier(Utility.getInstance()
				.zoomInOutModifier());

		mBtnNoodle5 = new CustomSprite(
				10,
				150,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUNOODLE5_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnNoodle5.setRotationCenter(mBtnNoodle5.getWidth() / 2,
				mBtnNoodle5.getHeight() / 2);
		mBtnNoodle5.registerEntityModifier(Utility.getInstance()
				.zoomInOutModifier());

		mBtnNoodle6 = new CustomSprite(
				20,
				620,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUNOODLE6_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager());
		mBtnNoodle6.setRotationCenter(mBtnNoodle6.getWidth() / 2,
				mBtnNoodle6.getHeight() / 2);

		// Anonymous subclass, so the play button can own its touch registration and its touch
		// handling.
		mBtnPlay = new CustomSprite(
				260,
				640,
				appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUPLAY_ID),
				appController.getActivityGameplay()
						.getVertexBufferObjectManager()) {
			// Registers the button as a scene touch area on attach and unregisters it on detach.
			// The button therefore takes area touches only while it is in the scene graph. The
			// zoom modifier is also added at attach time.
			@Override
			public void onAttached() {
				registerTouchArea(this);
				mBtnPlay.registerEntityModifier(Utility.getInstance()
						.zoomInOutModifier());
				super.onAttached();
			}

			@Override
			public void onDetached() {
				unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only ACTION_DOWN does anything. Move, up and cancel events go straight to the
				// superclass.
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					// The loading scene is shown at once. The one-second timer is registered on
					// that scene, so it counts only while that scene is being updated.
					appController.getGameEngine().setScene(
							appController.getSceneLoading());
					appController.getSceneLoading().registerUpdateHandler(
							new TimerHandler(1, new ITimerCallback() {

								@Override
								public void onTimePassed(
										TimerHandler pTimerHandler) {
									// It runs once, so it leaves the loading scene.
									appController.getSceneLoading()
											.unregisterUpdateHandler(pTimerHandler);

									// Alpha is forced back to 1 so the fade always starts fully
									// opaque, even if an earlier fade left the scene at 0.
									appController.getSceneLoading()
											.setAlpha(1);

									// The fade lasts AppConsts.FADEOUTTIME_LOADINGSCENE. Its
									// listener does all the real work in onModifierFinished, once
									// the loading scene has fully faded.
									appController.getSceneLoading()
											.registerEntityModifier(
													new FadeOutModifier(
															AppConsts.FADEOUTTIME_LOADINGSCENE,
															new IEntityModifier.IEntityModifierListener() {

																@Override
																public void onModifierStarted(
																		IModifier<IEntity> pModifier,
																		IEntity pItem) {

																}

																@Override
																public void onModifierFinished(
																		IModifier<IEntity> pModifier,
																		IEntity pItem) {
																	appController
																			.getGameEngine()
																			.setScene(
																					appController
																							.getSceneGamePlay());
																	appController
																			.getActivityGameplay()
																			.adsInitialization(11);

																	// Reset every gameplay step to its starting state
																	if (appController
																			.getSceneGamePlay().entityChoosePasta
																			.getX() == -AppConsts.GAME_WIDTH) {
																		appController
																				.getSceneGamePlay().entityChoosePasta
																				.setIgnoreUpdate(false);
																		// The first step is brought back to x 0, on screen.
																		// Every later step is parked at -GAME_WIDTH, just
																		// off the left edge: with a width of 480, each later
																		// step spans -480 to 0.
																		appController
																				.getSceneGamePlay().entityChoosePasta
																				.setX(0);
																		// Both chosen ids are set back to -1 along with the
																		// step positions.
																		appController
																				.getSceneGamePlay().ID_CHOSEN_PASTA = -1;
																		appController
																				.getSceneGamePlay().ID_CHOSEN_PAN = -1;

																		// Each later step follows the same pattern:
																		// setIgnoreUpdate(false) so it updates again, a move
																		// off screen, then its own reset call.
																		// entityPourPasta uses resetEntity, the others use
																		// actionOnInit, and entityCookPasta calls
																		// actionOnInit before its setX.
																		appController
																				.getSceneGamePlay().entityPourPasta
																				.setIgnoreUpdate(false);
																		appController
																				.getSceneGamePlay().entityPourPasta
																				.setX(-AppConsts.GAME_WIDTH);
																		appController
																				.getSceneGamePlay().entityPourPasta
																				.resetEntity();

																		appController
																				.getSceneGamePlay().entityCookPasta
																				.setIgnoreUpdate(false);
																		appController
																				.getSceneGamePlay().entityCookPasta
																				.actionOnInit();
																		appController
																				.getSceneGamePlay().entityCookPasta
																				.setX(-AppConsts.GAME_WIDTH);

																		appController
																				.getSceneGamePlay().entityStrainPasta
																				.setIgnoreUpdate(false);
																		appController
																				.getSceneGamePlay().entityStrainPasta
																				.setX(-AppConsts.GAME_WIDTH);
																		appController
																				.getSceneGamePlay().entityStrainPasta
																				.actionOnInit();

																		appController
																				.getSceneGamePlay().entityFlavorPasta
																				.setIgnoreUpdate(false);
																		appController
																				.getSceneGamePlay().entityFlavorPasta
																				.setX(-AppConsts.GAME_WIDTH);
																		appController
																				.getSceneGamePlay().entityFlavorPasta
																				.actionOnInit();

																		appController
																				.getSceneGamePlay().entitySelectPan
																				.setIgnoreUpdate(false);
																		appController
																				.getSceneGamePlay().entitySelectPan
																				.setX(-AppConsts.GAME_WIDTH);
																		appController
																				.getSceneGamePlay().entitySelectPan
																				.actionOnInit();

																		appController
																				.getSceneGamePlay().entityDressPasta
																				.setIgnoreUpdate(false);
																		appController
																				.getSceneGamePlay().entityDressPasta
																				.setX(-AppConsts.GAME_WIDTH);
																		appController
																				.getSceneGamePlay().entityDressPasta
																				.actionOnInit();
																	}

																	// When music is on, this pauses track 0 and resumes
																	// track 1 with looping enabled. When music is off,
																	// neither track is touched.
																	if (GamePrefs
																			.isMusicOn()) {
																		appController
																				.getArrayMusic()[0]
																				.pause();
																		appController
																				.getArrayMusic()[1]
																				.resume();
																		appController
																				.getArrayMusic()[1]
																				.setLooping(true);
																	}
																}
															}));
								}
							}));
				// ACTION_DOWN has no break and falls through to this empty default, so every
				// action ends at the super call below.
				default:
					break;
				}
				// The superclass result is returned, so handling ACTION_DOWN here does not by
				// itself mark the touch as consumed.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		// Every branch is empty and the listener returns false, so scene touches are never
		// consumed here and only the play button's touch area reacts.
		this.setOnSceneTouchListener(new IOnSceneTouchListener() {

			@Override
			public boolean onSceneTouchEvent(Scene pScene,
					TouchEvent pSceneTouchEvent) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					break;

				case TouchEvent.ACTION_MOVE:

					break;

				case TouchEvent.ACTION_CANCEL:

					break;

				case TouchEvent.ACTION_UP:

					break;
				default:

					break;
				}

				return false;
			}

		});

		// Centres horizontally with x = (GAME_WIDTH - width) / 2. For example, a width of 480 and
		// a sprite 200 wide gives x = 140. This must come after construction, because getWidth
		// comes from the texture region.
		mAbsLogo1.setX((AppConsts.GAME_WIDTH - mAbsLogo1.getWidth()) / 2);
		mAbsLogo2.setX((AppConsts.GAME_WIDTH - mAbsLogo2.getWidth()) / 2);
		mAbsPan.setX((AppConsts.GAME_WIDTH - mAbsPan.getWidth()) / 2);
		mBtnPlay.setX((AppConsts.GAME_WIDTH - mBtnPlay.getWidth()) / 2);

		mBtnNoodle6.setX((AppConsts.GAME_WIDTH
				- mBtnNoodle6.getWidth()) / 2);
	}

	@Override
	public void populateLayers() {
		// Within a layer, children draw in attach order. mBg goes first so every other back-layer
		// sprite draws over it, and mAbsPan goes last so it draws over the play button and the
		// fork.
		mLayerBack.attachChild(mBg);
		mLayerBack.attachChild(mBtnNoodle6);
		// Attaching the play button triggers its onAttached override, which registers its touch
		// area and its zoom modifier.
		mLayerBack.attachChild(mBtnPlay);
		mLayerBack.attachChild(mBtnFork);
		mLayerBack.attachChild(mBtnNoodle4);
		mLayerBack.attachChild(mBtnNoodle5);
		mLayerBack.attachChild(mAbsPan);

		// Noodles, logos and vegetables all sit in the front layer, so they draw over the back
		// layer, including the play button.
		mLayerFront.attachChild(mBtnNoodle1);
		mLayerFront.attachChild(mBtnNoodle2);
		mLayerFront.attachChild(mBtnNoodle3);

		mLayerFront.attachChild(mAbsLogo1);
		mLayerFront.attachChild(mAbsLogo2);
		mLayerFront.attachChild(mBtnRedChilliLarge);
		mLayerFront.attachChild(mBtnRedChilliSmall);
		mLayerFront.attachChild(mBtnGreenLarge);
		mLayerFront.attachChild(mBtnGreenSmall);
		mLayerFront.attachChild(mBtnCapsicum1);
		mLayerFront.attachChild(mBtnCapsicum2);
		mLayerFront.attachChild(mBtnOnion);
		mLayerFront.attachChild(mBtnCarrot);
	}

	@Override
	public void attachLayers() {
		// Back before front is what puts the front layer on top. Reversing these two calls would
		// hide the decorations behind the background.
		this.attachChild(mLayerBack);
		this.attachChild(mLayerFront);
	}

	public void animate() {
	}
}
