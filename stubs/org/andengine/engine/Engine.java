// Stand-in for AndEngine (not served by any registry here): only what this project calls.
// Nothing is rendered: the engine ticks its scene at a fixed frame on the main looper, so that
// the looper's clock is the game's clock, and hands it the touches of its view.
package org.andengine.engine;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

public class Engine implements View.OnTouchListener {

	public static final long FRAME_MILLISECONDS = 20;

	private final Camera mCamera;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			onUpdate(FRAME_MILLISECONDS / 1000f);
			mHandler.postDelayed(this, FRAME_MILLISECONDS);
		}
	};
	private Scene mScene;

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public Camera getCamera() { return mCamera; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
	public TextureManager getTextureManager() { return mTextureManager; }
	public MusicManager getMusicManager() { return mMusicManager; }
	public Scene getScene() { return mScene; }
	public void setScene(Scene pScene) { mScene = pScene; }

	public void start() {
		mHandler.removeCallbacks(mTick);
		mHandler.postDelayed(mTick, FRAME_MILLISECONDS);
	}

	public void stop() {
		mHandler.removeCallbacks(mTick);
	}

	/**
	 * Runs pRunnable at the start of the next update.
	 */
	public void runOnUpdateThread(Runnable pRunnable) {
		mUpdateThreadRunnables.add(pRunnable);
	}

	public void onUpdate(float pSecondsElapsed) {
		final ArrayList<Runnable> runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
		mUpdateThreadRunnables.clear();
		for (Runnable runnable : runnables)
			runnable.run();
		if (mScene != null)
			mScene.onUpdate(pSecondsElapsed);
	}

	/**
	 * Scales the view's touch to the camera and hands it to the scene.
	 */
	@Override
	public boolean onTouch(View pView, MotionEvent pMotionEvent) {
		if (mScene != null && pView.getWidth() > 0 && pView.getHeight() > 0)
			mScene.onSceneTouchEvent(new TouchEvent(
					pMotionEvent.getX() * mCamera.getWidth() / pView.getWidth(),
					pMotionEvent.getY() * mCamera.getHeight() / pView.getHeight(),
					pMotionEvent.getActionMasked()));
		return true;
	}
}
