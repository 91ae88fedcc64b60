/*
 * Concrete camera-layout binding that maps the inflated view tree into an 11-slot array and hands
 * that array out to CameraBinding's typed fields. Slot 0 is the root, slot 1 is the container that
 * hosts the included toolbar layout, slot 2 is the toolbar's binding, and slots 3 to 10 come from
 * view ids. It binds no expressions of its own: a dirty-flag mask only records that a rebind is
 * due. Each rebind, pending check and invalidation is also forwarded to the toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.BindingRes;
import res.IdRes;
import res.LayoutRes;

public class CameraBindingImpl extends CameraBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation. The -1 start value is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes.setIncludes(1, new String[]{"tr_toolbar"}, new int[]{2}, new int[]{LayoutRes.tr_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.preview_view, 3);
        sViewsWithIds.put(IdRes.camera_bottom_layout, 4);
        sViewsWithIds.put(IdRes.camera_controls_layout, 5);
        sViewsWithIds.put(IdRes.top_layout, 6);
        sViewsWithIds.put(IdRes.switch_icon, 7);
        sViewsWithIds.put(IdRes.timer_text, 8);
        sViewsWithIds.put(IdRes.flash_icon, 9);
        sViewsWithIds.put(IdRes.camera_progress_bar, 10);
    }

    public CameraBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the toolbar binding, which onFieldChange routes.
        // Example: IdRes.top_layout was put at slot 6, so bindings[6] becomes topLayout.
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[6], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7], (TextView) bindings[8], (PreviewView) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayoutCompat) bindings[1], (ProgressBar) bindings[10], (ToolbarBinding) bindings[2]);
        this.footerLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the included toolbar binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // No views of its own are bound here, so the rebind only clears the flags and then runs
        // the toolbar binding's pending work.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier 0x1 bit is dropped. The toolbar is
            // invalidated too, so its own views refresh.
            this.mDirtyFlags = 0x2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                return onToolbarBinding((ToolbarBinding) variable, variableId);
        }
        return false;
    }

    private boolean onToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // Only the catch-all property id marks the toolbar dirty. Any other id returns false and
        // leaves the flags unchanged.
        if (fieldId == BindingRes.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // This layout declares no variables, so every id is rejected.
    return false;
  }
}
