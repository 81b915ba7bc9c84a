/*
 * Starts the game through the engine's three creation callbacks, which run in order: engine
 * options, then resources, then the scene. The first callback registers this activity with the
 * ApplicationController singleton. Each later callback fills fields of that singleton, and the
 * scenes read those fields while they build, so the texture packs and tracks must be stored before
 * any scene is made. The back key goes to whichever CustomScene is on the engine.
 */
package com.quararel.pastamaker;

import CustomClasses.CustomScene;

import android.view.KeyEvent;

import com.ironsource.mobilcore.MobileCore;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.texturepack.TexturePackLoader;
import org.andengine.extension.texturepack.TexturePackTextureRegionLibrary;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The launcher activity: a 480x800 portrait camera, the eight texture packs and the two music
 * tracks, the scenes, and the main menu to start with.
 */
public class ActivityGameplay extends SimpleBaseGameActivity {

	ApplicationController appController;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The controller is fetched in the first callback the engine makes, because
		// onCreateResources and onCreateScene both use this field.
		appController = ApplicationController.getInstance();
		appController.mActivityGameplay = this;
		// The camera is the design size, so ApplicationController.getX(240) gives 240 * 480 / 480
		// = 240, and design units equal scene units.
		final Camera camera = new Camera(0, 0, AppConsts.GAME_WIDTH, AppConsts.GAME_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(AppConsts.GAME_WIDTH, AppConsts.GAME_HEIGHT), camera);
	}

	@Override
	protected void onCreateResources() throws IOException {
		// The engine is stored before any scene exists, because getX, getY and detachSafely read
		// it.
		appController.mGameEngine = mEngine;

		final TexturePackLoader loader = new TexturePackLoader(getAssets(), getTextureManager());
		appController.mTpTextureMainMenu = loadTexturePack(loader, "mainmenu");
		appController.mTpTextureChoosePasta = loadTexturePack(loader, "choosepasta");
		appController.mTpTexturePourPasta = loadTexturePack(loader, "pourpasta");
		appController.mTpTextureCookPasta = loadTexturePack(loader, "cookpasta");
		appController.mTpTextureStrainPasta = loadTexturePack(loader, "strainpasta");
		appController.mTpTextureFlavorPasta = loadTexturePack(loader, "pastaflavor");
		appController.mTpTextureSelectPan = loadTexturePack(loader, "selectpan");
		appController.mTpTextureDressPasta = loadTexturePack(loader, "dresspasta");

		// This is set before the tracks are created, so mainmenu.wav is read as mfx/mainmenu.wav.
		MusicFactory.setAssetBasePath("mfx/");
		// Track 0 plays on the menu and track 1 in gameplay, and SceneGamePlay.onBackPressed swaps
		// between them by these indexes.
		appController.mArrayMusic = new Music[] {
				MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "mainmenu.wav"),
				MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "gameplay.wav") };
	}

	private TexturePackTextureRegionLibrary loadTexturePack(TexturePackLoader pLoader, String pName)
			throws IOException {
		// Each pack's XML descriptor is read with gfx/ as the base path, so "mainmenu" loads
		// mainmenu.xml from there.
		return pLoader.loadFromAsset(pName + ".xml", "gfx/").getTexturePackTextureRegionLibrary();
	}

	@Override
	protected Scene onCreateScene() {
		// The SceneLoading constructor already reads the main-menu pack, so the scenes can only be
		// built after onCreateResources has run.
		appController.mSceneLoading = new SceneLoading();
		appController.mSceneGamePlay = new SceneGamePlay();
		appController.mSceneMainMenu = new SceneMainMenu();

		if (GamePrefs.isMusicOn()) {
			appController.getArrayMusic()[0].setLooping(true);
			appController.getArrayMusic()[0].play();
		}
		return appController.mSceneMainMenu;
	}

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		// Every scene set on the engine must be a CustomScene, or this cast fails. Returning true
		// stops the activity's default back handling, which would finish it.
		if (pKeyCode == KeyEvent.KEYCODE_BACK) {
			((CustomScene) mEngine.getScene()).onBackPressed();
			return true;
		}
		return super.onKeyDown(pKeyCode, pEvent);
	}

	/**
	 * Hands an ad request on to the ad SDK.
	 */
	public void adsInitialization(int pRequest) {
		MobileCore.init(this, pRequest);
	}
}
