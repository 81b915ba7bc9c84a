/*
 * Builds a screen with the main-menu background and a centered label drawn over a button
 * background, all on the back layer, while the front layer stays empty. The constructor makes the
 * layers, creates the sprites, fills the layers and then attaches them to this entity. The button
 * background overrides onAreaTouched but takes no action on any event, and it registers no touch
 * area with a scene.
 */
package com.quararel.pastamaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import com.quararel.pastamaker.AppConsts;
import com.quararel.pastamaker.ApplicationController;
import com.quararel.pastamaker.SceneGamePlay;
import com.quararel.pastamaker.identifiers.TpChoosePasta;
import com.quararel.pastamaker.identifiers.TpMainMenu;

import org.andengine.input.touch.TouchEvent;

public class EntityEatPasta extends CustomEntity {
    // ===========================================================
    // Constants
    // ===========================================================
	private final String TAG = "EntityEatPasta";
    // ===========================================================
    // Fields
    // ===========================================================
    CustomEntity layerFront, layerBack;
	ApplicationController appController;
    CustomSprite mBg, btnNext, btnNextBg;

    // ===========================================================
    // Constructors
    // ===========================================================
    public EntityEatPasta (SceneGamePlay pParentScene)
    {
    	//need to initialize
    	appController = ApplicationController.getInstance();
    	//end need to initialize

        initializeLayers();

        // Sprites are made after the layers and before populateLayers, which attaches them to
        // those layers.
        initializeLayersComponents();

        populateLayers();

        attachLayers();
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
        // The background texture comes from the main-menu atlas, and both button pieces come from
        // the choose-pasta atlas.
        mBg = new CustomSprite(0, 0, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUBG_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        btnNext = new CustomSprite(0, 615, appController.getTpTextureChoosePasta().get(TpChoosePasta.BTNTEXT_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        // Unlike the cook-step buttons, its attach and detach hooks only call the base class.
        btnNextBg = new CustomSprite(0, 600, appController.getTpTextureChoosePasta().get(TpChoosePasta.BTNBG_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
        	@Override
        	public void onAttached() {
        		super.onAttached();
        	}
        	
        	@Override
        	public void onDetached() {
        		super.onDetached();
        	}
        	
        	@Override
        	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        		
        		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
        		}
        		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        	}
        };
        // Both pieces are centered on their own widths, so the label sits in the middle of its
        // background whatever their sizes.
        btnNext.setX((AppConsts.GAME_WIDTH - btnNext.getWidth())/2);
        btnNextBg.setX((AppConsts.GAME_WIDTH - btnNextBg.getWidth())/2);
    }



    /**
     * The background is attached before the label so the label draws on top of it.
     */
    public void populateLayers(){
        layerBack.attachChild(mBg);
        layerBack.attachChild(btnNextBg);
        layerBack.attachChild(btnNext);
        
    }

    /**
     * layerBack is attached first, so anything later added to layerFront draws above the
     * background.
     */
    public void attachLayers(){
        this.attachChild(layerBack);
        this.attachChild(layerFront);
    }
    
    
    
    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

}
