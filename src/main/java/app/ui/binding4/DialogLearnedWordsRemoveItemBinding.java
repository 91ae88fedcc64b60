package app.ui.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/dialog_learned_words_remove_item_0, a layout with no bound views or variables. */
public class DialogLearnedWordsRemoveItemBinding extends RootOnlyBinding {

    public DialogLearnedWordsRemoveItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
