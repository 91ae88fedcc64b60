/*
 * Holds drawable resource ids as non-final static ints.
 */
package app.res;

public abstract class DrawableResIds {

  public static int drawableId1 = 2131231075;

  public static int drawableId2 = 2131231118;

  public static int drawableId3 = 2131231171;
}
