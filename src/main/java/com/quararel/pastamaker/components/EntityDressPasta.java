/*
 * Builds the pasta-dressing screen as an AndEngine entity. It has a background layer, a front
 * layer with the pan, pasta and sauce, a row of three category tabs, and three panels of topping
 * buttons. Tapping a tab slides its panel to x 0 and pushes the other two past the right edge.
 * Tapping a topping button creates a new, smaller sprite at a random offset inside the pasta's
 * current bounds, stores it in mListDressedItems and attaches it to this entity above every layer.
 * The constructor's steps must run in their fixed order, and actionOnInit resets the screen by
 * parking the panels off-screen and removing every stored topping.
 */
package com.quararel.pastamaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import com.quararel.pastamaker.AppConsts;
import com.quararel.pastamaker.ApplicationController;
import com.quararel.pastamaker.SceneGamePlay;
import com.quararel.pastamaker.identifiers.TpChoosePasta;
import com.quararel.pastamaker.identifiers.TpCookPasta;
import com.quararel.pastamaker.identifiers.TpDressPasta;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.input.touch.TouchEvent;

/**
 * Scene-graph node for the dressing step. Its children are the six layer entities added in
 * attachLayers, followed by any topping sprites added at runtime, so toppings are drawn after, and
 * over, every layer.
 */
public class EntityDressPasta extends CustomEntity {

	private final String TAG = "EntityDressPasta";
	/**
	 * Singleton that supplies the texture atlases, the vertex buffer object manager, the getX
	 * helper and the detachSafely call used when clearing toppings.
	 */
	ApplicationController appController;
	/**
	 * Scene that owns the touch-area list. Every tappable sprite below registers itself here, and
	 * the bottom button calls its onBackPressed.
	 */
	SceneGamePlay mParentScene;
	/**
	 * Source of the random offsets that scatter each new topping over the pasta.
	 */
	Random mRandomGenerator;
	
	/**
	 * Six container entities. The three sub-category layers are shown and hidden by changing their
	 * x instead of being detached, so their children stay attached and registered the whole time.
	 */
	CustomEntity layerBack, layerFront, layerMainCategory, 
	layerSubCategoryDressing, layerSubCategoryFork, layerSubCategoryGarnishing;
	
	/**
	 * Front-layer sprites built in initializeLayersComponents. The position and size of
	 * selectedPasta at the moment of a tap decide where a new topping may land.
	 */
	CustomSprite selectedPan, selectedPasta, fiiledPan, sauce;
	
	/**
	 * Background sprite plus the bottom button pair; of these, only btnNextBg has a touch handler.
	 */
	CustomSprite mBg, btnNext, btnNextBg;
	
	// main categories sprites
	CustomSprite mainCategoryDressing, mainCategoryFork, mainCategoryGarnishing;
	
	// dressing category sprites
	CustomSprite subCategoryDressingBottleBBQ, subCategoryDressingBottleGreen,
	subCategoryDressingBottleMayo, subCategoryDressingBottleMustard,
	subCategoryDressingBottlePineApple, subCategoryDressingBottleTomato;
	
	// fork sprites
	CustomSprite
	subCategoryForkBlue, subCategoryForkBrown, subCategoryForkGreen,
	subCategoryForkPink, subCategoryForkRed, subCategoryForkYellow;

	// garnishing category sprites
	CustomSprite
	subCategoryGarnishingBlackOlive, subCategoryGarnishingGreenOlive,
	subCategoryGarnishingHerb, subCategoryGarnishingPineApple, subCategoryGarnishingRedChilli;
	
	// list of dressed items
	ArrayList<CustomSprite> mListDressedItems;
	
	/**
	 * Builds the whole screen in a fixed order. The layers must exist before populateLayers fills
	 * them, and selectedPan and selectedPasta must exist before they are retextured.
	 * mListDressedItems is created inside initializeLayersComponents, before actionOnInit reads
	 * it. On this first call actionOnInit finds the list empty, so it only parks the three panels.
	 */
	public EntityDressPasta(final SceneGamePlay pParentScene) {
		appController = ApplicationController.getInstance();
		mParentScene = pParentScene;
		mRandomGenerator = new Random();
		initializeLayers();
		initializeLayersComponents();
		initializeSubCategoryItems();
		populateLayers();
		attachLayers();
		actionOnInit();
	}

	/**
	 * Creates empty containers only; nothing reaches this entity until attachLayers runs.
	 */
	public void initializeLayers()
	{
		layerBack = new CustomEntity();
		layerFront = new CustomEntity();
		layerMainCategory = new CustomEntity();
		layerSubCategoryDressing = new CustomEntity();
		layerSubCategoryFork = new CustomEntity();
		layerSubCategoryGarnishing = new CustomEntity();
	}
	
	/**
	 * Creates the background, the bottom button pair, the three category tabs and the front-layer
	 * sprites, then scales and centres the front sprites and creates the empty topping list.
	 */
	public void initializeLayersComponents()
	{

		// Background placed at the origin, using the dressing atlas.
		mBg = new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.BG_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		
		// Takes a deep copy of the region from the cook-pasta atlas. The x passed here is replaced
		// below, once the sprite's width is known.
		btnNext = new CustomSprite(0, 630,
				appController.getTpTextureCookPasta().get(TpCookPasta.BTNNEXT_ID).deepCopy(),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		
		// Backing sprite for the bottom button and the only touch target of the pair, because
		// btnNext has no handler of its own.
		btnNextBg = new CustomSprite(0, 600,
				appController.getTpTextureChoosePasta().get(TpChoosePasta.BTNBG_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			// Registering on attach and unregistering on detach ties the touch area to the
			// sprite's place in the scene graph, so a detached sprite stops receiving taps. Every
			// touchable sprite in this class repeats this pattern.
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Acts only when the finger lifts; down and move events go straight to the superclass.
			// On lift it hands control to the parent scene's onBackPressed.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					mParentScene.onBackPressed();
					break;

				}

				// The superclass result is returned for every action, so this handler does not
				// decide by itself whether the event counts as consumed.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};
		
		// Centres horizontally with x = (GAME_WIDTH - width) / 2; for example, a 200-wide sprite
		// in a 480-wide game sits at x 140. This has to run after construction because the width
		// comes from the texture region.
		btnNext.setX((AppConsts.GAME_WIDTH - btnNext.getWidth())/2);
		btnNextBg.setX((AppConsts.GAME_WIDTH - btnNextBg.getWidth())/2);
		
		// First of three category tabs on y 70, spaced 130 apart at x 45, 175 and 305.
		mainCategoryDressing = new CustomSprite(45, 70,
				appController.getTpTextureDressPasta().get(TpDressPasta.BTNDRESSING_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// On lift, shows the dressing panel by moving it to x 0 and pushes the fork and
			// garnishing panels to x GAME_WIDTH, just past the right edge. Each tab sets all three
			// layers, so whichever panel was open before is hidden no matter which tab was tapped
			// earlier.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					layerSubCategoryDressing.setX(0);
					layerSubCategoryFork.setX(AppConsts.GAME_WIDTH);
					layerSubCategoryGarnishing.setX(AppConsts.GAME_WIDTH);
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};
		
		mainCategoryFork = new CustomSprite(175, 70,
				appController.getTpTextureDressPasta().get(TpDressPasta.BTNFORK_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same scheme, with the fork panel as the one moved to x 0.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					layerSubCategoryDressing.setX(AppConsts.GAME_WIDTH);
					layerSubCategoryFork.setX(0);
					layerSubCategoryGarnishing.setX(AppConsts.GAME_WIDTH);
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};
		
		mainCategoryGarnishing = new CustomSprite(305, 70,
				appController.getTpTextureDressPasta().get(TpDressPasta.BTNGARNISHING_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same scheme, with the garnishing panel as the one moved to x 0.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					layerSubCategoryDressing.setX(AppConsts.GAME_WIDTH);
					layerSubCategoryFork.setX(AppConsts.GAME_WIDTH);
					layerSubCategoryGarnishing.setX(0);
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};
		
		// Created with the yellow pan region, but initializeSelectedPan(0) below replaces it with
		// the blue one straight away.
		selectedPan = new CustomSprite(85, 440,
				appController.getTpTextureDressPasta().get(TpDressPasta.PANYELLOW_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		
		// Created with a deep copy of the drill pasta region, the same texture that
		// initializeSelectedPasta(0) applies again below.
		selectedPasta = new CustomSprite(85, 410,
				appController.getTpTextureDressPasta().get(TpDressPasta.PASTADRILL_ID).deepCopy(),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		
		// Default choice of id 0 for both the pan and the pasta. These calls need selectedPan and
		// selectedPasta to exist already, which is why they come after the two constructors above.
		initializeSelectedPan(0);
		initializeSelectedPasta(0);
		
		// Placed at appController.getX(0) and hidden below. Nothing in this class makes it visible
		// again.
		fiiledPan = new CustomSprite(85, 200,
				appController.getTpTextureDressPasta().get(TpDressPasta.SAUCEPAN_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		
		// Uses the same y as the pan. It is attached after the pasta in populateLayers, so it
		// draws over it.
		sauce = new CustomSprite(85, 440,
				appController.getTpTextureDressPasta().get(TpDressPasta.SAUCE_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		
		// All four front sprites are shrunk to 90% before centring, so the centring lines below
		// use the reduced widths; for example, a 300-wide pan becomes 270 wide.
		selectedPan.setSize(selectedPan.getWidth()*0.9f, selectedPan.getHeight()*0.9f);
		selectedPasta.setSize(selectedPasta.getWidth()*0.9f, selectedPasta.getHeight()*0.9f);
		fiiledPan.setSize(fiiledPan.getWidth()*0.9f, fiiledPan.getHeight()*0.9f);
		sauce.setSize(sauce.getWidth()*0.9f, sauce.getHeight()*0.9f);
		
		selectedPan.setX((AppConsts.GAME_WIDTH - selectedPan.getWidth())/2);
		// The pasta is centred and then shifted left by appController.getX(10). Topping offsets
		// are later measured from this x.
		selectedPasta.setX((AppConsts.GAME_WIDTH - selectedPasta.getWidth())/2 - appController.getX(10));
		fiiledPan.setX(appController.getX(0));
		sauce.setX((AppConsts.GAME_WIDTH - sauce.getWidth())/2);
		
		selectedPasta.setVisible(true);
		fiiledPan.setVisible(false);
		sauce.setVisible(true);
		
		// Holds every topping sprite added by taps, in tap order; actionOnInit detaches them and
		// empties the list.
		mListDressedItems = new ArrayList<CustomSprite>();
	}

	/**
	 * Builds the topping buttons for the three panels. On lift, each button appends a new sprite
	 * to mListDressedItems, scales it to 60%, offsets it randomly from the top-left of
	 * selectedPasta and attaches it to this entity. Every later step reads the item back as the
	 * last element of the list, so those steps depend on the add that comes just before them.
	 * Repeated taps keep adding items with no limit.
	 */
	public void initializeSubCategoryItems()
	{
		// Dressing bottles sit on a three-by-two grid, at x 85, 210 and 350 and y 210 and 300.
		// They are scaled to 40% at the end of this method.
		subCategoryDressingBottleBBQ = new CustomSprite(85, 210,
				appController.getTpTextureDressPasta().get(TpDressPasta.BOTTLEBBQ_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// The added sprite uses a separate pan-topping region, not the bottle's own texture.
			// Its offset is drawn from the first third of the pasta: for a 180 by 120 pasta, x
			// gains 0 to 59 and y gains 0 to 39.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.PANBOTTLEBBQ_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					// Scales the new sprite's own width and height, so a 100 by 50 region becomes
					// 60 by 30.
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					// The (int) cast applies before the division by 3, so the width is truncated
					// first and then integer-divided. Random.nextInt throws
					// IllegalArgumentException for a bound of 0, so this step needs the pasta to
					// be at least 3 pixels wide and 3 pixels tall.
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()/3), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/3));
					// Attached to this entity rather than to layerFront, and after every layer, so
					// the item draws on top of the pan, the pasta and whichever panel is open.
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		subCategoryDressingBottleGreen = new CustomSprite(210, 210,
				appController.getTpTextureDressPasta().get(TpDressPasta.BOTTLEGREEN_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same steps as the BBQ bottle, using the green pan-topping region and the same
			// first-third offset range.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.PANBOTTLEGREEN_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()/3), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/3));
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		subCategoryDressingBottleMayo = new CustomSprite(350, 210,
				appController.getTpTextureDressPasta().get(TpDressPasta.BOTTLEMAYO_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same steps as the BBQ bottle, using the mayo pan-topping region.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.PANBOTTLEMAYO_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()/3), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/3));
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		subCategoryDressingBottleMustard = new CustomSprite(85, 300,
				appController.getTpTextureDressPasta().get(TpDressPasta.BOTTLEMUSTARD_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same steps as the BBQ bottle, using the mustard pan-topping region.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.PANBOTTLEMUSTARD_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()/3), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/3));
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		subCategoryDressingBottlePineApple = new CustomSprite(210, 300,
				appController.getTpTextureDressPasta().get(TpDressPasta.BOTTLEPINEAPPLE_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same steps as the BBQ bottle, using the pineapple pan-topping region.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.PANBOTTLEPINEAPPLE_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()/3), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/3));
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};
		
		subCategoryDressingBottleTomato = new CustomSprite(350, 300,
				appController.getTpTextureDressPasta().get(TpDressPasta.BOTTLETOMATO_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same steps as the BBQ bottle, using the tomato pan-topping region.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:

					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.PANBOTTLETOMATO_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()/3), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/3));
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		// Forks sit in one row at y 210, spaced 60 apart from x 45 to 345. They keep their full
		// region size on the panel.
		subCategoryForkBlue = new CustomSprite(45, 210,
				appController.getTpTextureDressPasta().get(TpDressPasta.FORKBLUE_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Unlike the bottles, the added sprite reuses the fork's own region, and its offset is
			// drawn from the first half of the pasta: a 180 by 120 pasta gives x plus 0 to 89 and
			// y plus 0 to 59.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.FORKBLUE_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					// Position is set before size here. The offsets come from the pasta and not
					// from the new item, so this order does not change the range. nextInt needs a
					// bound of at least 1, so the pasta must be at least 2 pixels in each
					// direction.
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()/2), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/2));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		subCategoryForkBrown = new CustomSprite(105, 210,
				appController.getTpTextureDressPasta().get(TpDressPasta.FORKBROWN_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same steps as the blue fork, using the brown fork region and the first-half offset
			// range.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.FORKBROWN_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()/2), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/2));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		subCategoryForkGreen = new CustomSprite(165, 210,
				appController.getTpTextureDressPasta().get(TpDressPasta.FORKGREEN_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same steps as the blue fork, using the green fork region.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.FORKGREEN_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()/2), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/2));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		subCategoryForkPink = new CustomSprite(225, 210,
				appController.getTpTextureDressPasta().get(TpDressPasta.FORKPINK_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same steps as the blue fork, using the pink fork region.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.FORKPINK_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()/2), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/2));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};


		subCategoryForkRed = new CustomSprite(285, 210,
				appController.getTpTextureDressPasta().get(TpDressPasta.FORKRED_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same steps as the blue fork, using the red fork region.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.FORKRED_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()/2), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/2));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		subCategoryForkYellow = new CustomSprite(345, 210,
				appController.getTpTextureDressPasta().get(TpDressPasta.FORKYELLOW_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same steps as the blue fork, using the yellow fork region.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.FORKYELLOW_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()/2), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/2));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		// Garnish buttons sit at x 70, 195 and 325 on y 210, and at (70, 330) and (210, 300) below
		// them. Like the forks, the added sprite reuses the button's own region.
		subCategoryGarnishingBlackOlive = new CustomSprite(70, 210,
				appController.getTpTextureDressPasta().get(TpDressPasta.GARNISHINGBLACKOLIVE_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Garnish offsets span the pasta's whole width but only the top third of its height: a
			// 180 by 120 pasta gives x plus 0 to 179 and y plus 0 to 39. nextInt needs the width
			// to be at least 1 and the height at least 3.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.GARNISHINGBLACKOLIVE_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					// The width bound has no division, so the truncated width itself is the
					// exclusive upper limit of the x offset.
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/3));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		subCategoryGarnishingGreenOlive = new CustomSprite(195, 210,
				appController.getTpTextureDressPasta().get(TpDressPasta.GARNISHINGGREENOLIVE_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same steps as the black olive, using the green olive region and the full-width,
			// top-third range.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.GARNISHINGGREENOLIVE_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/3));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		subCategoryGarnishingHerb = new CustomSprite(325, 210,
				appController.getTpTextureDressPasta().get(TpDressPasta.GARNISHINGHERB_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same steps as the black olive, using the herb region.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.GARNISHINGHERB_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/3));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		
		subCategoryGarnishingPineApple = new CustomSprite(70, 330,
				appController.getTpTextureDressPasta().get(TpDressPasta.GARNISHINGPINEAPPLE_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same steps as the black olive, using the pineapple garnish region.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.GARNISHINGPINEAPPLE_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/3));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		
		subCategoryGarnishingRedChilli = new CustomSprite(210, 300,
				appController.getTpTextureDressPasta().get(TpDressPasta.GARNISHINGREDCHILLI_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			};

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			};

			// Same steps as the black olive, using the red chilli region.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					
					mListDressedItems.add(new CustomSprite(0, 0, appController.getTpTextureDressPasta().get(TpDressPasta.GARNISHINGREDCHILLI_ID),
							appController.getActivityGameplay().getVertexBufferObjectManager()));
					
					mListDressedItems.get(mListDressedItems.size()-1).setPosition(
							selectedPasta.getX() + mRandomGenerator.nextInt((int)selectedPasta.getWidth()), 
							selectedPasta.getY() + mRandomGenerator.nextInt((int)selectedPasta.getHeight()/3));
					
					mListDressedItems.get(mListDressedItems.size()-1).setSize(mListDressedItems.get(mListDressedItems.size()-1).getWidth()*0.6f, 
							mListDressedItems.get(mListDressedItems.size()-1).getHeight()*0.6f);
					EntityDressPasta.this.attachChild(mListDressedItems.get(mListDressedItems.size()-1));
					
					
					break;

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};

		
		};

		// Only the six dressing bottles are shrunk, to 40%; the fork and garnish buttons keep
		// their region size. For example, a 150 by 300 bottle becomes 60 by 120.
		subCategoryDressingBottleBBQ.setSize(subCategoryDressingBottleBBQ.getWidth()*0.4f, subCategoryDressingBottleBBQ.getHeight()*0.4f);
		subCategoryDressingBottleGreen.setSize(subCategoryDressingBottleGreen.getWidth()*0.4f, subCategoryDressingBottleGreen.getHeight()*0.4f);
		subCategoryDressingBottleMayo.setSize(subCategoryDressingBottleMayo.getWidth()*0.4f, subCategoryDressingBottleMayo.getHeight()*0.4f);
		subCategoryDressingBottleMustard.setSize(subCategoryDressingBottleMustard.getWidth()*0.4f, subCategoryDressingBottleMustard.getHeight()*0.4f);
		subCategoryDressingBottlePineApple.setSize(subCategoryDressingBottlePineApple.getWidth()*0.4f, subCategoryDressingBottlePineApple.getHeight()*0.4f);
		subCategoryDressingBottleTomato.setSize(subCategoryDressingBottleTomato.getWidth()*0.4f, subCategoryDressingBottleTomato.getHeight()*0.4f);

		
	}
	
	/**
	 * Fills each layer; within a layer, later children draw over earlier ones. In AndEngine,
	 * attaching a child calls its onAttached, so this is where the touchable sprites register with
	 * mParentScene. The method ends by moving the panels to GAME_WIDTH, which actionOnInit later
	 * replaces with five game widths.
	 */
	public void populateLayers()
	{
		layerBack.attachChild(mBg);
		// The button background is attached before btnNext so that the button face draws above it.
		layerBack.attachChild(btnNextBg);
		layerBack.attachChild(btnNext);
		
		// The pan goes first so the pasta, the sauce and the hidden fiiledPan all draw above it.
		layerFront.attachChild(selectedPan);
		layerFront.attachChild(selectedPasta);
		layerFront.attachChild(sauce);
		layerFront.attachChild(fiiledPan);
		
		layerMainCategory.attachChild(mainCategoryDressing);
		layerMainCategory.attachChild(mainCategoryFork);
		layerMainCategory.attachChild(mainCategoryGarnishing);
		
		layerSubCategoryDressing.attachChild(subCategoryDressingBottleBBQ);
		layerSubCategoryDressing.attachChild(subCategoryDressingBottleGreen);
		layerSubCategoryDressing.attachChild(subCategoryDressingBottleMayo);
		layerSubCategoryDressing.attachChild(subCategoryDressingBottleMustard);
		layerSubCategoryDressing.attachChild(subCategoryDressingBottlePineApple);
		layerSubCategoryDressing.attachChild(subCategoryDressingBottleTomato);
		
		layerSubCategoryFork.attachChild(subCategoryForkBlue);
		layerSubCategoryFork.attachChild(subCategoryForkBrown);
		layerSubCategoryFork.attachChild(subCategoryForkGreen);
		layerSubCategoryFork.attachChild(subCategoryForkPink);
		layerSubCategoryFork.attachChild(subCategoryForkRed);
		layerSubCategoryFork.attachChild(subCategoryForkYellow);
		
		layerSubCategoryGarnishing.attachChild(subCategoryGarnishingBlackOlive);
		layerSubCategoryGarnishing.attachChild(subCategoryGarnishingGreenOlive);
		layerSubCategoryGarnishing.attachChild(subCategoryGarnishingHerb);
		layerSubCategoryGarnishing.attachChild(subCategoryGarnishingPineApple);
		layerSubCategoryGarnishing.attachChild(subCategoryGarnishingRedChilli);
		

		// Starts all three panels just past the right edge, so no panel is shown until a tab is
		// tapped.
		layerSubCategoryDressing.setX(AppConsts.GAME_WIDTH);
		layerSubCategoryFork.setX(AppConsts.GAME_WIDTH);
		layerSubCategoryGarnishing.setX(AppConsts.GAME_WIDTH);
		
	}
	
	/**
	 * Maps ids 0 to 5 to the blue, brown, green, pink, red and yellow pans, each using a deep copy
	 * of the atlas region. Any other id matches no case and leaves the current texture in place.
	 */
	public void initializeSelectedPan(int pId)
	{
		switch(pId)
		{
		case 0:
			selectedPan.customSetTextureRegion(appController.getTpTextureDressPasta().get(TpDressPasta.PANBLUE_ID).deepCopy());
			break;
			
		case 1:
			selectedPan.customSetTextureRegion(appController.getTpTextureDressPasta().get(TpDressPasta.PANBROWN_ID).deepCopy());
			break;
		case 2:
			selectedPan.customSetTextureRegion(appController.getTpTextureDressPasta().get(TpDressPasta.PANGREEN_ID).deepCopy());
			break;

		case 3:
			selectedPan.customSetTextureRegion(appController.getTpTextureDressPasta().get(TpDressPasta.PANPINK_ID).deepCopy());
			break;

		case 4:
			selectedPan.customSetTextureRegion(appController.getTpTextureDressPasta().get(TpDressPasta.PANRED_ID).deepCopy());
			break;

		case 5:
			selectedPan.customSetTextureRegion(appController.getTpTextureDressPasta().get(TpDressPasta.PANYELLOW_ID).deepCopy());
			break;
		}
	}

	/**
	 * Maps ids 0 to 3 to the drill, hourglass, straw and wheel pasta; any other id leaves the
	 * pasta unchanged. Toppings read the bounds of selectedPasta at tap time, so if a new region
	 * changes the sprite's size, the scatter range of later taps changes with it.
	 */
	public void initializeSelectedPasta(int pId)
	{
		switch(pId)
		{
		case 0:
			selectedPasta.customSetTextureRegion(appController.getTpTextureDressPasta().get(TpDressPasta.PASTADRILL_ID).deepCopy());
			break;
			
		case 1:
			selectedPasta.customSetTextureRegion(appController.getTpTextureDressPasta().get(TpDressPasta.PASTAHOURGLASS_ID).deepCopy());
			break;
			
		case 2:
			selectedPasta.customSetTextureRegion(appController.getTpTextureDressPasta().get(TpDressPasta.PASTASTRAW_ID).deepCopy());
			break;

		case 3:
			selectedPasta.customSetTextureRegion(appController.getTpTextureDressPasta().get(TpDressPasta.PASTAWHEEL_ID).deepCopy());
			break;

		}
	}

	
	/**
	 * The attach order fixes the draw order: background, then pan and pasta, then tabs, then the
	 * three panels. Toppings attached later by taps go above all of these.
	 */
	public void attachLayers()
	{
		attachChild(layerBack);
		attachChild(layerFront);
		attachChild(layerMainCategory);
		attachChild(layerSubCategoryDressing);
		attachChild(layerSubCategoryFork);
		attachChild(layerSubCategoryGarnishing);
	}
	
	/**
	 * Resets the screen. It parks every panel five game widths to the right, so none shows until a
	 * tab is tapped, then detaches each stored topping through appController.detachSafely and
	 * clears the list. On an empty list the loop does nothing. Because the list is cleared
	 * afterwards, a later call will not try to detach the same toppings again.
	 */
	public void actionOnInit()
	{
		layerSubCategoryDressing.setX(AppConsts.GAME_WIDTH*5);
		layerSubCategoryFork.setX(AppConsts.GAME_WIDTH*5);
		layerSubCategoryGarnishing.setX(AppConsts.GAME_WIDTH*5);
		
		for(int i=0; i<mListDressedItems.size(); i++)
		{
			// Each topping is a direct child of this entity, added by a tap handler, so detaching
			// it removes it from the screen.
			appController.detachSafely((mListDressedItems.get(i)));
		}
		// Clearing after the loop keeps the indices stable while the loop walks the list.
		mListDressedItems.clear();
	}
}
