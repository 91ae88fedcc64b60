/*
 * Two public static int values, not final, so any code can reassign them.
 */
package app.list;

public abstract class ResIds {
    public static int firstResId = 2131362403;
    public static int secondResId = 2131362404;
}
