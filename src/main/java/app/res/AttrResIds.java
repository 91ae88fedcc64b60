/*
 * Holds one attribute resource id as a non-final static int.
 */
package app.res;

public abstract class AttrResIds {

  public static int attrId = 2130772067;
}
