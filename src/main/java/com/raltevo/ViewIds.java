/*
 * Holds two public static ints, not final, readable and writable anywhere.
 */
package com.raltevo;

public abstract class ViewIds {
    public static int spinnerViewId = 2131363244;
    public static int searchViewId = 2131362727;
}
