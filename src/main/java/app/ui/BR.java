package app.ui;

/** Ids of the bound variables of the app.ui.databinding layouts. */
public class BR {
  public static final int _all = 0;

  public static final int conversation = 1;

  public static final int viewModel = 2;
}
