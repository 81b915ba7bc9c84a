/*
 * Integer identifiers 0 to 22 for the pasta-flavor screen's elements, assigned consecutively in
 * alphabetical order of the names.
 */
package com.quararel.pastamaker.identifiers;

public interface TpPastaFlavor {
  
  public final static int BG_ID = 0;
  public final static int BLENDER_ID = 1;
  public final static int BTNTEXT_ID = 2;
  public final static int PAN_ID = 3;
  /**
   * Pan entries run from PANCHEESE_ID at 4 to PANTOMATO_ID at 12, and PAPBUTTER_ID follows at 13
   * because it sorts after them.
   */
  public final static int PANCHEESE_ID = 4;
  public final static int PANEGG_ID = 5;
  public final static int PANGARLIC_ID = 6;
  public final static int PANGINGER_ID = 7;
  public final static int PANMILK_ID = 8;
  public final static int PANMIXTURELARGE_ID = 9;
  public final static int PANPEPPER_ID = 10;
  public final static int PANSALT_ID = 11;
  public final static int PANTOMATO_ID = 12;
  public final static int PAPBUTTER_ID = 13;
  /**
   * Shelf entries take 14 to 22; butter appears as SHELFBUTTER_ID here and as PAPBUTTER_ID above.
   */
  public final static int SHELFBUTTER_ID = 14;
  public final static int SHELFCHEESE_ID = 15;
  public final static int SHELFEGGS_ID = 16;
  public final static int SHELFGARLIC_ID = 17;
  public final static int SHELFGINGER_ID = 18;
  public final static int SHELFMILK_ID = 19;
  public final static int SHELFPEPPER_ID = 20;
  public final static int SHELFSALT_ID = 21;
  public final static int SHELFTOMATO_ID = 22;
}
