/*
 * Holds one dimension resource id as a non-final static int.
 */
package app.res;

public abstract class DimenResIds {

  public static int dimenId1 = 2131165272;
}
