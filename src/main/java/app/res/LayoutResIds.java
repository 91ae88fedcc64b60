/*
 * Holds layout resource ids as non-final static ints; most are literals, and the last is copied
 * from another class.
 */
package app.res;

public abstract class LayoutResIds {

  public static int layoutId1 = 2131558433;

  public static int layoutId2 = 2131558506;

  public static int layoutId3 = 2131558519;

  public static int layoutId4 = 2131558544;

  public static int layoutId5 = 2131558567;

  public static int layoutId6 = 2131558822;

  public static int layoutId7 = 2131558878;
  /**
   * Unlike the numbered fields, this one is copied from another class's field when the class
   * initializes.
   */
  public static int paywallLoadingDialog = uk.co.peldaria.audiobook.ebooks.R.layout.paywall_loading_dialog;
}
