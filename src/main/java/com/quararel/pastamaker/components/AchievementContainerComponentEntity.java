/*
 * Builds one achievement row: a background sprite that carries the title and description texts and
 * the lock and icon sprites, all placed in the constructor and attached beneath the background,
 * which is then attached to this entity. The lock and icon start hidden and are public so callers
 * can show either one later.
 */
package com.quararel.pastamaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import android.opengl.GLES20;

import com.quararel.pastamaker.ApplicationController;

import org.andengine.entity.text.Text;

public class AchievementContainerComponentEntity extends CustomEntity {
	CustomSprite mComponentBg;
	public CustomSprite mLock,mIcon;
	Text mTextAchievementTitle, mTextAchievementDescription;
	public AchievementContainerComponentEntity(CustomSprite pComponentBg, CustomSprite pLock,
			CustomSprite pIcon, Text pTextAchievementTitle,
			Text pTextAchievementDescription) {
		super();
		mComponentBg = pComponentBg;
		mLock = pLock;
		mIcon = pIcon;
		mTextAchievementTitle = pTextAchievementTitle;
		mTextAchievementDescription = pTextAchievementDescription;
		pComponentBg.setHeight(pComponentBg.getHeight()+ApplicationController.getInstance().getY(30));
		mTextAchievementTitle.setY(ApplicationController.getInstance().getY(10));
		// The description sits directly under the title: the same top offset plus the title's
		// scaled height, so the title must already have its final size here.
		mTextAchievementDescription.setY(ApplicationController.getInstance().getY(10)+ mTextAchievementTitle.getHeightScaled());
		mComponentBg.attachChild(mTextAchievementTitle);
		mComponentBg.attachChild(mTextAchievementDescription);
		mComponentBg.attachChild(mLock);
		mComponentBg.attachChild(mIcon);
		mLock.setVisible(false);
		mIcon.setVisible(false);
		mComponentBg.setBlendFunction(GLES20.GL_SRC_ALPHA , GLES20.GL_ONE_MINUS_SRC_ALPHA);
		attachChild(mComponentBg);
	}
}
