/*
 * Concrete binding for a progress card layout. mapBindings gathers the root and seven mapped views
 * into an eight-slot array, and the private constructor passes them to
 * AbstractProgressCardBinding's constructor. No variables are declared, so executeBindings only
 * clears the dirty flag and setVariable returns false.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.Ids;

public class ProgressCardBindingImpl extends AbstractProgressCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot 0 is the root, and ids 1 to 7 go to the views. The constructor passes them out of
        // numeric order; for example, slot 3 (cardCount) goes third and slot 2 (cardHeading)
        // sixth.
        viewIds.put(Ids.iconEnd, 1);
        viewIds.put(Ids.cardHeading, 2);
        viewIds.put(Ids.cardCount, 3);
        viewIds.put(Ids.titleText, 4);
        viewIds.put(Ids.cardTopLine, 5);
        viewIds.put(Ids.cardBottomLine, 6);
        viewIds.put(Ids.cardCaption, 7);
    }
    private long dirtyFlags = -1L;

    public ProgressCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private ProgressCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two line views are passed as plain View in reverse slot order, bottom line (6)
        // before top line (5).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (View) bindings[6]
                , (View) bindings[5]
        );
        // The layout tag on rootLayout is cleared, and the root view is then tagged with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass; on this class the pass only clears the flag again.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
