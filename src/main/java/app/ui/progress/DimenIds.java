/*
 * Two non-final static int IDs that any class can read or reassign.
 */
package app.ui.progress;

public abstract class DimenIds {
    public static int progressStrokeWidth = 2131165299;
    public static int progressPadding = 2131165304;
}
