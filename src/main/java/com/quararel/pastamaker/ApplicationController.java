package com.quararel.pastamaker;

import CustomClasses.ICustomMethodCallback;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.andengine.audio.music.Music;
import org.andengine.engine.Engine;
import org.andengine.entity.IEntity;
import org.andengine.extension.texturepack.TexturePackTextureRegionLibrary;

/**
 * Lazily created singleton that holds what the screens share: the activity, its engine, the
 * scenes, the music and the texture packs. ActivityGameplay fills it while it starts.
 */
public class ApplicationController {

	public static ApplicationController mApplicationController;

	public ActivityGameplay mActivityGameplay;
	public Engine mGameEngine;
	public SceneLoading mSceneLoading;
	public SceneMainMenu mSceneMainMenu;
	public SceneGamePlay mSceneGamePlay;
	// track 0 is the main menu's, track 1 the gameplay's
	public Music[] mArrayMusic;

	public TexturePackTextureRegionLibrary mTpTextureMainMenu, mTpTextureChoosePasta,
			mTpTexturePourPasta, mTpTextureCookPasta, mTpTextureStrainPasta,
			mTpTextureFlavorPasta, mTpTextureSelectPan, mTpTextureDressPasta;

	private ApplicationController() {
	}

	public static ApplicationController getInstance() {
		if (mApplicationController == null)
			mApplicationController = new ApplicationController();
		return mApplicationController;
	}

	public ActivityGameplay getActivityGameplay() { return mActivityGameplay; }
	public Engine getGameEngine() { return mGameEngine; }
	public SceneLoading getSceneLoading() { return mSceneLoading; }
	public SceneMainMenu getSceneMainMenu() { return mSceneMainMenu; }
	public SceneGamePlay getSceneGamePlay() { return mSceneGamePlay; }
	public Music[] getArrayMusic() { return mArrayMusic; }

	public TexturePackTextureRegionLibrary getTpTextureMainMenu() { return mTpTextureMainMenu; }
	public TexturePackTextureRegionLibrary getTpTextureChoosePasta() { return mTpTextureChoosePasta; }
	public TexturePackTextureRegionLibrary getTpTexturePourPasta() { return mTpTexturePourPasta; }
	public TexturePackTextureRegionLibrary getTpTextureCookPasta() { return mTpTextureCookPasta; }
	public TexturePackTextureRegionLibrary getTpTextureStrainPasta() { return mTpTextureStrainPasta; }
	public TexturePackTextureRegionLibrary getTpTextureFlavorPasta() { return mTpTextureFlavorPasta; }
	public TexturePackTextureRegionLibrary getTpTextureSelectPan() { return mTpTextureSelectPan; }
	public TexturePackTextureRegionLibrary getTpTextureDressPasta() { return mTpTextureDressPasta; }

	/**
	 * Design units (the 480x800 that the screens are laid out in) to scene units.
	 */
	public float getX(float pX) {
		return pX * mGameEngine.getCamera().getWidth() / AppConsts.GAME_WIDTH;
	}

	public float getY(float pY) {
		return pY * mGameEngine.getCamera().getHeight() / AppConsts.GAME_HEIGHT;
	}

	/**
	 * A dialog whose positive button calls customMethodCallback1 and negative button
	 * customMethodCallback2.
	 */
	public AlertDialog getAlertDialog(int pTitleId, String pMessage, String pPositive,
			String pNegative, final ICustomMethodCallback pCallback) {
		return new AlertDialog.Builder(mActivityGameplay)
				.setTitle(pTitleId)
				.setMessage(pMessage)
				.setPositiveButton(pPositive, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface pDialog, int pWhich) {
						pCallback.customMethodCallback1();
					}
				})
				.setNegativeButton(pNegative, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface pDialog, int pWhich) {
						pCallback.customMethodCallback2();
					}
				})
				.create();
	}

	/**
	 * Takes pEntity off its parent, if it has one, on the engine's next update, so that no update
	 * under way loses an entity it is running.
	 */
	public void detachSafely(final IEntity pEntity) {
		mGameEngine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				pEntity.detachSelf();
			}
		});
	}
}
