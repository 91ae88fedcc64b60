/*
 * Holds one font resource id as a non-final static int.
 */
package app.res;

public abstract class FontResIds {

  public static int fontId1 = 2131296257;
}
