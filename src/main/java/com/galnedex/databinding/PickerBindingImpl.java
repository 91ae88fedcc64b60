/*
 * Concrete binding for the picker layout that locates its eight views and formats the two language
 * labels. The constructor maps views into an array, hands them to PickerBinding, then calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings later reads and
 * clears the flags under the object lock. If that bit was set, it passes srcLng and targetLng to
 * BindingAdapters.bindLabel.
 */
package com.galnedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnedex.R;

public class PickerBindingImpl extends PickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that have ids but no binding expressions to their slot in the bindings array;
        // slots 0 to 2 hold the root and the two labels, which are located through their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSrc, 3);
        sViewsWithIds.put(R.id.srcFlag, 4);
        sViewsWithIds.put(R.id.btnSwap, 5);
        sViewsWithIds.put(R.id.btnTarget, 6);
        sViewsWithIds.put(R.id.targetFlag, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public PickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 7 cover every view this binding refers to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags set in the layout to locate these three views are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.srcLng.setTag(null);
        this.targetLng.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means that an invalidation during the
            // adapter calls sets fresh flags for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // read BindingAdapters.bindLabel(srcLng, true)
                com.galnedex.util.BindingAdapters.bindLabel(srcLng, true);
                // read BindingAdapters.bindLabel(targetLng, true)
                com.galnedex.util.BindingAdapters.bindLabel(targetLng, true);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
