/*
 * Two non-final static int IDs that any class can read or reassign.
 */
package app.resources.ids;

public abstract class StringIds {
    public static int titleString = 2132017373;
    public static int messageString = 2132017376;
}
