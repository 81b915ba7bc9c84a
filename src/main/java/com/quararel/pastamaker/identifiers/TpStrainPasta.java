/*
 * Integer identifiers 0 to 2 for the strain-pasta screen's elements, in alphabetical order.
 */
package com.quararel.pastamaker.identifiers;

public interface TpStrainPasta {
  
  public final static int BTNTEXT_ID = 0;
  public final static int STRAINER_ID = 1;
  public final static int STRAINERWATER_ID = 2; 
}
