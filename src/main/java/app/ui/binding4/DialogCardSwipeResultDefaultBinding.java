package app.ui.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/dialog_card_swipe_result_default_0, a layout with no bound views or variables. */
public class DialogCardSwipeResultDefaultBinding extends RootOnlyBinding {

    public DialogCardSwipeResultDefaultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
