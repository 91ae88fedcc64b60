/*
 * Binding for a layout with no variables and no observed data: it maps only the ConstraintLayout
 * root, and its binding pass just clears the dirty mask. invalidateAll sets the single bit 1 and
 * requests a rebind, so hasPendingBindings reports true until executeBindings runs.
 */
package app.idioms.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IdiomCardBinding extends IdiomBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With a null id table, mapBindings is given one slot, which holds the root.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public IdiomCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includedLayouts, viewsWithIds));
    }

    private IdiomCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Zero local fields: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, view, 0);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only resets the mask.
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }
}
