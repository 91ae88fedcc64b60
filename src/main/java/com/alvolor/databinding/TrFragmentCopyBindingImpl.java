/*
 * Builds the copy fragment binding from nine slots. Slot 0 is the root, slots 1 and 2 are the
 * containers of the toolbar and picker includes, slots 3 and 4 are those included bindings, and
 * slots 5 to 8 come from view ids. Three dirty bits track state: bit 0 is set when a picker change
 * is reported, bit 1 when a toolbar change is reported, and bit 2 by a full invalidation.
 * Invalidation, the pending-binding check, executeBindings and the lifecycle owner are all passed
 * on to both nested bindings, toolbar first.
 */
package com.alvolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvolor.BindingIds;
import com.alvolor.R;

public class TrFragmentCopyBindingImpl extends TrFragmentCopyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine slots. The entry at slot 1 places the tr_toolbar binding in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"tr_toolbar"},
            new int[] {3},
            new int[] {R.layout.tr_toolbar});
        // The container at slot 2 holds the picker include from the galnedex module, whose binding
        // goes into slot 4 and uses that module's layout id.
        sIncludes.setIncludes(2, 
            new String[] {"picker"},
            new int[] {4},
            new int[] {com.galnedex.R.layout.picker});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 5 because slots 0 to 4 are the root, the two include containers and
        // the two included bindings.
        sViewsWithIds.put(R.id.native_banner, 5);
        sViewsWithIds.put(R.id.mVideo, 6);
        sViewsWithIds.put(R.id.ls_desc, 7);
        sViewsWithIds.put(R.id.bottomNative, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public TrFragmentCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrFragmentCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: picker uses local field id 0 and topBar uses id 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.VideoView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galnedex.databinding.PickerBinding) bindings[4]
            , (com.alvolor.databinding.TrToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two include containers have no id entry and are found through their binding tags, so
        // each tag is cleared, as the root's is.
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Registers both included bindings as children of this binding.
        setContainedBinding(this.picker);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to only bit 2, dropping the per-include bits, because both
                // includes are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        picker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        // Any pending work in this binding or in either include makes the whole binding report
        // pending.
        if (picker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which include reported the change: 0 means picker and 1 means
        // topBar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePicker((com.galnedex.databinding.PickerBinding) object, fieldId);
            case 1 :
                return onChangeTopBar((com.alvolor.databinding.TrToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePicker(com.galnedex.databinding.PickerBinding Picker, int fieldId) {
        // For example, after invalidateAll the flags are 0x4, and a picker change with
        // BindingIds.fieldId makes them 0x5. A topBar change then sets bit 1 as well, making 0x7.
        if (fieldId == BindingIds.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvolor.databinding.TrToolbarBinding TopBar, int fieldId) {
        if (fieldId == BindingIds.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, and then each include runs its own pending bindings,
            // toolbar before picker.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
        executeBindingsOn(picker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picker
        flag 1 (0x2L): topBar
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so that they observe the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        picker.setLifecycleOwner(lifecycleOwner);
    }
}
