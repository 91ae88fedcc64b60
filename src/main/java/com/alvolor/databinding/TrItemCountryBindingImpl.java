/*
 * Fills a country row from a Country. setC stores it and sets bit 0x1, and executeBindings reads
 * its title and flag as integers. The flag goes through BindingAdapters.setImageRes into the image
 * view, and the title goes into txtTitle. The row has three views (the root, an image view and
 * txtTitle), and all are found through layout tags because no ids or includes are mapped.
 */
package com.alvolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnedex.store.model.Country;
import com.galnedex.util.BindingAdapters;
import com.alvolor.BindingIds;

public class TrItemCountryBindingImpl extends TrItemCountryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public TrItemCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrItemCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange has nothing to track and returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and replaces any pending bits.
                mDirtyFlags = 0x2L;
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
        // Accepts only BindingIds.c; any other id returns false.
        if (BindingIds.c == variableId) {
            setC((Country) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setC(@Nullable Country C) {
        this.mC = C;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.c);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values stay 0 when c is null.
        int cTitle = 0;
        int cFlag = 0;
        com.galnedex.store.model.Country c = mC;

        // The mask 0x3 covers both a new Country (0x1) and a full invalidation (0x2); for example,
        // after setC the flags are 0x1, 0x1 & 0x3 is nonzero, and both views update.
        if ((dirtyFlags & 0x3L) != 0) {



                if (c != null) {
                    // read c.Title
                    cTitle = c.getTitle();
                    // read c.Flag
                    cFlag = c.getFlag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageRes(this.mboundView1, cFlag);
            // An int passed to setText is used as a string resource id, not shown as a number.
            this.txtTitle.setText(cTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): c
        flag 1 (0x2L): null
    flag mapping end*/
}
