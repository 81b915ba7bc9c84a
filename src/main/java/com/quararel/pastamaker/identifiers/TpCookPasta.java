/*
 * Integer identifiers 0 to 8 for the cook-pasta screen's elements, assigned in alphabetical order
 * of the names, including three numbered smoke entries.
 */
package com.quararel.pastamaker.identifiers;

public interface TpCookPasta {
  
  public final static int BG_ID = 0;
  public final static int BTNNEXT_ID = 1;
  public final static int CAP_ID = 2;
  public final static int COOKER_ID = 3;
  public final static int FIRE_ID = 4;
  public final static int OVENBUTTON_ID = 5;
  public final static int SMOKE1_ID = 6;
  public final static int SMOKE2_ID = 7;
  public final static int SMOKE3_ID = 8;
}
