/*
 * Binds the dialog_language_level layout and exposes four views by id: a progress bar, a
 * RecyclerView for the level list, a confirm button and a cancel text. The holder fills the list
 * and wires the buttons. This class declares no variables, so its rebind pass only clears the
 * single dirty bit that invalidateAll set.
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
 * Binding of layout dialog_language_level: the views below are found by id.
 */
public class DialogLanguageLevelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four views take slots 1 to 4 after the root in slot 0, hence the size 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.level_list, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
    }

    @NonNull
    public final android.widget.ProgressBar progress;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView levelList;

    @NonNull
    public final android.widget.Button confirmButton;

    @NonNull
    public final android.widget.TextView cancelButton;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLanguageLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogLanguageLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progress = (android.widget.ProgressBar) bindings[1];
        // Cast to the AndroidX RecyclerView, so the layout must use that class for this line to
        // succeed.
        this.levelList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.confirmButton = (android.widget.Button) bindings[3];
        this.cancelButton = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once every field is set, to queue the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings take.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable was registered; the zero passed to super means none
        // are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
