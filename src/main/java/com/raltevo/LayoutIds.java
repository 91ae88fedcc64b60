/*
 * Holds a single public static int, not final, so it can be reassigned.
 */
package com.raltevo;

public abstract class LayoutIds {
    public static int spinnerItemLayoutId = 2131558877;
}
