/*
 * Six non-final static int IDs for views; the class is abstract, so it can't be instantiated
 * directly.
 */
package app.resources.ids;

public abstract class ViewIds {
    public static int titleView = 2131362169;
    public static int subtitleView = 2131362170;
    public static int iconView = 2131362171;
    public static int contentView = 2131362555;
    public static int footerView = 2131363568;
    public static int closeView = 2131363640;
}
