// Stand-in for AndEngine (not served by any registry here): only what this project calls.
package org.andengine.extension.texturepack;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.opengl.texture.TextureManager;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import android.content.res.AssetManager;

/**
 * Reads a texture pack's XML from the assets: its root names the atlas image, and each
 * textureregion element gives a region's id, source name and rectangle. The atlas image is opened
 * too, so that a missing one fails here, as it would on a device.
 */
public class TexturePackLoader {

	private final AssetManager mAssetManager;

	public TexturePackLoader(AssetManager pAssetManager, TextureManager pTextureManager) {
		mAssetManager = pAssetManager;
	}

	public TexturePack loadFromAsset(String pAssetPath, String pAssetBasePath) throws TexturePackParseException {
		try {
			final InputStream xml = mAssetManager.open(pAssetBasePath + pAssetPath);
			final Element texture;
			try {
				texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getDocumentElement();
			} finally {
				xml.close();
			}
			mAssetManager.open(pAssetBasePath + texture.getAttribute("file")).close();

			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			final NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				final Element region = (Element) regions.item(i);
				library.put(Integer.parseInt(region.getAttribute("id")), new TexturePackTextureRegion(
						Float.parseFloat(region.getAttribute("x")), Float.parseFloat(region.getAttribute("y")),
						Float.parseFloat(region.getAttribute("width")), Float.parseFloat(region.getAttribute("height")),
						region.getAttribute("src")));
			}
			return new TexturePack(library);
		} catch (Exception e) {
			throw new TexturePackParseException(e);
		}
	}
}
