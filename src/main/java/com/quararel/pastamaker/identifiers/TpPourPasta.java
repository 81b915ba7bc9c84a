/*
 * Integer identifiers 0 to 13 for the pour-pasta screen's elements, in alphabetical order of the
 * names. The four pasta shapes appear twice, as particle entries 6 to 9 and as pasta entries 10 to
 * 13.
 */
package com.quararel.pastamaker.identifiers;

public interface TpPourPasta {

  public final static int BG_ID = 0;
  public final static int BOWL_ID = 1;
  public final static int BTNTEXT_ID = 2;
  public final static int MACHINEBTN_ID = 3;
  public final static int MACHINEHANDLE_ID = 4;
  public final static int MACHINEOUT_ID = 5;
  public final static int PARTCILEWHEEL_ID = 6;
  public final static int PARTICLEDRILL_ID = 7;
  public final static int PARTICLEHOURGLASS_ID = 8;
  public final static int PARTICLESTRAW_ID = 9;
  public final static int PASTADRILL_ID = 10;
  public final static int PASTAHOURGLASS_ID = 11;
  public final static int PASTASTRAW_ID = 12;
  public final static int PASTAWHEEL_ID = 13;
}
