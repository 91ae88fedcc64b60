/*
 * Holds string resource ids as non-final static ints, so callers read them at run time rather than
 * inlining them.
 */
package app.res;

public abstract class StringResIds {

  public static int stringId1 = 2132017247;

  public static int stringId2 = 2132017347;

  public static int stringId3 = 2132017348;

  public static int stringId4 = 2132017349;

  public static int stringId5 = 2132017350;

  public static int stringId6 = 2132017351;

  public static int stringId7 = 2132017352;

  public static int stringId8 = 2132017353;

  public static int stringId9 = 2132017354;

  public static int stringId10 = 2132017465;

  public static int stringId11 = 2132017466;

  public static int stringId12 = 2132017467;

  public static int stringId13 = 2132017758;

  public static int stringId14 = 2132018131;

  public static int stringId15 = 2132018693;
  /**
   * Unlike the numbered literals above, this value is copied from another class's field when the
   * class initializes.
   */
  public static int initialButtonText = uk.co.peldaria.audiobook.ebooks.R.string.initial_button_text;
}
