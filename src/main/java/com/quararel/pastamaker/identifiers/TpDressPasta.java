/*
 * Integer identifiers 0 to 41 for the dress-pasta screen's elements, assigned consecutively in
 * alphabetical order of the constant names, so related entries are interleaved rather than
 * grouped. The values only mean something within this interface: PASTADRILL_ID is 36 here, 4 in
 * TpChoosePasta and 10 in TpPourPasta.
 */
package com.quararel.pastamaker.identifiers;

public interface TpDressPasta {

  public final static int BG_ID = 0;
  /**
   * Six bottle entries take 1 to 6, and each has a matching PANBOTTLE entry 22 higher, e.g.
   * BOTTLEBBQ_ID 1 and PANBOTTLEBBQ_ID 23.
   */
  public final static int BOTTLEBBQ_ID = 1;
  public final static int BOTTLEGREEN_ID = 2;
  public final static int BOTTLEMAYO_ID = 3;
  public final static int BOTTLEMUSTARD_ID = 4;
  public final static int BOTTLEPINEAPPLE_ID = 5;
  public final static int BOTTLETOMATO_ID = 6;
  public final static int BTNDRESSING_ID = 7;
  public final static int BTNFORK_ID = 8;
  public final static int BTNGARNISHING_ID = 9;
  public final static int BTNTEXT_ID = 10;
  public final static int FORKBLUE_ID = 11;
  public final static int FORKBROWN_ID = 12;
  public final static int FORKGREEN_ID = 13;
  public final static int FORKPINK_ID = 14;
  public final static int FORKRED_ID = 15;
  public final static int FORKYELLOW_ID = 16;
  public final static int GARNISHINGBLACKOLIVE_ID = 17;
  public final static int GARNISHINGGREENOLIVE_ID = 18;
  public final static int GARNISHINGHERB_ID = 19;
  public final static int GARNISHINGPINEAPPLE_ID = 20;
  public final static int GARNISHINGREDCHILLI_ID = 21;
  /**
   * The PANBOTTLE entries sort between PANBLUE and PANBROWN, so the six pan colours are not
   * contiguous: blue is 22, and brown to yellow are 29 to 33.
   */
  public final static int PANBLUE_ID = 22;
  public final static int PANBOTTLEBBQ_ID = 23;
  public final static int PANBOTTLEGREEN_ID = 24;
  public final static int PANBOTTLEMAYO_ID = 25;
  public final static int PANBOTTLEMUSTARD_ID = 26;
  public final static int PANBOTTLEPINEAPPLE_ID = 27;
  public final static int PANBOTTLETOMATO_ID = 28;
  public final static int PANBROWN_ID = 29;
  public final static int PANGREEN_ID = 30;
  public final static int PANPINK_ID = 31;
  public final static int PANRED_ID = 32;
  public final static int PANYELLOW_ID = 33;
  public final static int PARTICLEPINKSAUCE_ID = 34;
  public final static int PARTICLESAUCE_ID = 35;
  public final static int PASTADRILL_ID = 36;
  public final static int PASTAHOURGLASS_ID = 37;
  public final static int PASTASTRAW_ID = 38;
  public final static int PASTAWHEEL_ID = 39;
  public final static int SAUCE_ID = 40;
  public final static int SAUCEPAN_ID = 41;

}
