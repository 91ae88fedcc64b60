package app.ui.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/dialog_flashcards_remove_item_0, a layout with no bound views or variables. */
public class DialogFlashcardsRemoveItemBinding extends RootOnlyBinding {

    public DialogFlashcardsRemoveItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
