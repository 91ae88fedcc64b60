package app.res;

public abstract class ColorResIds {

  /**
   * Non-final statics, so they are never inlined as compile-time constants.
   */
  public static int colorId1 = 2131099736;

  public static int colorId2 = 2131099779;

  public static int colorId3 = 2131099784;
}
