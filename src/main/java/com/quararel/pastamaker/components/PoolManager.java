package com.quararel.pastamaker.components;

import android.util.Log;

import com.quararel.pastamaker.ApplicationController;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Lazily created singleton. Its field initializers read the gameplay activity's vertex buffer
 * manager, so getInstance must be called after that activity is set. Each call logs whether it
 * created the instance.
 */
public class PoolManager {

	private static final String TAG = "PoolManager";
	
	public ApplicationController appController = ApplicationController.getInstance();
	public VertexBufferObjectManager vertexBufferObjectManager = appController.getActivityGameplay().getVertexBufferObjectManager();
	/**
	 * The only instance of this class
	 */
	public static PoolManager mPoolManager;

	
	/**
	 * Constructor is disabled, instead use getInstance() method to work with
	 * this static singleton class.
	 */
	private PoolManager() {
		
	}

	/**
	 * Use getInstance() to retrieve the only instance of this singleton class
	 * in the application.
	 * 
	 * @return The only instance of this class
	 */
	public static PoolManager getInstance() {
		if (mPoolManager == null){
			mPoolManager = new PoolManager();
			Log.i(TAG, "if");
		}
		else{
			Log.i(TAG, "else");
		}
		return mPoolManager;
	}
	
}
