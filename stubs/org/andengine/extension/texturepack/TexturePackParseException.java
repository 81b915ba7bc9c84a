// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.extension.texturepack;

import java.io.IOException;

public class TexturePackParseException extends IOException {

	private static final long serialVersionUID = 1L;

	public TexturePackParseException(Throwable pThrowable) {
		super(pThrowable);
	}
}
