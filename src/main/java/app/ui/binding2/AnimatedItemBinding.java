/*
 * Holds the seven views of an animated item as final fields, set once by the protected
 * constructor. These are a Lottie animation, two flexbox rows, two images, a progress bar and a
 * title. Subclasses find the views in their layout and implement the binding lifecycle, as
 * ItemCardBinding does.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class AnimatedItemBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final FlexboxLayout flexLayoutLeft;
    public final FlexboxLayout flexLayoutRight;
    public final ImageView imageViewBottom;
    public final ImageView imageViewTop;
    public final ProgressBar progressBar;
    public final TextView titleText;

    /**
     * Order is animation, left flex, top image, bottom image, right flex, progress bar, title. The
     * two ImageViews share a type, as do the two FlexboxLayouts, so passing either pair swapped
     * compiles but binds the wrong views.
     */
    protected AnimatedItemBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView lottieAnimationView, FlexboxLayout flexboxLayout, ImageView imageView, ImageView imageView2, FlexboxLayout flexboxLayout2, ProgressBar progressBar, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.animationView = lottieAnimationView;
        this.flexLayoutLeft = flexboxLayout;
        this.imageViewTop = imageView;
        this.imageViewBottom = imageView2;
        this.flexLayoutRight = flexboxLayout2;
        this.progressBar = progressBar;
        this.titleText = textView;
    }
}
