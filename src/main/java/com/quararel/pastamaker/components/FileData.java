/*
 * Wraps a list of CustomData; the constructor stores the reference it is given.
 */
package com.quararel.pastamaker.components;

import java.util.ArrayList;

public class FileData {

	public ArrayList<CustomData> mFileDataContainer;
	
	public FileData(ArrayList<CustomData> pFileDataContainer) {
		mFileDataContainer = pFileDataContainer;
	}
}
