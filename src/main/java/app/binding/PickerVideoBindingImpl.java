/*
 * Concrete binding for the video picker layout, with a 7-slot array filled by mapBindings. Slot 0
 * is the root, slots 1 and 2 are containers that each host an include, slots 3 and 4 are the
 * toolbar and picker bindings, and slots 5 and 6 are the video view and title. It binds nothing
 * itself; dirty bits only record that work is pending. Rebinds, pending checks and invalidation
 * are relayed to both included bindings, toolbar first.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnedex.databinding.PickerBinding;
import pickerres.BindingIds;
import res.BindingRes;
import res.IdRes;
import res.LayoutRes;

public class PickerVideoBindingImpl extends PickerVideoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the picker changed, 0x2 the toolbar changed, and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView1;
    @NonNull
    private final LinearLayoutCompat mboundView2;

    static {
        // Container slot 1 holds tr_toolbar, whose binding lands in slot 3, and container slot 2
        // holds picker, which lands in slot 4. The picker layout id comes from a separate resource
        // class.
        sIncludes.setIncludes(1, new String[]{"tr_toolbar"}, new int[]{3}, new int[]{LayoutRes.tr_toolbar});
        sIncludes.setIncludes(2, new String[]{"picker"}, new int[]{4}, new int[]{BindingIds.picker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.video_view, 5);
        sViewsWithIds.put(IdRes.picker_title_text, 6);
    }

    public PickerVideoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PickerVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives ids 0 and 1, which onFieldChange sends to the picker and
        // toolbar handlers respectively.
        super(bindingComponent, root, 2, (TextView) bindings[6], (VideoView) bindings[5], (PickerBinding) bindings[4], (ToolbarBinding) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Both includes become contained bindings of this one before invalidateAll reaches them.
        setContainedBinding(this.pickerBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.pickerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then the toolbar, then the picker. The first true result
        // returns, so the later bindings are not queried.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.pickerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment clears the 0x1 and 0x2 bits. Both children are invalidated so that
            // their own views refresh as well.
            this.mDirtyFlags = 0x4L;
        }
        this.toolbarBinding.invalidateAll();
        this.pickerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                return onPickerBinding((PickerBinding) variable, variableId);
            case 1:
                return onToolbarBinding((ToolbarBinding) variable, variableId);
        }
        return false;
    }

    private boolean onPickerBinding(PickerBinding PickerBinding, int fieldId) {
        // Only the catch-all property id counts; any other id is ignored and returns false.
        if (fieldId == BindingRes.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == BindingRes.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
