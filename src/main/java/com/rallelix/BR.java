package com.rallelix;

/** Ids of the bound variables of the com.rallelix.databinding layouts. */
public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
