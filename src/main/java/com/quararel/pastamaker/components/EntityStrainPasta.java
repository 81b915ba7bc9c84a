/*
 * Builds the pasta-straining step of the gameplay scene: a background, a strain button, a strainer
 * with the chosen pasta above it, and a bowl that fills with water. The constructor creates two
 * layers, builds the sprites, attaches them and resets the animation state. Touching the strainer
 * or the button background starts an endless shake of the strainer and pasta and a four-second
 * fill of the water. When the fill ends, the shake is cleared and the parent scene switches from
 * this entity to its flavor-pasta entity. setMachinePasta swaps the pasta image for the chosen
 * type.
 */
package com.quararel.pastamaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import android.opengl.GLES20;
import android.util.Log;

import com.quararel.pastamaker.AppConsts;
import com.quararel.pastamaker.ApplicationController;
import com.quararel.pastamaker.SceneGamePlay;
import com.quararel.pastamaker.identifiers.TpChoosePasta;
import com.quararel.pastamaker.identifiers.TpCookPasta;
import com.quararel.pastamaker.identifiers.TpPourPasta;
import com.quararel.pastamaker.identifiers.TpStrainPasta;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseLinear;

public class EntityStrainPasta extends CustomEntity {

private final String TAG = "EntityStrainPasta";
/**
 * Scene that receives the touch areas registered by the sprites below and performs the switch to
 * the next step.
 */
SceneGamePlay mParentScene;

ApplicationController appController = ApplicationController.getInstance();


/**
 * Two containers, attached back then front, so everything in layerFront draws over everything in
 * layerBack.
 */
CustomEntity layerBack,layerFront;
CustomSprite mBg,
btnStrainPasta,btnNext,btnStrainPastaBg,
bowl,bowlWater,machine,machinePasta;

	public EntityStrainPasta(SceneGamePlay pParentScene) {
		mParentScene = pParentScene;
		
		// The order matters: sprites must exist before populateLayers attaches them, and
		// actionOnInit works on sprites that must already be built.
		initializeLayers();
		initializeLayersComponents();
		populateLayers();
		attachLayers();
		
		actionOnInit();
	}
	
	public void initializeLayers(){
		layerBack = new CustomEntity();		
		layerFront = new CustomEntity();		
	}
	
	public void initializeLayersComponents(){
		mBg = new CustomSprite(0f, 0f, appController.getTpTexturePourPasta().get(TpPourPasta.BG_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
		
		btnStrainPasta = new CustomSprite(0f, 650f, appController.getTpTextureStrainPasta().get(TpStrainPasta.BTNTEXT_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
		// Touch target for the strain action; its handler matches the strainer's, so touching
		// either one starts the straining.
		btnStrainPastaBg = new CustomSprite(0f, 615f, appController.getTpTextureChoosePasta().get(TpChoosePasta.BTNBG_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()) {			
			@Override
			public void onAttached() {
				// Registering on attach and unregistering on detach limits the scene's touch
				// delivery to the time this sprite is in the scene graph.
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
				
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				// The guard lets straining start once per round: machine carries the shake
				// modifier while the animation runs, and bowlWater ends at alpha 1 and stays there
				// until actionOnInit sets it back to 0, so repeated taps do nothing.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && machine.getEntityModifierCount()==0 && bowlWater.getAlpha()==0){		
				Log.i(TAG, "touched...");
				
				// Shake amplitudes come from getX: the strainer swings 35 units and the pasta 20
				// units to either side of where each one sits now.
				itemAnimationWithoutAlpha(machine, machine.getX(), appController.getX(35f));
				itemAnimationWithoutAlpha(machinePasta, machinePasta.getX(), appController.getX(20f));
				
				// The water grows from zero to full scale and fades in over the same 4 seconds;
				// the listener is on the alpha modifier, which ends at the same time as the scale
				// modifier.
				bowlWater.registerEntityModifier(
						new ParallelEntityModifier(
								new ScaleModifier(4f, 0.0f, 1f, EaseLinear.getInstance()),
								new AlphaModifier(4f, 0.0f, 1f, new IEntityModifier.IEntityModifierListener() {
																
							@Override public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								// The shake loops forever, so it must be cleared here or the
								// sprites keep moving after the step ends.
								machine.clearEntityModifiers();
								machinePasta.clearEntityModifiers();
								// Hands control to the parent scene's flavor-pasta entity.
								mParentScene.setEntityVisibility(EntityStrainPasta.this, mParentScene.entityFlavorPasta);
							}
				}))
				);
				
				}				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		// Centers horizontally with x = (GAME_WIDTH - width) / 2; the same formula centers the
		// other sprites below.
		btnStrainPasta.setX((AppConsts.GAME_WIDTH - btnStrainPasta.getWidth())/2);
		btnStrainPastaBg.setX((AppConsts.GAME_WIDTH - btnStrainPastaBg.getWidth())/2);
		
		btnNext = new CustomSprite(0f, 654f, appController.getTpTextureCookPasta().get(TpCookPasta.BTNNEXT_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager()){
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
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{		
					btnNext.clearEntityModifiers();
				}				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
			
		};
		
		// Right-aligns the button with a margin of getX(10) from the screen edge.
		btnNext.setX(AppConsts.GAME_WIDTH - btnNext.getWidth() - appController.getX(10));
		
		bowl = new CustomSprite(0f,395f, appController.getTpTexturePourPasta().get(TpPourPasta.BOWL_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
		bowl.setX((AppConsts.GAME_WIDTH - bowl.getWidth())/2);
		
		bowlWater = new CustomSprite(0f,500f, appController.getTpTextureStrainPasta().get(TpStrainPasta.STRAINERWATER_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
		bowlWater.setX((AppConsts.GAME_WIDTH - bowlWater.getWidth())/2);
		// Standard alpha blending, so the water's fade-in mixes with whatever is drawn beneath it.
		bowlWater.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// Puts the scale pivot at bottom centre, so the water rises from the bottom of its sprite
		// instead of growing out from its middle.
		bowlWater.setScaleCenter(bowlWater.getWidth()/2, bowlWater.getHeight());
		// Starts fully transparent; the touch guards read alpha 0 as "not yet strained".
		bowlWater.setAlpha(0);
		
		machine = new CustomSprite(0f,140f, appController.getTpTextureStrainPasta().get(TpStrainPasta.STRAINER_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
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
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			// Same guard and same animation as the strain button's handler, so either touch target
			// starts one straining.
			if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && machine.getEntityModifierCount()==0 && bowlWater.getAlpha()==0){		
			Log.i(TAG, "touched...");
			
			itemAnimationWithoutAlpha(machine, machine.getX(), appController.getX(35f));
			itemAnimationWithoutAlpha(machinePasta, machinePasta.getX(), appController.getX(20f));
			
			bowlWater.registerEntityModifier(
					new ParallelEntityModifier(
							new ScaleModifier(4f, 0.0f, 1f, EaseLinear.getInstance()),
							new AlphaModifier(4f, 0.0f, 1f, new IEntityModifier.IEntityModifierListener() {
															
						@Override public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							machine.clearEntityModifiers();
							machinePasta.clearEntityModifiers();
							mParentScene.setEntityVisibility(EntityStrainPasta.this, mParentScene.entityFlavorPasta);
						}
			}))
			);
			
			}				
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		};
		// Centers the strainer, then shifts it right by getX(25).
		machine.setX((AppConsts.GAME_WIDTH - machine.getWidth())/2 + appController.getX(25f));
		
		machinePasta = new CustomSprite(0f,50f, appController.getTpTexturePourPasta().get(TpPourPasta.PASTADRILL_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
		// Centers the pasta, then shifts it left by getX(2) so it lines up with the shifted
		// strainer.
		machinePasta.setX((AppConsts.GAME_WIDTH - machinePasta.getWidth())/2 - appController.getX(2f));
		
	}
	
	public void populateLayers(){
		// Within a layer, later children draw over earlier ones: the strain label covers its
		// background, and the bowl covers the water, which covers the strainer and pasta.
		layerBack.attachChild(mBg);
		
		layerBack.attachChild(btnStrainPastaBg);
		layerBack.attachChild(btnStrainPasta);
		
		layerFront.attachChild(machinePasta);
		layerFront.attachChild(machine);
		layerFront.attachChild(bowlWater);
		layerFront.attachChild(bowl);
				
	}
	
	public void attachLayers(){
		attachChild(layerBack);
		attachChild(layerFront);
	}
	
	public void actionOnInit(){
		// Clears any shake or fill left from an earlier round and hides the water again, so the
		// touch guards accept a new tap.
		machine.clearEntityModifiers();
		machinePasta.clearEntityModifiers();
		bowlWater.clearEntityModifiers();
		bowlWater.setAlpha(0);
	}
	
	/**
	 * Ids 0 to 3 each select a pasta image and a matching height through getY; any other id only
	 * logs an error and keeps the current image and position.
	 */
	public void setMachinePasta(int pId){
		switch (pId) {
		case 0:
			machinePasta.customSetTextureRegion(appController.getTpTexturePourPasta().get(TpPourPasta.PASTADRILL_ID).deepCopy());
			machinePasta.setY(appController.getY(50));
			break;
		case 1:
			machinePasta.customSetTextureRegion(appController.getTpTexturePourPasta().get(TpPourPasta.PASTAHOURGLASS_ID).deepCopy());
			machinePasta.setY(appController.getY(85));
			break;
		case 2:
			machinePasta.customSetTextureRegion(appController.getTpTexturePourPasta().get(TpPourPasta.PASTASTRAW_ID).deepCopy());
			machinePasta.setY(appController.getY(80));
			break;
		case 3:
			machinePasta.customSetTextureRegion(appController.getTpTexturePourPasta().get(TpPourPasta.PASTAWHEEL_ID).deepCopy());
			machinePasta.setY(appController.getY(90));
			break;
	
		default:
			Log.e(TAG, "initializeMachinePasta error");
			break;
		}
	}
	
	public void itemAnimationWithoutAlpha(CustomSprite pSprite, float pX, float deltaX){
	
		// Registers an endless 0.6-second cycle of six 0.1-second steps. Positions are absolute
		// from pX: with pX 100 and deltaX 35 the sprite goes to 65, back to 100, then to 135 and
		// back. Any other X set on the sprite is overwritten while the loop runs.
		pSprite.registerEntityModifier(
				// endless shake: squeeze, left and back, unsqueeze, right and back
				new LoopEntityModifier(
					new SequenceEntityModifier(
							new ScaleModifier(0.1f, 1f, 0.98f),
							new MoveXModifier(0.1f, pX,pX-deltaX),
							new MoveXModifier(0.1f, pX-deltaX,pX),
							new ScaleModifier(0.1f, 0.98f, 1f),
							new MoveXModifier(0.1f, pX,pX+deltaX),
							new MoveXModifier(0.1f, pX+deltaX,pX)
						)
				)
		);
		
	}

		
}
