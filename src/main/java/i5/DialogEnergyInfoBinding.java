/*
 * Binds the dialog_energy_info layout and exposes a title, a description and a confirm button by
 * id. Nothing is bound from data: setVariable refuses every id, and a rebind only clears the dirty
 * flag that invalidateAll set.
 */
package i5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Binding of layout dialog_energy_info: the views below are found by id.
 */
public class DialogEnergyInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views take slots 1 to 3 after the root in slot 0, which is why mapBindings is
        // sized 4.
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_description, 2);
        sViewsWithIds.put(R.id.button_confirm, 3);
    }

    @NonNull
    public final android.widget.TextView textTitle;

    @NonNull
    public final android.widget.TextView textDescription;

    @NonNull
    public final android.widget.Button buttonConfirm;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x1 before
     * any other use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogEnergyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogEnergyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textTitle = (android.widget.TextView) bindings[1];
        this.textDescription = (android.widget.TextView) bindings[2];
        this.buttonConfirm = (android.widget.Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, and any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
