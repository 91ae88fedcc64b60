/*
 * Holds typed references to the views of the swipe-card item layout and inflates that layout
 * through the data binding library. A concrete subclass finds the views and passes them to the
 * constructor. The inflate methods return whatever binding the library creates for the layout,
 * cast to this type, so that layout must be bound to a subclass of this class.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.R;

public abstract class CardItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout cardItemForeground;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView4;

    /**
     * Keeps the views a subclass has already located; the first three arguments go unchanged to
     * ViewDataBinding.
     */
    protected CardItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayout cardItemForeground, @NonNull CardView cardView, @NonNull ImageView imageView
        , @NonNull TextView textView, @NonNull TextView textView22, @NonNull TextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardItemForeground = cardItemForeground;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
        this.textView22 = textView22;
        this.textView4 = textView4;
    }

    /**
     * Delegates to the four-argument overload with a null component, so both entry points share
     * one inflation path.
     */
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up, but inflation runs without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_card_swipe_word under root, attaching it only
        // when attachToRoot is true, and returns the binding made for that layout.
        return (CardItemBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_card_swipe_word, root, attachToRoot, component);
    }
}
