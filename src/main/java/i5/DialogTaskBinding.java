/*
 * Binds the dialog_task layout to four typed fields: a description text, a task list, a learn
 * button and a cancel text. It is built from an existing root view: mapBindings fills a five-slot
 * array by the slot numbers in sViewsWithIds, and the private constructor casts each slot into its
 * field. With no variables bound, the dirty flag only tells whether a rebind is pending, and
 * executeBindings clears it.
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
 * Binding of layout dialog_task: the views below are found by id.
 */
public class DialogTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_desc, 1);
        sViewsWithIds.put(R.id.recycler_tasks, 2);
        sViewsWithIds.put(R.id.btn_learn, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }

    @NonNull
    public final android.widget.TextView txtDesc;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerTasks;

    @NonNull
    public final android.widget.Button btnLearn;

    @NonNull
    public final android.widget.TextView btnCancel;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtDesc = (android.widget.TextView) bindings[1];
        this.recyclerTasks = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.btnLearn = (android.widget.Button) bindings[3];
        // The cancel control is cast to TextView, so the layout's view for btn_cancel has to be a
        // TextView or a subclass.
        this.btnCancel = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root once its mapping tag is cleared.
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since no variable exists to set.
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
