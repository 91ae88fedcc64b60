package app.ui.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/dialog_confetti_0, a layout with no bound views or variables. */
public class DialogConfettiBinding extends RootOnlyBinding {

    public DialogConfettiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
