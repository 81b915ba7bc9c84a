/*
 * Shows a screen where the player picks one of four pasta shapes from a background, a top bar, a
 * next button and four pasta sprites. The constructor runs four steps in order: make the two
 * layers, create the sprites and start their animations, attach the sprites to the back layer, and
 * attach both layers to this entity. Each pasta sprite registers itself as a touch area when
 * attached and unregisters when detached. On touch release it writes its id into the parent
 * scene's ID_CHOSEN_PASTA, but only while that value is still -1. It then asks the scene to switch
 * visibility from this entity to entityPourPasta.
 */
package com.quararel.pastamaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import com.quararel.pastamaker.AppConsts;
import com.quararel.pastamaker.ApplicationController;
import com.quararel.pastamaker.SceneGamePlay;
import com.quararel.pastamaker.identifiers.TpChoosePasta;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.input.touch.TouchEvent;

public class EntityChoosePasta extends CustomEntity {
private final String TAG = "EntityChoosePasta";
CustomEntity layerBack;
CustomEntity layerFront;
ApplicationController appController = ApplicationController.getInstance();
CustomSprite mBg,absTopBar,btnNext,btnNextBg,
pastaWheel,pastaDrill,pastaHourGlass,pastaStraw;
SceneGamePlay mParentScene;


	/**
	 * The order matters: sprites must exist before populateLayers attaches them, and the layers
	 * must exist before either of those steps.
	 */
	public EntityChoosePasta(SceneGamePlay pParentScene) {
		mParentScene = pParentScene;
		initializeLayers();
		initializeLayersComponents();
		populateLayers();
		attachLayers();
	}
	
	public void initializeLayers(){
		layerBack = new CustomEntity();
		layerFront = new CustomEntity();
	}
	
	 public void initializeLayersComponents(){
		mBg = new CustomSprite(0, 0, appController.getTpTextureChoosePasta().get(TpChoosePasta.CHOOSEPASTABG_ID), appController.getActivityGameplay().getVertexBufferObjectManager()  ); 
		absTopBar = new CustomSprite(0, 20, appController.getTpTextureChoosePasta().get(TpChoosePasta.CHOOSEPASTATOPBAR_ID), appController.getActivityGameplay().getVertexBufferObjectManager()  );
		 
		 btnNext = new CustomSprite(0, 615, appController.getTpTextureChoosePasta().get(TpChoosePasta.BTNTEXT_ID), appController.getActivityGameplay().getVertexBufferObjectManager() );
		 // These overrides only call super, and this sprite never registers itself as a touch
		 // area, so touches reach it only if other code registers it.
		 btnNextBg = new CustomSprite(0, 600, appController.getTpTextureChoosePasta().get(TpChoosePasta.BTNBG_ID), appController.getActivityGameplay().getVertexBufferObjectManager() ){
			 @Override
				public void onAttached() {
					super.onAttached();
				}
			 
			 @Override
				public void onDetached() {
					super.onDetached();
				}
			 
			 @Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
			 
		 };
		 // Centres the sprite horizontally: for example, a game width of 480 and a button width of
		 // 200 give x = (480 - 200) / 2 = 140.
		 btnNext.setX((AppConsts.GAME_WIDTH-btnNext.getWidth())/2);
		 btnNextBg.setX((AppConsts.GAME_WIDTH-btnNextBg.getWidth())/2);
		 
		 
		
		 // Wheel stores pasta id 3. Registering in onAttached and unregistering in onDetached ties
		 // touch handling to whether the sprite is in the scene.
		 pastaWheel=new CustomSprite(70, 130, appController.getTpTextureChoosePasta().get(TpChoosePasta.PASTAWHEEL_ID), appController.getActivityGameplay().getVertexBufferObjectManager() ){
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
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// Only ACTION_UP counts. The -1 check lets the first release win, so later
						// taps on any pasta cannot overwrite the choice.
						if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
							if (mParentScene.ID_CHOSEN_PASTA == -1) {
								mParentScene.ID_CHOSEN_PASTA = 3;
								mParentScene.setEntityVisibility(EntityChoosePasta.this, mParentScene.entityPourPasta);
							}
							
							
					// The parent's result is always returned, whether or not a pasta was chosen.
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
		 };
		 
		 
		 pastaDrill=new CustomSprite(70, 380, appController.getTpTextureChoosePasta().get(TpChoosePasta.PASTADRILL_ID), appController.getActivityGameplay().getVertexBufferObjectManager() ){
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
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
							if (mParentScene.ID_CHOSEN_PASTA == -1) {
								// Drill stores pasta id 0.
								mParentScene.ID_CHOSEN_PASTA = 0;
								mParentScene.setEntityVisibility(EntityChoosePasta.this, mParentScene.entityPourPasta);
								
							}
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
		 };
		 
		 pastaHourGlass=new CustomSprite(270, 140, appController.getTpTextureChoosePasta().get(TpChoosePasta.PASTAHOURGLASS_ID), appController.getActivityGameplay().getVertexBufferObjectManager() ){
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
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
							if (mParentScene.ID_CHOSEN_PASTA == -1) {
								// Hourglass stores pasta id 1.
								mParentScene.ID_CHOSEN_PASTA = 1;
								mParentScene.setEntityVisibility(EntityChoosePasta.this, mParentScene.entityPourPasta);
							}
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
		 };
		 
		 pastaStraw=new CustomSprite(270, 390, appController.getTpTextureChoosePasta().get(TpChoosePasta.PASTASTRAW_ID), appController.getActivityGameplay().getVertexBufferObjectManager() ){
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
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,	float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
							if (mParentScene.ID_CHOSEN_PASTA == -1) {
								// Straw stores pasta id 2.
								mParentScene.ID_CHOSEN_PASTA = 2;
								mParentScene.setEntityVisibility(EntityChoosePasta.this, mParentScene.entityPourPasta);
							}
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
		 };
		 
	 
	// Each animation is based on the sprite's position at creation, so a sprite moved later would
	// snap back toward its old x while the loop runs.
	itemAnimation(pastaDrill,pastaDrill.getX(), pastaDrill.getY());
	itemAnimation(pastaHourGlass,pastaHourGlass.getX(), pastaHourGlass.getY());
	itemAnimation(pastaStraw,pastaStraw.getX(), pastaStraw.getY());
	itemAnimation(pastaWheel,pastaWheel.getX(), pastaWheel.getY());
	itemAnimation(btnNextBg,btnNextBg.getX(), btnNextBg.getY());
	itemAnimation(btnNext,btnNext.getX(), btnNext.getY());
	}
	
	/**
	 * Children are drawn in attach order, so the background goes first and the button text goes
	 * after its backing sprite so it shows on top.
	 */
	public void populateLayers(){
		layerBack.attachChild(mBg);
		layerBack.attachChild(absTopBar);
		layerBack.attachChild(pastaWheel);
		layerBack.attachChild(pastaDrill);
		layerBack.attachChild(pastaHourGlass);
		layerBack.attachChild(pastaStraw);
		layerBack.attachChild(btnNextBg);
		layerBack.attachChild(btnNext);
	}
	
	public void attachLayers(){
		attachChild(layerBack);
		// layerFront is attached after layerBack and so draws above it, but nothing is added to it
		// in this class.
		attachChild(layerFront);
	}

	/**
	 * The loop runs six 0.1 s steps, 0.6 s per cycle, forever. It shrinks to 97%, nudges left by
	 * getX(2) and back, grows to full size, then nudges right and back. For pX = 70 the x path is
	 * 70 → 70 - getX(2) → 70 → 70 + getX(2) → 70.
	 */
	public void itemAnimation(CustomSprite pSprite, float pX, float pY){
		pSprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(.1f, 1, .97f),
				new MoveXModifier(.1f, pX, pX-appController.getX(2)),
				new MoveXModifier(.1f, pX-appController.getX(2), pX),
				new ScaleModifier(.1f, .97f, 1),
				new MoveXModifier(.1f, pX, pX+appController.getX(2)),
				new MoveXModifier(.1f, pX+appController.getX(2), pX)
				)));
	}	
}
