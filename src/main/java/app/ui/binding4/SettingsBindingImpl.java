/*
 * Concrete binding for the settings layout. mapBindings gathers the root and eight mapped views
 * into a nine-slot array, and the constructor hands them to the base class in its parameter order.
 * There are no variables, so a binding pass only clears dirtyFlags and setVariable returns false.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.Ids;

public class SettingsBindingImpl extends AbstractSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot numbers differ from constructor order; for example, slot 8 (iconEnd) is the third
        // view argument and slot 1 (buttonsLayout) the fourth.
        viewIds.put(Ids.buttonsLayout, 1);
        viewIds.put(Ids.iconStart, 2);
        viewIds.put(Ids.descriptionText, 3);
        viewIds.put(Ids.titleText, 4);
        viewIds.put(Ids.footerText, 5);
        viewIds.put(Ids.subtitleText, 6);
        viewIds.put(Ids.divider, 7);
        viewIds.put(Ids.iconEnd, 8);
    }
    private long dirtyFlags = -1L;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is slot 0 for the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[7]
                );
        // this.root is the base-class ConstraintLayout from slot 0, not the root parameter. The
        // next line tags that parameter with this binding.
        this.root.setTag(null);
        setRootTag(root);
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
            // Any nonzero value marks pending work; executeBindings resets it under the same lock.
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
