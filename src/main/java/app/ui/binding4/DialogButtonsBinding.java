/*
 * Gives typed access to the two buttons and the included bubble binding of the dialog-buttons
 * layout. A subclass locates them in the inflated tree and passes them to the constructor, which
 * stores each one as a public field.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button button;
    @NonNull
    public final Button button2;
    @NonNull
    public final AbstractAnimationBinding bubble;

    protected DialogButtonsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull Button button, @NonNull Button button2, @Nullable AbstractAnimationBinding bubble
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.button2 = button2;
        this.bubble = bubble;
    }

}
