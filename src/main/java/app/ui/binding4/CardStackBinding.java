/*
 * Exposes the card stack view, the animation view and the included bubble binding of the
 * card-stack layout to the code that drives that screen. A subclass finds these and passes them
 * in; the bubble is the included layout's own binding, not a plain view.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class CardStackBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CardStackView cardStackView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final AbstractAnimationBinding bubble;

    protected CardStackBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull CardStackView cardStackView, @NonNull LottieAnimationView lottieView
        , @Nullable AbstractAnimationBinding bubble
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStackView = cardStackView;
        this.lottieView = lottieView;
        this.bubble = bubble;
    }

}
