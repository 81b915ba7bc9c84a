/*
 * Serializable holder for two kinds of data: multiple-choice questions (four options and an
 * answer, or the answer alone) and achievements (title, an int requirement, description). Each
 * constructor fills only its own fields, so the others stay null, or zero for the int.
 */
package com.quararel.pastamaker.components;

import java.io.Serializable;

@SuppressWarnings("serial")
public class CustomData implements Serializable {
public String  mMcqOptionA,
mMcqOptionB,
mMcqOptionC,
mMcqOptionD,
mMcqAnswer,
mAchievementTitle,
mAchievementDescription;
public int  mAchievementRequirement;
//MCQ constructor
public CustomData ( String pMcqOptionA,
String pMcqOptionB,String pMcqOptionC,String pMcqOptionD,String pMcqAnswer) {
	super();
	mMcqOptionA = pMcqOptionA;
	mMcqOptionB = pMcqOptionB;
	mMcqOptionC = pMcqOptionC;
	mMcqOptionD = pMcqOptionD;
	mMcqAnswer = pMcqAnswer;
}
//Answer-only constructor
public CustomData ( String pMcqAnswer) {
	super();
	mMcqAnswer = pMcqAnswer;
}
//Achievement Constructor
public CustomData (String pAchievementTitle,int pAchievementRequirement,String pAchievementDescription) {
	super();
	mAchievementTitle = pAchievementTitle;
	mAchievementRequirement = pAchievementRequirement;
	mAchievementDescription = pAchievementDescription; 
}
}
