/*
 * Binds a panel layout whose root is a ConstraintLayout and fills the six views of
 * ActionButtonsBinding. The public constructor maps the inflated hierarchy into a seven-slot array
 * using the id table built in the static block, and the private constructor casts each slot into
 * place. The layout has no variables and no observed fields, so dirtyFlags is the only state. It
 * is set on construction and by invalidateAll, cleared by executeBindings, and read by
 * hasPendingBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionPanelBinding extends ActionButtonsBinding {
    /**
     * This layout includes no other layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Each layout id maps to its slot in the bindings array, with slot 0 reserved for the
        // root; for example, background_image lands in slot 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(res.Ids.background_image, 1);
        sparseIntArray.put(res.Ids.icon_image, 2);
        sparseIntArray.put(res.Ids.badge_image, 3);
        sparseIntArray.put(res.Ids.panel_title, 4);
        sparseIntArray.put(res.Ids.primary_button, 5);
        sparseIntArray.put(res.Ids.secondary_button, 6);
    }

    public ActionPanelBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        // No data is bound, so execution only clears the flag, under the same lock that
        // hasPendingBindings and invalidateAll use.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            if (flags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so no change notice ever marks this
        // binding dirty.
        return false;
    }

    private ActionPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not index order: 1 background, 5
        // primary, 6 secondary, 2 icon, 3 badge, 4 title.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (Button) bindings[5], (Button) bindings[6], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        // The flag starts at -1, and invalidateAll below resets it to 1 and requests a rebind. A
        // new binding therefore reports pending work until its first executeBindings.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused by returning false.
        return false;
    }
}
