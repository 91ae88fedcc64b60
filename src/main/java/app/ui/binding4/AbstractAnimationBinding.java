/*
 * Holds the animation view and title view of a data-binding layout. A subclass finds both views in
 * the inflated tree and passes them in.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractAnimationBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final TextView title;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding; the two view fields
     * are final and set only here.
     */
    protected AbstractAnimationBinding(Object _bindingComponent, View _root
            , int _localFieldCount, LottieAnimationView animationView
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.title = title;
    }
}
