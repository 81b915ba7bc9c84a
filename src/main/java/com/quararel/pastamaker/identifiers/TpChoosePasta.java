/*
 * Integer identifiers for the choose-pasta screen's elements, numbered consecutively from 0 in the
 * alphabetical order of the constant names.
 */
package com.quararel.pastamaker.identifiers;

public interface TpChoosePasta {
  
  public final static int BTNBG_ID = 0;
  public final static int BTNTEXT_ID = 1;
  public final static int CHOOSEPASTABG_ID = 2;
  public final static int CHOOSEPASTATOPBAR_ID = 3;
  public final static int PASTADRILL_ID = 4;
  public final static int PASTAHOURGLASS_ID = 5;
  public final static int PASTASTRAW_ID = 6;
  public final static int PASTAWHEEL_ID = 7;
}
