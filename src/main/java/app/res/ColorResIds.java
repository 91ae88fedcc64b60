/*
 * Holds color resource ids as non-final static ints, plus one layout id read from another class.
 */
package app.res;

public abstract class ColorResIds {

  public static int colorId1 = 2131099736;

  public static int colorId2 = 2131099779;

  public static int colorId3 = 2131099784;
  /** The default exit dialog layout. */
  public static int defaultExit = uk.co.peldaria.audiobook.ebooks.R.layout.app_exit_dialog;
}
