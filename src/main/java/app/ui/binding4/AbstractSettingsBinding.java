/*
 * Base data binding for a settings row that keeps its root, icons, button row, texts and divider
 * as final fields. The static inflate methods build an instance from the settings layout resource
 * through ViewDataBinding.inflateInternal, with no parent. The caller therefore attaches the
 * returned root itself.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class AbstractSettingsBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final LinearLayout buttonsLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView footerText;

    public final View divider;

    protected AbstractSettingsBinding(Object _bindingComponent, View _root
            , int _localFieldCount, ConstraintLayout root, ImageView iconStart
            , ImageView iconEnd, LinearLayout buttonsLayout
            , TextView titleText, TextView subtitleText
            , TextView descriptionText, TextView footerText,
                                      View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.buttonsLayout = buttonsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.divider = divider;
    }

    /**
     * Delegates to the two-argument form with a null binding component.
     */
    public static AbstractSettingsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the new view is added nowhere. The
     * cast assumes the layout's binding is of this type and throws ClassCastException if it is
     * not.
     */
    public static AbstractSettingsBinding inflate(LayoutInflater inflater, Object component) {
        return (AbstractSettingsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.settings, null, false, component);
    }

}
