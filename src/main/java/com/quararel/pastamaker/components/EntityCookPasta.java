/*
 * Runs the pasta-cooking step: a bowl of the chosen pasta is tipped into a cooker, a lid drops
 * onto it, and the scene then switches to the straining entity. The constructor builds two layers,
 * creates every sprite, attaches them, and finally resets them to their starting state with
 * actionOnInit. Control moves by taps: tapping the bowl starts the pour and, once the bowl is
 * hidden, the cook button can drop the lid. When the lid lands, smoke shows for three seconds
 * before the parent scene hands the chosen pasta id to entityStrainPasta and shows that entity
 * instead.
 */
package com.quararel.pastamaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import android.opengl.GLES20;
import android.util.Log;

import com.quararel.pastamaker.AppConsts;
import com.quararel.pastamaker.ApplicationController;
import com.quararel.pastamaker.SceneGamePlay;
import com.quararel.pastamaker.identifiers.TpCookPasta;
import com.quararel.pastamaker.identifiers.TpPourPasta;
import com.quararel.pastamaker.utility.Utility;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseCircularOut;

public class EntityCookPasta extends CustomEntity {
    // ===========================================================
    // Constants
    // ===========================================================
	private final String TAG = "EntityCookPasta";
    // ===========================================================
    // Fields
    // ===========================================================
    CustomEntity layerFront, layerBack;
	/**
	 * Shared singleton that supplies textures, the vertex buffer manager and the getX/getY scaling
	 * used for positions.
	 */
	ApplicationController appController;
    /**
     * Bowl, cap and the three smoke sprites carry the step's state through their visibility: the
     * cook button checks bowl and cap, and the lid-drop callbacks toggle the smoke.
     */
    CustomSprite mBg, btnCook, btnNext, bowl, cooker, cap, bowlFilling, smoke1, smoke2, smoke3;

    /**
     * Used to register and unregister touch areas and to switch to the straining entity when
     * cooking ends.
     */
    SceneGamePlay mParentScene;

    // ===========================================================
    // Constructors
    // ===========================================================
    public EntityCookPasta (SceneGamePlay pParentScene)
    {
    	//need to initialize
    	appController = ApplicationController.getInstance();
    	//end need to initialize
    	
        mParentScene = pParentScene;

        // Layers must exist before populateLayers attaches sprites to them, and actionOnInit must
        // run last because it changes sprites made by initializeLayersComponents.
        initializeLayers();

        initializeLayersComponents();

        populateLayers();

        attachLayers();
        // Leaves only the bowl visible, so the first tap that can do anything is on the bowl.
        actionOnInit();
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    // ===========================================================
    // Methods
    // ===========================================================

    public void initializeLayers(){
        layerBack = new CustomEntity();
        layerFront  = new CustomEntity();
    }

    public void initializeLayersComponents(){
        mBg = new CustomSprite(0, 0, appController.getTpTextureCookPasta().get(TpCookPasta.BG_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        // Cook button: it does nothing until the pour has hidden the bowl.
        btnCook = new CustomSprite(0, 662, appController.getTpTextureCookPasta().get(TpCookPasta.OVENBUTTON_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
        	@Override
        	public void onAttached() {
        		// Registering on attach and unregistering on detach means the sprite receives
        		// touches only while it is in the scene.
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
        		// Only the finger-up event acts; down and move events go straight to the base
        		// handler.
        		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
        			// The bowl is hidden only when the pour sequence ends, so cooking cannot start
        			// before the pasta is in the cooker; the lid shows once the drop begins, so it
        			// starts once.
        			if (bowl.isVisible() == false && cap.isVisible() == false) {
						// Stops the zoom pulse that the bowl tap started, since the button has now
						// been used.
						btnCook.clearEntityModifiers();
            			
        				// Over 0.5 seconds the lid falls from above the top edge to its resting
        				// height over the cooker; it becomes visible only when the move starts.
        				cap.registerEntityModifier(new MoveYModifier(0.5f, -appController.getY(200), appController.getY(410), new IEntityModifier.IEntityModifierListener() {

        							@Override
        							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
										cap.setVisible(true);
        								
        							}

        							@Override
        							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
        								// The smoke sprites have been looping their animation
        								// since construction, so they only need to be made visible
        								// here.
        								smoke1.setVisible(true);
        								smoke2.setVisible(true);
        								smoke3.setVisible(true);
        								itemAnimationWithoutAlpha(cap, cap.getX(), cap.getY());
        								
        								// After three seconds the step ends by itself; the next
        								// button's path leads to the same two calls.
        								registerUpdateHandler(new TimerHandler(3, new ITimerCallback() {
											
											@Override
											public void onTimePassed(TimerHandler pTimerHandler) {
        								smoke1.setVisible(false);
        								smoke2.setVisible(false);
        								smoke3.setVisible(false);
        								// The strain entity gets the pasta id before it is shown,
        								// so it can set itself up for that pasta.
        								mParentScene.entityStrainPasta.setMachinePasta(mParentScene.ID_CHOSEN_PASTA);
										mParentScene.setEntityVisibility(EntityCookPasta.this, mParentScene.entityStrainPasta);
												}
										}));
        								
        							}
        						}));
        			}
        		}
        		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        	}
        };
        // Centers the button: on a 480-wide game a 200-wide button gets x = (480 - 200) / 2 = 140.
        btnCook.setX((AppConsts.GAME_WIDTH - btnCook.getWidth())/2);
        
        btnNext = new CustomSprite(0, 654, appController.getTpTextureCookPasta().get(TpCookPasta.BTNNEXT_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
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
        		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
        			// Acts only while some modifier is running on this button; after it is
        			// cleared, more taps do nothing.
        			if (btnNext.getEntityModifierCount()!=0) {
						btnNext.clearEntityModifiers();
						mParentScene.entityStrainPasta.setMachinePasta(mParentScene.ID_CHOSEN_PASTA);
					mParentScene.setEntityVisibility(EntityCookPasta.this, mParentScene.entityStrainPasta);
					}
        		}
        		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        	}
        };
        // Right-aligns the button, leaving a margin of getX(10) from the right edge.
        btnNext.setX(AppConsts.GAME_WIDTH - btnNext.getWidth() - appController.getX(10));
        
        bowl = new CustomSprite(100, 150, appController.getTpTexturePourPasta().get(TpPourPasta.BOWL_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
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
        		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
        			// Tips the bowl upside down over 1 second, easing out.
        			bowl.registerEntityModifier(new RotationModifier(1, 0, 180, EaseCircularOut.getInstance()));
	        		// The pasta sprite turns over for 2 seconds, moves for 1 second from the
	        		// bowl's x to the center and from getY(165) down to the cooker at getY(420),
	        		// then turns upright for 1 second; the bowl is hidden when that last step
	        		// ends, about 4 seconds after the tap.
	        		bowlFilling.registerEntityModifier(new SequenceEntityModifier(new RotationModifier(2, 0, 180, EaseCircularOut.getInstance()),new MoveModifier(1, bowl.getX(), (AppConsts.GAME_WIDTH - bowlFilling.getWidth())/2, appController.getY(165), appController.getY(420)),
								    		new RotationModifier(1, 180, 0, new IEntityModifier.IEntityModifierListener() {

								    			@Override
								    			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								    			}

								    			@Override
								    			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
											    	bowl.setVisible(false);
								    			}
								    		},EaseCircularOut.getInstance())));
								    	
											// Starts the cook button's pulse right away, even
											// though the button does nothing until the pour ends
											// and the bowl is hidden.
											btnCook.registerEntityModifier(Utility.getInstance().zoomInOutModifier());
        		}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
        	}
        };
        // Shrinks the bowl to three quarters; a 200 by 160 bowl becomes 150 by 120.
        bowl.setSize(bowl.getWidth()*0.75f, bowl.getHeight()*0.75f);
        // Set after the resize so the bowl turns about the middle of its new size, (75, 60) in
        // that example.
        bowl.setRotationCenter(bowl.getWidth()/2, bowl.getHeight()/2);

        // Shows the hourglass pasta until setBowlFilling swaps in the texture for the chosen
        // pasta.
        bowlFilling = new CustomSprite(122, 165, appController.getTpTexturePourPasta().get(TpPourPasta.PASTAHOURGLASS_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        bowlFilling.setSize(bowlFilling.getWidth()*0.75f, bowlFilling.getHeight()*0.75f);
        bowlFilling.setRotationCenter(bowlFilling.getWidth()/2, bowlFilling.getHeight()/2);


        cooker = new CustomSprite(0, 420, appController.getTpTextureCookPasta().get(TpCookPasta.COOKER_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        cap = new CustomSprite(0, 410, appController.getTpTextureCookPasta().get(TpCookPasta.CAP_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        cooker.setX((AppConsts.GAME_WIDTH - cooker.getWidth())/2);
        // Cooker and cap are both centered, so the lid lines up with the pot whatever their
        // widths.
        cap.setX((AppConsts.GAME_WIDTH - cap.getWidth())/2);
        smoke1 = new CustomSprite(110, 480, appController.getTpTextureCookPasta().get(TpCookPasta.SMOKE1_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        smoke2 = new CustomSprite(200, 500, appController.getTpTextureCookPasta().get(TpCookPasta.SMOKE2_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        smoke3 = new CustomSprite(350, 500, appController.getTpTextureCookPasta().get(TpCookPasta.SMOKE3_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        // Standard alpha blending, so the AlphaModifier fades in the smoke loop show as partly
        // transparent.
        smoke1.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        smoke2.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        smoke3.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        
        itemAnimationWithAlpha(smoke1, smoke1.getX(), smoke1.getY());
        itemAnimationWithAlpha(smoke2, smoke2.getX(), smoke2.getY());
        itemAnimationWithAlpha(smoke3, smoke3.getX(), smoke3.getY());
    }
    
    /**
     * Puts the step back at its start: smoke and lid hidden, bowl shown and upright, pasta back at
     * its starting point. Any modifiers still registered are not cleared here.
     */
    public void actionOnInit(){
    	smoke1.setVisible(false);
    	smoke2.setVisible(false);
    	smoke3.setVisible(false);
    	cap.setVisible(false);
    	bowl.setVisible(true);
    	bowl.setRotation(0);
    	bowlFilling.setRotation(0);
    	// Uses scaled coordinates, unlike the raw 122, 165 given when the sprite was made.
    	bowlFilling.setPosition(appController.getX(122), appController.getY(165));
    }

    public void actionOnEntityCompletion(){

    }

    /**
     * Each layer draws its children in the order they are attached, so later children appear on
     * top.
     */
    public void populateLayers(){
        layerBack.attachChild(mBg);
        layerBack.attachChild(btnCook);
        
        //bowl filling yahan attach karna hai 
        layerFront.attachChild(bowlFilling);
        // The bowl is attached after its pasta, so it covers the pasta until the pour moves it
        // out.
        layerFront.attachChild(bowl);
        layerFront.attachChild(cap);
        layerBack.attachChild(cooker);
        layerFront.attachChild(smoke1);
        layerFront.attachChild(smoke2);
        layerFront.attachChild(smoke3);
    }

    /**
     * layerBack goes first, so the cooker and cook button always draw under the lid, bowl and
     * smoke.
     */
    public void attachLayers(){
        this.attachChild(layerBack);
        this.attachChild(layerFront);
    }
    
    /**
     * Maps pasta ids 0 to 3 to their pour textures, giving the sprite a deep copy of the shared
     * region.
     */
    public void setBowlFilling(int pId)
    {
    	switch (pId)
    	{
    	case 0:
    		bowlFilling.customSetTextureRegion(appController.getTpTexturePourPasta().get(TpPourPasta.PASTADRILL_ID).deepCopy());
    		break;
    	case 1:
    		bowlFilling.customSetTextureRegion(appController.getTpTexturePourPasta().get(TpPourPasta.PASTAHOURGLASS_ID).deepCopy());
    		break;
    	case 2:
    		bowlFilling.customSetTextureRegion(appController.getTpTexturePourPasta().get(TpPourPasta.PASTASTRAW_ID).deepCopy());
    		break;
    	case 3:
    		bowlFilling.customSetTextureRegion(appController.getTpTexturePourPasta().get(TpPourPasta.PASTAWHEEL_ID).deepCopy());
    		break;
    	// Any other id leaves the current texture in place and only logs an error.
    	default:
    		Log.e(TAG, "initializeChosenPasta error");
    		break;
    	}
    }
    
    /**
     * Loops eight 0.1-second steps, 0.8 seconds a cycle: shrink to half size, fade out, shift
     * getX(2) left and back, grow back, fade in, then shift getX(2) right and back.
     */
    public void itemAnimationWithAlpha(CustomSprite pSprite, float pX, float pY){
		
    	pSprite.registerEntityModifier(new LoopEntityModifier(
    			new SequenceEntityModifier(new ScaleModifier(0.1f, 1, 0.5f), new AlphaModifier(0.1f, 1, 0), new MoveXModifier(0.1f, pX, pX-appController.getX(2)),
    					new MoveXModifier(0.1f, pX-appController.getX(2), pX), new ScaleModifier(0.1f, 0.5f, 1), new AlphaModifier(0.1f, 0, 1),
    					new MoveXModifier(0.1f, pX, pX+appController.getX(2)), new MoveXModifier(0.1f, pX+appController.getX(2), pX))));
    	}
    
    /**
     * Like the alpha version but with six steps, 0.6 seconds a cycle, and only a slight shrink to
     * 0.98, which makes the lid look like it is rattling.
     */
    public void itemAnimationWithoutAlpha(CustomSprite pSprite, float pX, float pY){
		
    	pSprite.registerEntityModifier(new LoopEntityModifier(
    			new SequenceEntityModifier(new ScaleModifier(0.1f, 1, 0.98f), new MoveXModifier(0.1f, pX, pX-appController.getX(2)),
    					new MoveXModifier(0.1f, pX-appController.getX(2), pX), new ScaleModifier(0.1f, 0.98f, 1),
    					new MoveXModifier(0.1f, pX, pX+appController.getX(2)), new MoveXModifier(0.1f, pX+appController.getX(2), pX))));
    	}
    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

}
