/*
 * Integer identifiers 0 to 20 for the main menu's elements, assigned consecutively in alphabetical
 * order of the constant names. Numbered variants such as the six noodle entries sit together at 9
 * to 14 only because they share a prefix, and adding a name that sorts before them while keeping
 * the order would shift every later value by one.
 */
package com.quararel.pastamaker.identifiers;

public interface TpMainMenu {
  
  public final static int MAINMENUBG_ID = 0;
  public final static int MAINMENUCAPSICUM1_ID = 1;
  public final static int MAINMENUCAPSICUM2_ID = 2;
  public final static int MAINMENUCARROT_ID = 3;
  public final static int MAINMENUFORK_ID = 4;
  public final static int MAINMENUGREENLARGE_ID = 5;
  public final static int MAINMENUGREENSMALL_ID = 6;
  public final static int MAINMENULOGO1_ID = 7;
  public final static int MAINMENULOGO2_ID = 8;
  public final static int MAINMENUNOODLE1_ID = 9;
  public final static int MAINMENUNOODLE2_ID = 10;
  public final static int MAINMENUNOODLE3_ID = 11;
  public final static int MAINMENUNOODLE4_ID = 12;
  public final static int MAINMENUNOODLE5_ID = 13;
  public final static int MAINMENUNOODLE6_ID = 14;
  public final static int MAINMENUONION_ID = 15;
  public final static int MAINMENUPAN_ID = 16;
  public final static int MAINMENUPLAY_ID = 17;
  public final static int MAINMENUREDCHILLILARGE_ID = 18;
  public final static int MAINMENUREDCHILLISMALL_ID = 19;
  public final static int MAINMENUTOMATO_ID = 20;
}
