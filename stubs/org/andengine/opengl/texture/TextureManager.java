// Stand-in for AndEngine (not served by any registry here): only what this project calls.
// Nothing is drawn here, so this is only the token that texture loaders are handed.
package org.andengine.opengl.texture;

public class TextureManager {
}
