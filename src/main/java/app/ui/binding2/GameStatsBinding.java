/*
 * Holds the views of a game screen as public final fields, all assigned once by the protected
 * constructor. They include the binding of its embedded layout, which gives callers access to that
 * layout's own views. A concrete subclass such as GameScreenBinding does the view lookup and
 * supplies each reference.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.skydoves.progressview.ProgressView;

public abstract class GameStatsBinding extends ViewDataBinding {
    public final LinearLayoutCompat actionsLayout;
    public final AnimatedItemBinding gameContentInclude;
    public final LinearLayoutCompat footerLayout;
    public final TextView footerText;
    public final FrameLayout loadingContainer;
    public final FrameLayout progressContainer;
    public final ProgressView progressView;
    public final LinearLayout statsLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameters arrive in a different order from the fields: stats layout, actions layout, title,
     * loading container, subtitle, include binding, footer layout, footer text, progress
     * container, progress view. Swapping the two FrameLayouts, the two LinearLayoutCompats or any
     * two TextViews would compile but bind the wrong views.
     */
    protected GameStatsBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, LinearLayoutCompat linearLayoutCompat, TextView textView, FrameLayout frameLayout, TextView textView2, AnimatedItemBinding animatedItemBinding, LinearLayoutCompat linearLayoutCompat2, TextView textView3, FrameLayout frameLayout2, ProgressView progressView) {
        super(bindingComponent, view, localFieldCount);
        this.statsLayout = linearLayout;
        this.actionsLayout = linearLayoutCompat;
        this.titleText = textView;
        this.loadingContainer = frameLayout;
        this.subtitleText = textView2;
        this.gameContentInclude = animatedItemBinding;
        this.footerLayout = linearLayoutCompat2;
        this.footerText = textView3;
        this.progressContainer = frameLayout2;
        this.progressView = progressView;
    }
}
