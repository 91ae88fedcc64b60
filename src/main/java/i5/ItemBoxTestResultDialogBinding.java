package i5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_box_test_result_dialog as the mapper registers it; the word-test result
 * (StatsBinding) holds it under its shared type.
 */
public class ItemBoxTestResultDialogBinding extends sharedbinding.ItemBoxTestResultDialogBinding {
    public ItemBoxTestResultDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
