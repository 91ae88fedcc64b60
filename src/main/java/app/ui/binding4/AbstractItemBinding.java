/*
 * Base data binding for a list-row layout. It fixes one icon and four text views at construction.
 * It also has a protected item slot, which stays null until a subclass or same-package code
 * assigns it.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import data.ListItem;

public abstract class AbstractItemBinding extends ViewDataBinding {


    public final AppCompatImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;

    /**
     * Starts null, and this class offers no setter, so only subclasses or code in this package can
     * fill it.
     */
    protected ListItem item;

    /**
     * Each view argument must already have been found under the root; the superclass only records
     * the component, root and observed-field count.
     */
    protected AbstractItemBinding(Object _bindingComponent, View _root
            , int _localFieldCount, AppCompatImageView icon
            , TextView titleText, TextView subtitleText
            , TextView valueText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
