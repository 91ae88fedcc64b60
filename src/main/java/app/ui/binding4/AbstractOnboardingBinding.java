/*
 * Base data binding for an onboarding screen. It exposes two side panels, an action button, a
 * ViewPager2 pager and a title and subtitle as final public fields, so callers reach these views
 * without searching the tree. A subclass finds the views and passes them to the constructor in
 * parameter order.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AbstractOnboardingBinding extends ViewDataBinding {

    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final Button actionButton;
    public final ViewPager2 pager;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Argument order matters. A subclass maps its binding-array slots onto these parameters, and
     * swapping the two LinearLayouts or the two TextViews would still compile but bind the wrong
     * views.
     */
    protected AbstractOnboardingBinding(Object _bindingComponent, View _root
            , int _localFieldCount, LinearLayout leftPanel, LinearLayout rightPanel
            , Button actionButton, ViewPager2 pager, TextView titleText
            , TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.actionButton = actionButton;
        this.pager = pager;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
