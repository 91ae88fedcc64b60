/*
 * Concrete binding for the dialog-buttons layout, which wraps an included bubble layout. Views are
 * gathered into one array, the bubble binding is registered as a contained child, and every
 * invalidate, pending check or rebind on this binding is passed on to the bubble. Bubble changes
 * are tracked through a bit in mDirtyFlags.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.R;

public class DialogButtonsBindingImpl extends DialogButtonsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root, the frame at 1, the included bubble at 2, and the two id-mapped views
        // at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"bubble_bottom_mascot"},
            new int[] {2},
            new int[] {R.layout.bubble_bottom_mascot});
        sViewsWithIds = new SparseIntArray();
        // Only views with ids need entries here; the root and the frame are found without one.
        sViewsWithIds.put(R.id.flDialogFooter, 3);
        sViewsWithIds.put(R.id.button, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public DialogButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one local observed field, the bubble binding, which onFieldChange
        // handles as local id 0.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (AbstractAnimationBinding) bindings[2]
            );
        // After this call the bubble routes its rebind requests through this binding.
        setContainedBinding(this.bubble);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-rebind bit, one place above the 0x1 bubble bit, so a later bubble
            // change cannot be confused with it.
            mDirtyFlags = 2;
        }
        this.bubble.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is only settled when both its own flags and the bubble's are clear.
        if (bubble.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBubble((AbstractAnimationBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeBubble(AbstractAnimationBinding Bubble, int fieldId) {
        // Field id 0 means all properties changed; other ids are ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the bubble runs its own pending bindings through
        // executeBindingsOn.
        executeBindingsOn(bubble);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
