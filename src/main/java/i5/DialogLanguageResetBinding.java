/*
 * Binds the dialog_language_reset layout. A message text, a confirm button and a cancel text are
 * found by id and kept as fields. The layout has no variables to bind, so invalidateAll and
 * executeBindings only set and clear the one dirty bit that hasPendingBindings reports.
 */
package i5;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Binding of layout dialog_language_reset: the views below are found by id.
 */
public class DialogLanguageResetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views take slots 1 to 3, slot 0 being the root, so mapBindings is sized 4.
        sViewsWithIds.put(R.id.message_text, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.Button confirmButton;

    @NonNull
    public final android.widget.TextView cancelButton;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLanguageResetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogLanguageResetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageText = (android.widget.TextView) bindings[1];
        this.confirmButton = (android.widget.Button) bindings[2];
        // The cancel control is read as a TextView, so the layout's cancel_button view must be
        // one.
        this.cancelButton = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a rebind pass, which calls executeBindings when it runs.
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
        // No variable ids exist here, so false is returned for each one.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
