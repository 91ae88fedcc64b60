/*
 * Concrete binding for the animation layout. The public constructor maps the inflated tree into a
 * three-slot array. The private constructor casts those slots into the base-class fields and marks
 * the binding dirty. There are no variables or observed fields, so a binding pass only clears the
 * dirty flag and setVariable rejects every id.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import res.Ids;

public class AnimationBindingImpl extends AbstractAnimationBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to array slots for mapBindings. Slot 0 is kept for the root, so the title goes
     * to 1 and the animation view to 2.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(Ids.title, 1);
        viewIds.put(Ids.animationView, 2);
    }
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 (every bit set), so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public AnimationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the array: one root slot plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private AnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it, and setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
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
            // Any nonzero value means work is pending. requestRebind schedules executeBindings,
            // which resets the value to 0.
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
