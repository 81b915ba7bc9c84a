/*
 * Runs one cooking step: the player taps nine shelf jars, each flies into the pan and reveals a
 * matching pan sprite, and once all nine are in, a blender bounces in. Tapping the blender shakes
 * it while the pan mixture spins and fades in, and six seconds later the parent scene is asked to
 * swap this entity for its pan-selection entity. The constructor builds every sprite, stacks them
 * in a back layer (background, pan, pan contents) and a front layer (jars, blender), and then
 * calls actionOnInit to set the starting state. shelfToPanItemCounter is the state that the nine
 * jar handlers share, and actionOnInit must run again before the step is replayed.
 */
package com.quararel.pastamaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import android.opengl.GLES20;

import com.quararel.pastamaker.AppConsts;
import com.quararel.pastamaker.ApplicationController;
import com.quararel.pastamaker.SceneGamePlay;
import com.quararel.pastamaker.identifiers.TpChoosePasta;
import com.quararel.pastamaker.identifiers.TpCookPasta;
import com.quararel.pastamaker.identifiers.TpPastaFlavor;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationByModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceInOut;

public class EntityFlavorPasta extends CustomEntity {
	//----- testing -----//
	private final String TAG = "EntityFlavorPasta";
	//----- variable for use -----//
	SceneGamePlay mParentScene;
	/**
	 * Counts the jars sent to the pan since the last actionOnInit; the blender intro fires when it reaches
	 * exactly 9, one per shelf jar.
	 */
	int shelfToPanItemCounter = 0;
	//----- instance -----//
	ApplicationController appController = ApplicationController.getInstance();


	//----- elements added in this scene -----//
	CustomEntity layerBack, layerFront;
	/**
	 * Shelf jars start on screen and are tapped into the pan. The blender waits off screen to the
	 * right until the intro moves it in. The pan mixture stays hidden until the blender is tapped.
	 */
	CustomSprite mBg, pan, panMixture, blender, shelfButter, shelfCheese, shelfEggs, shelfGarlic, shelfGinger, shelfMilk, shelfPepper, shelfSalt, shelfTomato;
	/**
	 * Filled in initializeLayersComponents with nine pan sprites in jar order: butter, cheese,
	 * eggs, garlic, ginger, milk, pepper, salt, tomato. Each jar handler reveals the sprite at its
	 * own index (0 to 8), so the order of the add calls and those indices must stay in step.
	 */
	ArrayList<CustomSprite> mListPanItems;
	CustomSprite btnNext, btnTapToBlend, btnTapToBlendBg;

	//----- constructor ----//
	public EntityFlavorPasta(SceneGamePlay pParentScene) {
		// The order of these calls matters: populateLayers attaches sprites that
		// initializeLayersComponents creates, and those sprites read each other's sizes (the pan
		// contents are centred on the pan).
		super();		
		mParentScene = pParentScene;
		initializeLayers();
		initializeLayersComponents();
		populateLayers();
		attachLayers();
		// Runs last so that the shelf positions, alphas and blender placement written here
		// override the values given at construction.
		actionOnInit();
	}

	//----- initialize layers -----//
	public void initializeLayers(){
		// Two container entities give a fixed draw order: attachLayers adds layerBack first, so
		// everything in layerFront (jars, blender) draws over the pan.
		layerBack = new CustomEntity();
		layerFront = new CustomEntity();
	}

	//----- initialize layers components -----//
	public void initializeLayersComponents(){

		//----- mBg -----//
		mBg = new CustomSprite(0, 0, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.BG_ID), appController.getActivityGameplay().getVertexBufferObjectManager());

		//----- btn tap blender (bottom) -----//
		btnTapToBlend = new CustomSprite(0, 635, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.BTNTEXT_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
		btnTapToBlendBg = new CustomSprite(0, 600, appController.getTpTextureChoosePasta().get(TpChoosePasta.BTNBG_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					break;

				case TouchEvent.ACTION_UP:
					break;
				}
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		btnTapToBlend.setX((AppConsts.GAME_WIDTH - btnTapToBlend.getWidth()) / 2f);
		btnTapToBlendBg.setX((AppConsts.GAME_WIDTH - btnTapToBlendBg.getWidth()) / 2f);

		//----- btn next -----//
		btnNext = new CustomSprite(0, 654, appController.getTpTextureCookPasta().get(TpCookPasta.BTNNEXT_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;

				case TouchEvent.ACTION_UP:
					break;
				}

				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
					btnNext.clearEntityModifiers();
					break;
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		btnNext.setX(AppConsts.GAME_WIDTH - btnNext.getWidth() - appController.getX(10));

		//----- pan -----//
		pan = new CustomSprite(0, 325, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.PAN_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
		// Shrinks the pan to 85% of its width and 84% of its height before centring it, because
		// the centring formula reads the new width; the pan contents and the jar flight target
		// later read pan.getY() and pan.getHeight() too.
		pan.setSize(pan.getWidth() * 0.85f, pan.getHeight() * 0.84f);
		// Centres horizontally: with a 400-wide pan on a 480-wide game, x = (480 - 400) / 2 = 40.
		pan.setX((AppConsts.GAME_WIDTH - pan.getWidth()) / 2f);

		//----- pan mixture -----//
		panMixture = new CustomSprite(0, 355, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.PANMIXTURELARGE_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
		panMixture.setSize(panMixture.getWidth() * 0.85f, panMixture.getHeight() * 0.84f);
		panMixture.setX((AppConsts.GAME_WIDTH - panMixture.getWidth()) / 2f);
		// Alpha blending lets the fade-in from scaleRotateAlphaAnimation show through as partial
		// transparency.
		panMixture.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// Scale and rotation pivot on the middle, so the 0-to-1 scale and the three full turns
		// stay centred over the pan instead of swinging around the top-left corner.
		panMixture.setScaleCenter(panMixture.getWidth() / 2f, panMixture.getHeight() / 2f);
		panMixture.setRotationCenter(panMixture.getWidth() / 2f, panMixture.getHeight() / 2f);
		// Hidden until the blender is tapped; actionOnInit sets it back to 0 for each run.
		panMixture.setAlpha(0f);

		//----- blender -----//
		blender= new CustomSprite(AppConsts.GAME_WIDTH, 150, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.BLENDER_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				// Touch areas are registered with the parent scene only while the sprite is
				// attached and removed when it detaches, so the blender and jars react to taps
				// only while they are in the scene graph.
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					break;

				case TouchEvent.ACTION_UP:
					break;
				}
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
					// A running modifier means either the 2-second intro scale or the shake loop
					// is still active, so taps during the intro or while blending are ignored. The
					// loop never ends by itself, so only the timer's clearEntityModifiers opens
					// this guard again.
					if(blender.getEntityModifierCount() == 0){
						// Starts an endless shake around the blender's current position; it is
						// stopped only by the timer below or by actionOnInit.
						itemAnimationWithoutAlpha(blender, blender.getX(), blender.getY());
						// The mixture takes 5.9 s to grow and fade from 0 to 1 while turning 1080
						// degrees, so it finishes just before the 6-second timer fires.
						scaleRotateAlphaAnimation(panMixture, 0, 1);
						// the timer runs on the whole entity, not on the blender sprite
						EntityFlavorPasta.this.registerUpdateHandler(new TimerHandler(6, new ITimerCallback() {                                                 

							@Override
							public void onTimePassed(final TimerHandler pTimerHandler) {
								// Stops the shake loop and moves the blender to x = GAME_WIDTH,
								// its right edge, so it is out of view when the pan-selection
								// entity takes over.
								blender.clearEntityModifiers();
								blender.setX(AppConsts.GAME_WIDTH);
								// Hands control back to SceneGamePlay, passing this entity and the
								// pan-selection entity so that the scene can switch which one is
								// shown.
								mParentScene.setEntityVisibility(EntityFlavorPasta.this, mParentScene.entitySelectPan);
							}
						}));
					}
					break;
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		// The blender is scaled to the same 85% by 84% as the pan. Setting the scale centre
		// afterwards puts it at the middle of the reduced size, which is the point the bouncing
		// intro scale grows from.
		blender.setSize(blender.getWidth() * 0.85f, blender.getHeight() * 0.84f);
		blender.setScaleCenter(blender.getWidth() / 2, blender.getHeight() / 2);


		//----- shelf butter -----//
		shelfButter = new CustomSprite(30, 60, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.SHELFBUTTER_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					break;

				case TouchEvent.ACTION_UP:
					break;
				}
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
					if(shelfButter.getEntityModifierCount() != 0) break;
					// Butter jar, pan sprite 0; the 0 and 1 make the pan sprite scale and fade
					// from nothing to full size once the jar lands.
					itemAnimationWithAlpha(shelfButter, mListPanItems.get(0), 0, 1);
					// A jar still flying ignores taps; after its flight it is parked off-screen,
					// so each jar counts once per run.
					shelfToPanItemCounter++;
					// All nine handlers carry this same block with only the jar and index changed,
					// so a change to the intro must be made in each one. The exact test fires the
					// intro once, on the ninth distinct jar.
					if(shelfToPanItemCounter == 9){
						// Grows the blender from scale 0 to 1 over 2 seconds with a bounce easing,
						// so it appears to pop in while the last jar is still flying its 1-second
						// path.
						blender.registerEntityModifier(new ScaleModifier(2f, 0, 1, new IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								// Runs when the scale starts and pulls the blender from its
								// off-screen parking spot to hug the right edge, inset by
								// appController.getX(25) from it.
								blender.setX(AppConsts.GAME_WIDTH - blender.getWidth() - appController.getX(25));
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
						}, EaseBounceInOut.getInstance()));
					}
					break;
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}			
		};

		//----- shelf cheese -----//
		shelfCheese = new CustomSprite(200, 67, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.SHELFCHEESE_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					break;

				case TouchEvent.ACTION_UP:
					break;
				}
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
					if(shelfCheese.getEntityModifierCount() != 0) break;
					// Cheese jar, pan sprite 1; apart from the jar and index this handler matches
					// the butter one, including the counter and the blender intro.
					itemAnimationWithAlpha(shelfCheese, mListPanItems.get(1), 0, 1);
					shelfToPanItemCounter++;
					if(shelfToPanItemCounter == 9){
						blender.registerEntityModifier(new ScaleModifier(2f, 0, 1, new IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								blender.setX(AppConsts.GAME_WIDTH - blender.getWidth() - appController.getX(25));
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
						}, EaseBounceInOut.getInstance()));
					}
					break;
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}			
		};

		//----- shelf eggs -----//
		shelfEggs = new CustomSprite(310, 84, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.SHELFEGGS_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					break;

				case TouchEvent.ACTION_UP:
					break;
				}
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
					if(shelfEggs.getEntityModifierCount() != 0) break;
					// Eggs jar, pan sprite 2.
					itemAnimationWithAlpha(shelfEggs, mListPanItems.get(2), 0, 1);
					shelfToPanItemCounter++;
					if(shelfToPanItemCounter == 9){
						blender.registerEntityModifier(new ScaleModifier(2f, 0, 1, new IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								blender.setX(AppConsts.GAME_WIDTH - blender.getWidth() - appController.getX(25));
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
						}, EaseBounceInOut.getInstance()));
					}
					break;
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}			
		};

		//----- shelf garlic -----//
		shelfGarlic = new CustomSprite(35, 215, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.SHELFGARLIC_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					break;

				case TouchEvent.ACTION_UP:
					break;
				}
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
					if(shelfGarlic.getEntityModifierCount() != 0) break;
					// Garlic jar, pan sprite 3.
					itemAnimationWithAlpha(shelfGarlic, mListPanItems.get(3), 0, 1);
					shelfToPanItemCounter++;
					if(shelfToPanItemCounter == 9){
						blender.registerEntityModifier(new ScaleModifier(2f, 0, 1, new IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								blender.setX(AppConsts.GAME_WIDTH - blender.getWidth() - appController.getX(25));
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
						}, EaseBounceInOut.getInstance()));
					}
					break;
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}			
		};

		//----- shelf ginger -----//
		shelfGinger = new CustomSprite(95, 200, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.SHELFGINGER_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					break;

				case TouchEvent.ACTION_UP:
					break;
				}
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
					if(shelfGinger.getEntityModifierCount() != 0) break;
					// Ginger jar, pan sprite 4.
					itemAnimationWithAlpha(shelfGinger, mListPanItems.get(4), 0, 1);
					shelfToPanItemCounter++;
					if(shelfToPanItemCounter == 9){
						blender.registerEntityModifier(new ScaleModifier(2f, 0, 1, new IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								blender.setX(AppConsts.GAME_WIDTH - blender.getWidth() - appController.getX(25));
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
						}, EaseBounceInOut.getInstance()));
					}
					break;
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}			
		};

		//----- shelf milk -----//
		shelfMilk = new CustomSprite(175, 160, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.SHELFMILK_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					break;

				case TouchEvent.ACTION_UP:
					break;
				}
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
					if(shelfMilk.getEntityModifierCount() != 0) break;
					// Milk jar, pan sprite 5, which is the one pan sprite given a smaller size
					// below.
					itemAnimationWithAlpha(shelfMilk, mListPanItems.get(5), 0, 1);
					shelfToPanItemCounter++;
					if(shelfToPanItemCounter == 9){
						blender.registerEntityModifier(new ScaleModifier(2f, 0, 1, new IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								blender.setX(AppConsts.GAME_WIDTH - blender.getWidth() - appController.getX(25));
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
						}, EaseBounceInOut.getInstance()));
					}
					break;
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}			
		};

		//----- shelf pepper -----//
		shelfPepper = new CustomSprite(270, 200, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.SHELFPEPPER_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					break;

				case TouchEvent.ACTION_UP:
					break;
				}
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
					if(shelfPepper.getEntityModifierCount() != 0) break;
					// Pepper jar, pan sprite 6.
					itemAnimationWithAlpha(shelfPepper, mListPanItems.get(6), 0, 1);
					shelfToPanItemCounter++;
					if(shelfToPanItemCounter == 9){
						blender.registerEntityModifier(new ScaleModifier(2f, 0, 1, new IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								blender.setX(AppConsts.GAME_WIDTH - blender.getWidth() - appController.getX(25));
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
						}, EaseBounceInOut.getInstance()));
					}
					break;
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}			
		};

		//----- shelf salt -----//
		shelfSalt = new CustomSprite(315, 200, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.SHELFSALT_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					break;

				case TouchEvent.ACTION_UP:
					break;
				}
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
					if(shelfSalt.getEntityModifierCount() != 0) break;
					// Salt jar, pan sprite 7.
					itemAnimationWithAlpha(shelfSalt, mListPanItems.get(7), 0, 1);
					shelfToPanItemCounter++;
					if(shelfToPanItemCounter == 9){
						blender.registerEntityModifier(new ScaleModifier(2f, 0, 1, new IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								blender.setX(AppConsts.GAME_WIDTH - blender.getWidth() - appController.getX(25));
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
						}, EaseBounceInOut.getInstance()));
					}
					break;
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}			
		};

		//----- shelf tomato -----//
		shelfTomato = new CustomSprite(360, 217, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.SHELFTOMATO_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:

					break;

				case TouchEvent.ACTION_UP:
					break;
				}
				switch(pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
					if(shelfTomato.getEntityModifierCount() != 0) break;
					// Tomato jar, pan sprite 8, the last entry in mListPanItems.
					itemAnimationWithAlpha(shelfTomato, mListPanItems.get(8), 0, 1);
					shelfToPanItemCounter++;
					if(shelfToPanItemCounter == 9){
						blender.registerEntityModifier(new ScaleModifier(2f, 0, 1, new IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								blender.setX(AppConsts.GAME_WIDTH - blender.getWidth() - appController.getX(25));
							}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								
							}
						}, EaseBounceInOut.getInstance()));
					}
					break;
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}			
		};

		//----- animation pan items list -----//
		mListPanItems = new ArrayList<>(); 

		//----- add list -----//
		mListPanItems.add(new CustomSprite(360, 217, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.PAPBUTTER_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()));				
		mListPanItems.add(new CustomSprite(360, 217, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.PANCHEESE_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()));
		mListPanItems.add(new CustomSprite(360, 217, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.PANEGG_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()));
		mListPanItems.add(new CustomSprite(360, 217, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.PANGARLIC_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()));
		mListPanItems.add(new CustomSprite(360, 217, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.PANGINGER_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()));
		mListPanItems.add(new CustomSprite(360, 217, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.PANMILK_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()));		
		mListPanItems.add(new CustomSprite(360, 217, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.PANPEPPER_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()));
		mListPanItems.add(new CustomSprite(360, 217, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.PANSALT_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()));
		mListPanItems.add(new CustomSprite(360, 217, appController.getTpTextureFlavorPasta().get(TpPastaFlavor.PANTOMATO_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()));

		// Only the milk sprite (index 5) is reduced, to 75% of its width and 60% of its height.
		// This must come before the loop below, which centres each sprite using its current size.
		mListPanItems.get(5).setSize(mListPanItems.get(5).getWidth() * 0.75f, mListPanItems.get(5).getHeight() * 0.6f);
		
		for(int i = 0; i < mListPanItems.size(); i++){
			// Centres each sprite horizontally on the game width and vertically on the pan's
			// middle: with a pan at y = 325 and 300 high, and a sprite 100 high, y = 325 + 150 -
			// 50 = 425.
			mListPanItems.get(i).setPosition(((AppConsts.GAME_WIDTH - mListPanItems.get(i).getWidth()) ) / 2f, pan.getY() +  (pan.getHeight() / 2f) - mListPanItems.get(i).getHeight() / 2f);
			mListPanItems.get(i).setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			// The scale pivot is the bottom middle, not the centre, so the 0-to-1 reveal grows
			// each sprite upward from its base.
			mListPanItems.get(i).setScaleCenter(mListPanItems.get(i).getWidth() / 2f, mListPanItems.get(i).getHeight());
			// Every pan sprite starts invisible and is shown only by the fade in
			// itemAnimationWithAlpha.
			mListPanItems.get(i).setAlpha(0f);
		}
	}

	//----- populate layers-----//
	public void populateLayers(){

		// The order of attachment is the order of drawing: the background first, then the pan,
		// then its contents on the pan, and the mixture last so that once it fades in it covers
		// the individual ingredients.
		layerBack.attachChild(mBg);
		layerBack.attachChild(pan);
		for(int i = 0; i < mListPanItems.size(); i++){
			layerBack.attachChild(mListPanItems.get(i));
		}
		layerBack.attachChild(panMixture);
		
		// The jars are in the front layer so that their flight to the pan passes over the pan and
		// its contents rather than under them.
		layerFront.attachChild(shelfButter);
		layerFront.attachChild(shelfCheese);
		layerFront.attachChild(shelfEggs);
		layerFront.attachChild(shelfGarlic);
		layerFront.attachChild(shelfGinger);
		layerFront.attachChild(shelfMilk);
		layerFront.attachChild(shelfPepper);
		layerFront.attachChild(shelfSalt);
		layerFront.attachChild(shelfTomato);

		// The blender is attached after every jar, so it draws above any jar it overlaps.
		layerFront.attachChild(blender);


	}

	//----- attach layers -----//
	public void attachLayers(){

		// layerBack goes first so that layerFront, attached second, is drawn over it.
		attachChild(layerBack);
		attachChild(layerFront);
	}

	//----- item animation -----//
	public void itemAnimationWithAlpha(final CustomSprite pShelfSprite, final CustomSprite pPanSprite, final float pFromState, final float pToState ){
		// Moves the shelf sprite over 1 second from where it stands to a point centred
		// horizontally on the screen and vertically on the pan. The landing is chained through the
		// move's finish listener, so nothing happens to the pan until the jar arrives. The from
		// and to states apply only to the pan sprite, never to the jar.
		pShelfSprite.registerEntityModifier(
				new ParallelEntityModifier(
						new MoveModifier(1, pShelfSprite.getX(), (AppConsts.GAME_WIDTH - pShelfSprite.getWidth()) / 2f,  pShelfSprite.getY(), pan.getY() + (pan.getHeight() / 2f) - pShelfSprite.getHeight() / 2f ,new IEntityModifierListener() {
							@Override
							public void onModifierStarted(
									IModifier<IEntity> pModifier, IEntity pItem) {						
							}
							@Override
							public void onModifierFinished(
									IModifier<IEntity> pModifier, IEntity pItem) {
								// Once landed, the jar shrinks from scale 1 to 0 and fades from
								// alpha 1 to 0 at the same time over 0.2 s, which reads as it
								// dropping into the pan.
								pItem.registerEntityModifier(
										new ParallelEntityModifier(
												new ScaleModifier(0.2f, 1, 0f) 	,
												new AlphaModifier(0.2f, 1, 0f, new IEntityModifierListener() {

													@Override
													public void onModifierStarted(
															IModifier<IEntity> pModifier,
															IEntity pItem) {													
													}
													@Override
													public void onModifierFinished(
															IModifier<IEntity> pModifier,
															IEntity pItem) {
														// Parks the jar at x = GAME_WIDTH, out of view, and
														// restores scale and alpha to 1. The jar stays
														// touchable only off screen, and actionOnInit later
														// puts it back on the shelf already visible.
														pItem.setX(AppConsts.GAME_WIDTH);
														pItem.setScale(1);
														pItem.setAlpha(1);
													}

												})));
								// Starts at the same moment as the jar's fade: the matching pan
								// sprite scales and fades from pFromState to pToState over 0.3 s,
								// so with 0 and 1 it finishes appearing shortly after the jar
								// vanishes.
								pPanSprite.registerEntityModifier(new ParallelEntityModifier( new ScaleModifier(0.3f, pFromState, pToState), new AlphaModifier(0.3f, pFromState, pToState)));
							}
						})
						)
				);
	}

	public void scaleRotateAlphaAnimation(CustomSprite pSprite, float pFromState, float pToState){
		// Scale and alpha run together from pFromState to pToState over 5.9 s while the sprite
		// turns 1080 degrees. The rotation is added to the current angle, so each run ends at a
		// whole number of turns and the final pose looks the same.
		pSprite.registerEntityModifier(new ParallelEntityModifier( new ScaleModifier(5.9f, pFromState, pToState), new AlphaModifier(5.9f, pFromState, pToState), new RotationByModifier(5.9f, 1080)));
	}

	//----- item Animation -----//
	public void itemAnimationWithoutAlpha(CustomSprite pSprite, float pX, float pY){
		// One cycle is four 0.07 s steps, 0.28 s in all, repeated with no end. It shrinks to 98%,
		// moves diagonally by d = appController.getX(25) up and left, grows back, then moves
		// diagonally down and right. Both moves start from (pX, pY), so the sprite snaps back to
		// its base before each one: for pX = 300 and d = 25, x goes 300 to 275, then jumps to 300
		// and goes to 325.
		pSprite.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(
						new ScaleModifier(0.07f, 1, 0.98f), 
						new MoveModifier(0.07f, pX, pX - appController.getX(25), pY, pY - appController.getX(25)), 
						new ScaleModifier(0.07f, 0.98f, 1), 
						new MoveModifier(0.07f, pX, pX + appController.getX(25), pY, pY + appController.getX(25))
						)));
	}

	//----- method for use in on init  -----//
	public void actionOnInit(){

		// Reset first so that the ninth jar of the new run, not a leftover count, triggers the
		// blender intro.
		shelfToPanItemCounter = 0;

		// Puts each jar back on the shelf, undoing the x = GAME_WIDTH parking from its last
		// flight; the positions are passed through appController.getX and getY rather than used as
		// raw values.
		shelfButter.setPosition(appController.getX(30), appController.getY(60));
		shelfCheese.setPosition(appController.getX(200), appController.getY(67));
		shelfEggs.setPosition(appController.getX(310), appController.getY(84));
		shelfGarlic.setPosition(appController.getX(35), appController.getY(215));
		shelfGinger.setPosition(appController.getX(95), appController.getY(200));
		shelfMilk.setPosition(appController.getX(175), appController.getY(160));
		shelfPepper.setPosition(appController.getX(270), appController.getY(200));
		shelfSalt.setPosition(appController.getX(315), appController.getY(200));
		shelfTomato.setPosition(appController.getX(360), appController.getY(217));

		// Jars leave a flight with scale 1 already, but resetting here also covers a jar whose
		// animation was cut short.
		shelfButter.setScale(1);
		shelfCheese.setScale(1);
		shelfEggs.setScale(1);
		shelfGarlic.setScale(1);
		shelfGinger.setScale(1);
		shelfMilk.setScale(1);
		shelfPepper.setScale(1);
		shelfSalt.setScale(1);
		shelfTomato.setScale(1);
		
		shelfButter.setAlpha(1);
		shelfCheese.setAlpha(1);
		shelfEggs.setAlpha(1);
		shelfGarlic.setAlpha(1);
		shelfGinger.setAlpha(1);
		shelfMilk.setAlpha(1);
		shelfPepper.setAlpha(1);
		shelfSalt.setAlpha(1);
		shelfTomato.setAlpha(1);
		
		// Hides the mixture and every pan sprite so the pan looks empty again; their scale is left
		// as it is, because each reveal animation sets its own start value.
		panMixture.setAlpha(0);

		for(int i = 0; i < mListPanItems.size(); i++){
			mListPanItems.get(i).setAlpha(0);
		}

		// Cancels any intro scale or shake that is still running. This also opens the blender's
		// tap guard, which requires zero modifiers.
		blender.clearEntityModifiers();
		blender.clearUpdateHandlers();
		// Parks the blender five game widths to the right; the intro's start listener later moves
		// it straight to its on-screen place.
		blender.setX(AppConsts.GAME_WIDTH * 5);
	}
}
