/*
 * Concrete binding for the onboarding layout. The public constructor has mapBindings collect seven
 * views into an array, and the private constructor casts each slot to the matching base-class
 * field. The binding declares no variables, so a binding pass only clears the dirty flag and
 * setVariable returns false for every id.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import res.Ids;

public class OnboardingBindingImpl extends AbstractOnboardingBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Each id gets a fixed slot, with 0 kept for the root. The private constructor reads these
        // same slots, so changing a number here requires the same change there; for example, the
        // pager is slot 3 and is passed as bindings[3].
        viewIds.put(Ids.onboardingTitle, 1);
        viewIds.put(Ids.onboardingSubtitle, 2);
        viewIds.put(Ids.pager, 3);
        viewIds.put(Ids.actionButton, 4);
        // contentLayout (slot 5) fills the base class's rightPanel, and bottomLayout (slot 6)
        // fills its leftPanel.
        viewIds.put(Ids.contentLayout, 5);
        viewIds.put(Ids.bottomLayout, 6);
    }
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is one root slot plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (Button) bindings[4]
                , (ViewPager2) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root is kept in this class because the base class has no root field. Its tag is
        // cleared, and setRootTag then links the root view to this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a binding pass.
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
