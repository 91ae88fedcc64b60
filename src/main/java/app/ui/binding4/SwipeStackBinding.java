/*
 * Gives typed access to the swipe-stack layout: the custom swipe stack view, an animation view, an
 * overlay frame, two image views and the included mascot bubble binding. A subclass finds them in
 * the inflated tree and passes them to the constructor, which stores each in a public field.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.peldaria.audiobook.ebooks.ui.card_swipe_words.swipe_stack_component.SwipeStack;

public abstract class SwipeStackBinding extends ViewDataBinding {
    // views
    @NonNull
    public final SwipeStack swipeStack;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final ImageView imageViewOne;
    /**
     * Binding of the included bubble layout, not a view; its own fields hold the bubble's views.
     */
    @NonNull
    public final AbstractAnimationBinding mascotBubble;
    @NonNull
    public final ImageView imageViewTwo;

    /**
     * The mascotBubble argument is stored unchanged; the subclass supplies the binding created for
     * the include.
     */
    protected SwipeStackBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull SwipeStack swipeStack, @NonNull LottieAnimationView lottieView
        , @NonNull FrameLayout overlayLayout, @NonNull ImageView imageViewOne
        , @Nullable AbstractAnimationBinding mascotBubble, @NonNull ImageView imageViewTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeStack = swipeStack;
        this.lottieView = lottieView;
        this.overlayLayout = overlayLayout;
        this.imageViewOne = imageViewOne;
        this.mascotBubble = mascotBubble;
        this.imageViewTwo = imageViewTwo;
    }

}
