/*
 * Holds typed references to the views of the flashcard list-item layout and inflates it through
 * the data binding library. Besides image and text views, the layout contains a nested
 * RecyclerView and start and end container layouts. A subclass finds the views and passes them in,
 * and the inflate methods return the binding the library creates for R.layout.item_flashcard, cast
 * to this type.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import res.R;

public abstract class ListScreenBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout cardView;
    @NonNull
    public final ConstraintLayout layoutStart;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ConstraintLayout layoutEnd;
    @NonNull
    public final RecyclerView rvSpellList;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;

    /**
     * Receives fourteen views from the subclass in a fixed order; the first three arguments go
     * straight to ViewDataBinding, and each of the others is stored in the field with the same
     * name.
     */
    protected ListScreenBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ConstraintLayout cardView, @NonNull ConstraintLayout layoutStart
        , @NonNull ImageView imageView10, @NonNull ImageView imageView11
        , @NonNull ImageView imageView12, @NonNull ConstraintLayout layoutEnd
        , @NonNull RecyclerView rvSpellList, @NonNull TextView textView10
        , @NonNull TextView textView13, @NonNull TextView textView14
        , @NonNull TextView textView15, @NonNull TextView textView17
        , @NonNull TextView textView18, @NonNull TextView textView19
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.layoutStart = layoutStart;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.layoutEnd = layoutEnd;
        this.rvSpellList = rvSpellList;
        this.textView10 = textView10;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
    }

    /**
     * Same as the four-argument form with a null component.
     */
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up, but inflation runs without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the binding the library creates for R.layout.item_flashcard is not a
        // ListScreenBinding, this cast throws ClassCastException; when root is null nothing is
        // attached, whatever attachToRoot says.
        return (ListScreenBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_flashcard, root, attachToRoot, component);
    }
}
