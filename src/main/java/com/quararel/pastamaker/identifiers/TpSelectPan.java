/*
 * Integer identifiers 0 to 7 for the select-pan screen: the BG and BTNTEXT entries, then six pan
 * colours from 2 to 7 in alphabetical order.
 */
package com.quararel.pastamaker.identifiers;

public interface TpSelectPan {

  public final static int BG_ID = 0;
  public final static int BTNTEXT_ID = 1;
  public final static int PANBLUE_ID = 2;
  public final static int PANBROWN_ID = 3;
  public final static int PANGREEN_ID = 4;
  public final static int PANPINK_ID = 5;
  public final static int PANRED_ID = 6;
  public final static int PANYELLOW_ID = 7;
  
}
