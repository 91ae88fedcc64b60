package app.ui.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/dialog_card_swipe_result_all_correct_0, a layout with no bound views or variables. */
public class DialogCardSwipeResultAllCorrectBinding extends RootOnlyBinding {

    public DialogCardSwipeResultAllCorrectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
