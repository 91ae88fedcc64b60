/*
 * Concrete binding for the tr_fragment_ls layout. The constructor collects the views into an
 * eleven-slot array, passes them to the abstract parent and schedules a first binding pass. State
 * lives in one dirty-flag word guarded by the instance lock: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings later consumes the flags and turns on marquee for
 * targetLng. setVariable and onFieldChange never set a flag, so that single bit is the only change
 * tracked.
 */
package com.alvolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnedex.util.BindingAdapters;
import com.alvolor.R;

public class TrFragmentLsBindingImpl extends TrFragmentLsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root LinearLayout) and slot 1
        // (targetLng) are absent from this table, and those are the two views whose tags the
        // constructor clears afterward.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.swEnable, 4);
        sViewsWithIds.put(R.id.native_banner, 5);
        sViewsWithIds.put(R.id.mVideo, 6);
        sViewsWithIds.put(R.id.ls_desc, 7);
        sViewsWithIds.put(R.id.btnLng, 8);
        sViewsWithIds.put(R.id.btnTarget, 9);
        sViewsWithIds.put(R.id.targetFlag, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrFragmentLsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TrFragmentLsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.VideoView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.targetLng.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags starts as all ones;
        // invalidateAll then replaces it with 0x1 and requests the first pass.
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
        // No observable fields are registered (the local field count is 0), so there is no change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so an invalidateAll that arrives during
            // the pass sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.galnedex.util.ViewBindingKt.setMarquee(this.targetLng, true);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
