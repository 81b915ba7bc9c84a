package com.quararel.pastamaker;

import CustomClasses.CustomEntity;
import CustomClasses.CustomScene;
import CustomClasses.CustomSprite;

import com.quararel.pastamaker.identifiers.TpMainMenu;

/**
 * Shown between the main menu and the gameplay: the main menu's background.
 */
public class SceneLoading extends CustomScene {

	ApplicationController appController;

	CustomEntity mLayerBack;
	CustomSprite mBg;

	public SceneLoading() {
		appController = ApplicationController.getInstance();
		initializeLayers();
		initializeLayersComponents();
		populateLayers();
		attachLayers();
	}

	// The back key waits for the loading to end.
	@Override
	public void onBackPressed() {
	}

	@Override
	public void initializeLayers() {
		mLayerBack = new CustomEntity();
	}

	@Override
	public void initializeLayersComponents() {
		mBg = new CustomSprite(0, 0, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUBG_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
	}

	@Override
	public void populateLayers() {
		mLayerBack.attachChild(mBg);
	}

	@Override
	public void attachLayers() {
		attachChild(mLayerBack);
	}
}
