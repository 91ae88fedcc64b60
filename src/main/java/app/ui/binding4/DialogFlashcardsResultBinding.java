package app.ui.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/dialog_flashcards_result_0, a layout with no bound views or variables. */
public class DialogFlashcardsResultBinding extends RootOnlyBinding {

    public DialogFlashcardsResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
