/*
 * Two non-final static int IDs that any class can read or reassign.
 */
package app.resources.ids;

public abstract class ButtonIds {
    public static int primaryButton = 2131230893;
    public static int secondaryButton = 2131230894;
}
