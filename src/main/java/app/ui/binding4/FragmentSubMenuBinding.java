/*
 * Finds the sub-menu's RecyclerView once by id and passes it to the superclass constructor; this
 * class owns only the dirty flag. Construction runs mapBindings, clears the root tag, stores the
 * binding on the root and requests a rebind that has nothing to write.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import uk.co.peldaria.audiobook.ebooks.R;

/** Binds layout/fragment_sub_menu_0 with no variables: the views are looked up by id once. */
public class FragmentSubMenuBinding extends databinding.FragmentSubMenuBinding {

    /**
     * recyclerView takes slot 1 and the root takes slot 0, which is why two slots are passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * -1 marks every bit pending until invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentSubMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the view with id recyclerView is not a
        // RecyclerView.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
