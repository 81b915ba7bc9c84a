/*
 * Builds the pan-selection screen as a scene entity with a back layer (background art plus a
 * centered button) and a front layer holding six pan sprites in two columns. The constructor runs
 * layer creation, sprite creation, population, attachment and then the init action, in that order,
 * because each step uses the fields the previous one filled. Each pan registers itself as a touch
 * area on the parent scene when attached and unregisters when detached. Releasing a touch on a pan
 * stores its index (0 to 5) in the scene's ID_CHOSEN_PAN, shows the MobileCore Stickeez unit if it
 * is not already showing, calls adsInitialization(2), and passes this entity and entityDressPasta
 * to setEntityVisibility before handing the chosen pan and pasta ids to entityDressPasta.
 */
package com.quararel.pastamaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import com.quararel.pastamaker.AppConsts;
import com.quararel.pastamaker.ApplicationController;
import com.quararel.pastamaker.SceneGamePlay;
import com.quararel.pastamaker.identifiers.TpChoosePasta;
import com.quararel.pastamaker.identifiers.TpSelectPan;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.MobileCore.AD_UNITS;
import com.ironsource.mobilcore.MobileCore.AD_UNIT_TRIGGER;
import com.ironsource.mobilcore.MobileCore.EStickeezPosition;

import org.andengine.input.touch.TouchEvent;

public class EntitySelectPan extends CustomEntity
{
	private final String TAG = EntitySelectPan.class.getSimpleName();

	/**
	 * Singleton fetched once when the object is built; every sprite below takes its texture region
	 * and vertex buffer manager from it, so it must be ready before this entity is constructed.
	 */
	ApplicationController appController = ApplicationController.getInstance();

	CustomEntity layerBack, layerFront; // entity layers
	
	CustomSprite mBg;
	CustomSprite btnNext, btnNextBg;
	
	CustomSprite panBlue; // first pan option - blue
	CustomSprite panBrown; // second pan option - brown
	CustomSprite panGreen; // third pan option - green
	CustomSprite panPink; // fourth pan option - pink
	CustomSprite panRed; // fifth pan option - red
	CustomSprite panYellow; // sixth pan option - yellow
	
	/**
	 * Read by the pan touch callbacks only when an event arrives, so it holds the scene that owns
	 * ID_CHOSEN_PAN, ID_CHOSEN_PASTA and entityDressPasta for the entity's whole life.
	 */
	SceneGamePlay mParentScene;

	public EntitySelectPan(SceneGamePlay pParentScene)
	{
		// Assigned first because the anonymous sprites built in initializeLayersComponents
		// reference it in their callbacks, and actionOnInit writes to it.
		mParentScene = pParentScene;

		this.initializeLayers();
		// Runs after initializeLayers and before populateLayers: populateLayers attaches these
		// sprites to the two layers, so both the layers and the sprites must already exist.
		this.initializeLayersComponents();
		this.populateLayers();
		this.attachLayers();
		
		// Runs last, once everything is attached, so the scene starts this screen with no pan
		// chosen.
		this.actionOnInit();
	}
	
	public void initializeLayers()
	{
		layerBack = new CustomEntity();
		layerFront = new CustomEntity();
	}
	
	public void initializeLayersComponents()
	{
		mBg = new CustomSprite(0 , 0, appController.getTpTextureSelectPan().get(TpSelectPan.BG_ID), appController.getActivityGameplay().getVertexBufferObjectManager());

		// The button text sits at y 635 and its background at y 600; the x of both is set only
		// after creation, because centering needs each sprite's width.
		btnNext = new CustomSprite(0, 635, appController.getTpTextureSelectPan().get(TpSelectPan.BTNTEXT_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
		
		// The button background takes its texture from the choose-pasta pack, not the select-pan
		// pack. Both touch branches are empty, so the result comes entirely from the superclass
		// handler.
		btnNextBg = new CustomSprite(0, 600, appController.getTpTextureChoosePasta().get(TpChoosePasta.BTNBG_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{	
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{

				}
				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		// Centering gives x = (GAME_WIDTH - width) / 2; for example, a 480-wide game and a
		// 200-wide sprite give x = 140, leaving 140 on each side.
		btnNext.setX((AppConsts.GAME_WIDTH - btnNext.getWidth()) / 2);
		btnNextBg.setX((AppConsts.GAME_WIDTH - btnNextBg.getWidth()) / 2);
		
		// Pans form a two-column grid, with x 50 on the left and 240 on the right, and rows near y
		// 70, 265 and 420. Blue is index 0.
		panBlue = new CustomSprite(50, 70, appController.getTpTextureSelectPan().get(TpSelectPan.PANBLUE_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
			{
				// The scene only delivers onAreaTouched to registered areas, so registering on
				// attach makes the pan tappable only while it is in the scene graph. Unregistering
				// on detach stops a removed pan from still catching taps.
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			
			@Override
			public void onDetached()
			{
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				// Press is ignored; the choice is made on release, so a finger that lands on a pan
				// does nothing until it lifts.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{

				}
				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					// Written before the hand-off below, because initializeSelectedPan reads the
					// value back from the scene field.
					mParentScene.ID_CHOSEN_PAN = 0;
					// The guard keeps the Stickeez unit from being loaded and shown again while it
					// is already on screen; it is placed at the middle left each time it is shown.
					if(!MobileCore.isStickeeShowing())
					{
						MobileCore.loadAdUnit(AD_UNITS.STICKEEZ, AD_UNIT_TRIGGER.DEFAULT); 
						MobileCore.showStickee(appController.getActivityGameplay(), AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.setStickeezPosition(EStickeezPosition.MIDDLE_LEFT);
					}
					// Runs on every selection, whether or not the Stickeez branch ran.
					appController.getActivityGameplay().adsInitialization(2);
					// Visibility is handed over first, then the dress-pasta entity is set up with
					// the pan chosen here and the pasta id that an earlier screen left in
					// ID_CHOSEN_PASTA.
					mParentScene.setEntityVisibility(EntitySelectPan.this, mParentScene.entityDressPasta);
					mParentScene.entityDressPasta.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
					mParentScene.entityDressPasta.initializeSelectedPasta(mParentScene.ID_CHOSEN_PASTA);
				}
				// The returned value comes from the superclass, so whether the event counts as
				// consumed is decided there, not by the branches above.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		panBrown = new CustomSprite(240, 60, appController.getTpTextureSelectPan().get(TpSelectPan.PANBROWN_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
			{
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			
			@Override
			public void onDetached()
			{
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					
				}
				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					// Same flow as the blue pan, with index 1.
					mParentScene.ID_CHOSEN_PAN = 1;
					if(!MobileCore.isStickeeShowing())
					{
						MobileCore.loadAdUnit(AD_UNITS.STICKEEZ, AD_UNIT_TRIGGER.DEFAULT); 
						MobileCore.showStickee(appController.getActivityGameplay(), AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.setStickeezPosition(EStickeezPosition.MIDDLE_LEFT);
					}
					appController.getActivityGameplay().adsInitialization(2);
					mParentScene.setEntityVisibility(EntitySelectPan.this, mParentScene.entityDressPasta);
					mParentScene.entityDressPasta.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
					mParentScene.entityDressPasta.initializeSelectedPasta(mParentScene.ID_CHOSEN_PASTA);
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		panGreen = new CustomSprite(50, 265, appController.getTpTextureSelectPan().get(TpSelectPan.PANGREEN_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
			{
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			
			@Override
			public void onDetached()
			{
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{

				}
				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					// Same flow, with index 2 for the green pan.
					mParentScene.ID_CHOSEN_PAN = 2;
					if(!MobileCore.isStickeeShowing())
					{
						MobileCore.loadAdUnit(AD_UNITS.STICKEEZ, AD_UNIT_TRIGGER.DEFAULT); 
						MobileCore.showStickee(appController.getActivityGameplay(), AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.setStickeezPosition(EStickeezPosition.MIDDLE_LEFT);
					}
					appController.getActivityGameplay().adsInitialization(2);
					mParentScene.setEntityVisibility(EntitySelectPan.this, mParentScene.entityDressPasta);
					mParentScene.entityDressPasta.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
					mParentScene.entityDressPasta.initializeSelectedPasta(mParentScene.ID_CHOSEN_PASTA);
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		
		panPink = new CustomSprite(240, 257, appController.getTpTextureSelectPan().get(TpSelectPan.PANPINK_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
			{
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			
			@Override
			public void onDetached()
			{
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{

				}
				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					// Same flow, with index 3 for the pink pan.
					mParentScene.ID_CHOSEN_PAN = 3;
					if(!MobileCore.isStickeeShowing())
					{
						MobileCore.loadAdUnit(AD_UNITS.STICKEEZ, AD_UNIT_TRIGGER.DEFAULT); 
						MobileCore.showStickee(appController.getActivityGameplay(), AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.setStickeezPosition(EStickeezPosition.MIDDLE_LEFT);
					}
					appController.getActivityGameplay().adsInitialization(2);
					mParentScene.setEntityVisibility(EntitySelectPan.this, mParentScene.entityDressPasta);
					mParentScene.entityDressPasta.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
					mParentScene.entityDressPasta.initializeSelectedPasta(mParentScene.ID_CHOSEN_PASTA);
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		
		panRed = new CustomSprite(50, 420, appController.getTpTextureSelectPan().get(TpSelectPan.PANRED_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
			{
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			
			@Override
			public void onDetached()
			{
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{

				}
				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					// Index 4. Here adsInitialization(2) runs before the Stickeez check instead of
					// after it; both still finish before visibility changes.
					mParentScene.ID_CHOSEN_PAN = 4;
					appController.getActivityGameplay().adsInitialization(2);
					if(!MobileCore.isStickeeShowing())
					{
						MobileCore.loadAdUnit(AD_UNITS.STICKEEZ, AD_UNIT_TRIGGER.DEFAULT); 
						MobileCore.showStickee(appController.getActivityGameplay(), AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.setStickeezPosition(EStickeezPosition.MIDDLE_LEFT);
					}
					mParentScene.setEntityVisibility(EntitySelectPan.this, mParentScene.entityDressPasta);
					mParentScene.entityDressPasta.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
					mParentScene.entityDressPasta.initializeSelectedPasta(mParentScene.ID_CHOSEN_PASTA);
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		panYellow = new CustomSprite(240, 425, appController.getTpTextureSelectPan().get(TpSelectPan.PANYELLOW_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
			{
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			
			@Override
			public void onDetached()
			{
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{

				}
				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					// Index 5, the highest value; the indices 0 to 5 follow the order in which
					// populateLayers attaches the pans.
					mParentScene.ID_CHOSEN_PAN = 5;
					if(!MobileCore.isStickeeShowing())
					{
						MobileCore.loadAdUnit(AD_UNITS.STICKEEZ, AD_UNIT_TRIGGER.DEFAULT); 
						MobileCore.showStickee(appController.getActivityGameplay(), AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.setStickeezPosition(EStickeezPosition.MIDDLE_LEFT);
					}
					appController.getActivityGameplay().adsInitialization(2);
					mParentScene.setEntityVisibility(EntitySelectPan.this, mParentScene.entityDressPasta);
					mParentScene.entityDressPasta.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
					mParentScene.entityDressPasta.initializeSelectedPasta(mParentScene.ID_CHOSEN_PASTA);
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
	}
	
	public void populateLayers()
	{
		// Children draw in attach order, so the background goes first and the button text is
		// attached after its background, which puts it on top.
		layerBack.attachChild(mBg);
		layerBack.attachChild(btnNextBg);
		layerBack.attachChild(btnNext);
		
		// The pans share the front layer, so they draw above everything in the back layer.
		layerFront.attachChild(panBlue);
		layerFront.attachChild(panBrown);
		layerFront.attachChild(panGreen);
		layerFront.attachChild(panPink);
		layerFront.attachChild(panRed);
		layerFront.attachChild(panYellow);
	}
	
	public void attachLayers()
	{
		// The back layer is attached before the front layer so the pans render over the background
		// and button; swapping these lines would hide the pans.
		attachChild(layerBack);
		attachChild(layerFront);
	}
	
	public void actionOnInit()
	{
		// -1 lies outside the 0 to 5 range that the pan handlers write, and marks that no pan has
		// been chosen on this screen yet.
		mParentScene.ID_CHOSEN_PAN = -1;
	}
}
