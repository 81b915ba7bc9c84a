/*
 * Checks one achievement card's layout, built from plain 300x100 and 20x20 texture regions and two
 * Text entities on a font lambda that returns 20. The card must stretch its background and stack
 * the description under the two-line title. It must also hide the lock and the icon, make the
 * background the parent of the texts and the icon, become the background's own parent, and set
 * alpha blending on the background.
 */
package com.quararel.pastamaker.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import CustomClasses.CustomSprite;

import android.opengl.GLES20;

import com.quararel.pastamaker.PlayGame;

import java.util.ArrayList;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class AchievementContainerComponentEntityTest {

	@Test
	public void theCardGrowsAndStacksTheDescriptionUnderTheTitle() {
		PlayGame.start();
		final VertexBufferObjectManager vbom = new VertexBufferObjectManager();
		final FileData achievements = new FileData(new ArrayList<CustomData>());
		achievements.mFileDataContainer.add(new CustomData("Chef", 5, "Cook five pastas\nin a row"));
		final CustomData achievement = achievements.mFileDataContainer.get(0);
		final IFont font = () -> 20;
		// The title holds two lines, the title and the requirement, and its scale of 1.5 feeds the
		// description's expected y.
		final Text title = new Text(0, 0, font, achievement.mAchievementTitle + "\n" + achievement.mAchievementRequirement, vbom);
		title.setScale(1.5f);
		final Text description = new Text(0, 0, font, achievement.mAchievementDescription, vbom);
		final CustomSprite bg = new CustomSprite(0, 0, new TextureRegion(0, 0, 300, 100), vbom);
		final CustomSprite lock = new CustomSprite(0, 0, new TextureRegion(0, 0, 20, 20), vbom);
		final CustomSprite icon = new CustomSprite(0, 0, new TextureRegion(0, 0, 20, 20), vbom);

		final AchievementContainerComponentEntity card = new AchievementContainerComponentEntity(bg, lock, icon, title, description);
		assertEquals(130, bg.getHeight(), 0);
		assertEquals(10, title.getY(), 0);
		// Worked: the title top is 10, plus 2 lines * 20 * 1.5 gives 10 + 60 = 70.
		assertEquals(10 + 2 * 20 * 1.5f, description.getY(), 0);
		assertFalse(lock.isVisible());
		assertFalse(icon.isVisible());
		assertSame(bg, title.getParent());
		assertSame(bg, icon.getParent());
		assertSame(card, bg.getParent());
		assertEquals(GLES20.GL_ONE_MINUS_SRC_ALPHA, bg.getBlendFunctionDestination());
	}
}
