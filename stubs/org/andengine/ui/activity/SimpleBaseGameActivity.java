// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.ui.activity;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Builds the engine from the options, loads the resources, sets the scene that onCreateScene
 * gives, shows the engine's view and starts the engine; the engine stops while the activity is
 * paused.
 */
public abstract class SimpleBaseGameActivity extends Activity {

	protected Engine mEngine;

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources() throws IOException;

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		try {
			onCreateResources();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		mEngine.setScene(onCreateScene());
		final View renderView = new View(this);
		renderView.setOnTouchListener(mEngine);
		setContentView(renderView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mEngine.stop();
	}

	public Engine getEngine() { return mEngine; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }
	public TextureManager getTextureManager() { return mEngine.getTextureManager(); }
}
