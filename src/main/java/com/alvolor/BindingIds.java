package com.alvolor;

/** Ids of the bound variables of the com.alvolor data-binding layouts (the module's BR). */
public class BindingIds {
  public static final int _all = 0;

  public static final int c = 1;

  public static final int fieldId = 2;

  public static final int frag = 3;

  public static final int h = 4;
}
