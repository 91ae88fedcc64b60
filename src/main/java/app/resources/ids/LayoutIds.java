/*
 * One non-final static int ID that any class can read or reassign.
 */
package app.resources.ids;

public abstract class LayoutIds {
    public static int mainLayout = 2131558511;
}
