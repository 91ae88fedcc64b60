/*
 * Builds the camera fragment binding from twelve slots. Slot 0 is the root, slot 1 is layTop,
 * which contains the included toolbar, slot 2 is that toolbar's binding, and slots 3 to 11 come
 * from view ids. After the constructor maps and wires these slots, two dirty bits track state: bit
 * 0 is set when a change on the toolbar is reported, and bit 1 is set by a full invalidation.
 * executeBindings clears both bits and then runs the toolbar's pending bindings. invalidateAll,
 * the pending-binding check and the lifecycle owner are all passed on to the toolbar.
 */
package com.alvolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvolor.BindingIds;
import com.alvolor.R;

public class TrFragmentCameraBindingImpl extends TrFragmentCameraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the twelve slots. The entry at slot 1 says that the view in that slot holds an
        // include of tr_toolbar, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"tr_toolbar"},
            new int[] {2},
            new int[] {R.layout.tr_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 3 because slots 0 to 2 are already taken by the root, layTop and the
        // toolbar binding.
        sViewsWithIds.put(R.id.native_banner, 3);
        sViewsWithIds.put(R.id.camView, 4);
        sViewsWithIds.put(R.id.layContainer, 5);
        sViewsWithIds.put(R.id.eraserContainer, 6);
        sViewsWithIds.put(R.id.botBg, 7);
        sViewsWithIds.put(R.id.btnGallery, 8);
        sViewsWithIds.put(R.id.btnTakePhoto, 9);
        sViewsWithIds.put(R.id.btnFlash, 10);
        sViewsWithIds.put(R.id.mProgress, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrFragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrFragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, topBar, which uses local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alvolor.databinding.TrToolbarBinding) bindings[2]
            );
        // layTop has no entry in the id table and is found through its binding tag, so that tag is
        // cleared here, as the root's is.
        this.layTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing also drops bit 0, because the toolbar is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags or the toolbar's own check says so.
        if (topBar.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.alvolor.databinding.TrToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvolor.databinding.TrToolbarBinding TopBar, int fieldId) {
        // Only the field id BindingIds.fieldId counts as a change. For example, it turns flags of
        // 0 into 0x1 and returns true, while any other field id leaves the flags alone and returns
        // false.
        if (fieldId == BindingIds.fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, and then the toolbar runs its own pending bindings,
            // because this layout has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }
}
