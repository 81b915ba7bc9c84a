package com.quararel.pastamaker;

import CustomClasses.CustomEntity;
import CustomClasses.CustomScene;

import com.quararel.pastamaker.components.EntityChoosePasta;
import com.quararel.pastamaker.components.EntityCookPasta;
import com.quararel.pastamaker.components.EntityDressPasta;
import com.quararel.pastamaker.components.EntityEatPasta;
import com.quararel.pastamaker.components.EntityFlavorPasta;
import com.quararel.pastamaker.components.EntityPourPasta;
import com.quararel.pastamaker.components.EntitySelectPan;
import com.quararel.pastamaker.components.EntityStrainPasta;

/**
 * The gameplay scene. Its layers are the steps of making the pasta; one step at a time stands on
 * screen at x 0, the others wait at -GAME_WIDTH. The steps store the chosen pasta and pan here.
 */
public class SceneGamePlay extends CustomScene {

	ApplicationController appController;

	public EntityChoosePasta entityChoosePasta;
	public EntityPourPasta entityPourPasta;
	public EntityCookPasta entityCookPasta;
	public EntityStrainPasta entityStrainPasta;
	public EntityFlavorPasta entityFlavorPasta;
	public EntitySelectPan entitySelectPan;
	public EntityDressPasta entityDressPasta;
	public EntityEatPasta entityEatPasta;

	// -1 while nothing is chosen
	public int ID_CHOSEN_PASTA = -1;
	public int ID_CHOSEN_PAN = -1;

	public SceneGamePlay() {
		appController = ApplicationController.getInstance();
		initializeLayers();
		initializeLayersComponents();
		populateLayers();
		attachLayers();
	}

	/**
	 * Back to the main menu; with music on, the gameplay track pauses and the menu's resumes.
	 */
	@Override
	public void onBackPressed() {
		appController.getGameEngine().setScene(appController.getSceneMainMenu());
		if (GamePrefs.isMusicOn()) {
			appController.getArrayMusic()[1].pause();
			appController.getArrayMusic()[0].resume();
		}
	}

	@Override
	public void initializeLayers() {
		entityChoosePasta = new EntityChoosePasta(this);
		entityPourPasta = new EntityPourPasta(this);
		entityCookPasta = new EntityCookPasta(this);
		entityStrainPasta = new EntityStrainPasta(this);
		entityFlavorPasta = new EntityFlavorPasta(this);
		entitySelectPan = new EntitySelectPan(this);
		entityDressPasta = new EntityDressPasta(this);
		entityEatPasta = new EntityEatPasta(this);
	}

	// Each step builds its own components.
	@Override
	public void initializeLayersComponents() {
	}

	@Override
	public void populateLayers() {
		entityChoosePasta.setX(0);
		entityPourPasta.setX(-AppConsts.GAME_WIDTH);
		entityCookPasta.setX(-AppConsts.GAME_WIDTH);
		entityStrainPasta.setX(-AppConsts.GAME_WIDTH);
		entityFlavorPasta.setX(-AppConsts.GAME_WIDTH);
		entitySelectPan.setX(-AppConsts.GAME_WIDTH);
		entityDressPasta.setX(-AppConsts.GAME_WIDTH);
		entityEatPasta.setX(-AppConsts.GAME_WIDTH);
	}

	@Override
	public void attachLayers() {
		attachChild(entityChoosePasta);
		attachChild(entityPourPasta);
		attachChild(entityCookPasta);
		attachChild(entityStrainPasta);
		attachChild(entityFlavorPasta);
		attachChild(entitySelectPan);
		attachChild(entityDressPasta);
		attachChild(entityEatPasta);
	}

	/**
	 * Hides pFrom (off screen at -GAME_WIDTH, not updating) and shows pTo (at 0, updating).
	 */
	public void setEntityVisibility(CustomEntity pFrom, CustomEntity pTo) {
		pFrom.setX(-AppConsts.GAME_WIDTH);
		pFrom.setIgnoreUpdate(true);
		pTo.setX(0);
		pTo.setIgnoreUpdate(false);
	}
}
