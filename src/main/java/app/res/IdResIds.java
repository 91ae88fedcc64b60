/*
 * Gives view ids numbered names; each field copies the id named beside it when the class
 * initializes, and the numbering follows no order of the layouts. The fields are not final, so
 * they are not compile-time constants. Callers therefore read the current value at run time
 * instead of having it inlined, and they see any reassignment.
 */
package app.res;

public abstract class IdResIds {

  public static int viewId1 = R.id.secondText;

  public static int viewId2 = R.id.spacer;

  public static int viewId3 = R.id.thirdText;

  public static int viewId4 = R.id.navHostFragment;

  public static int viewId5 = R.id.textpairFirstChoose;

  public static int viewId6 = R.id.topAppbar;

  public static int viewId7 = R.id.chooseLayout;

  public static int viewId8 = R.id.thirdChooseLayout;

  public static int viewId9 = R.id.itemConstraintLayout;

  public static int viewId10 = R.id.container;

  public static int viewId11 = R.id.secondChooseLayout;

  public static int viewId12 = R.id.iconView;

  public static int viewId13 = R.id.list;

  public static int viewId14 = R.id.lottieAnimationView;

  public static int viewId15 = R.id.textLayout;

  public static int viewId16 = R.id.topLabelText;

  public static int viewId17 = R.id.textpairSecondChoose;

  public static int viewId18 = R.id.firstText;

  public static int viewId19 = R.id.textViewMain;

  public static int viewId20 = R.id.textViewSecond;

  public static int viewId21 = R.id.textViewThird;
}
