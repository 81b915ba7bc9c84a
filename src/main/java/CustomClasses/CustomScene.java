package CustomClasses;

import org.andengine.entity.scene.Scene;

/**
 * Base of every scene. A scene builds itself in four steps (layers, their components, the
 * components into the layers, the layers into the scene) and answers the back key itself.
 */
public abstract class CustomScene extends Scene {

	public abstract void onBackPressed();

	public abstract void initializeLayers();

	public abstract void initializeLayersComponents();

	public abstract void populateLayers();

	public abstract void attachLayers();
}
