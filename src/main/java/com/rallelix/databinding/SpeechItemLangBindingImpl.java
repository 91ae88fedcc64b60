/*
 * Binds one language row to a Country, writing its title into textLang through
 * BindingAdapters.setText. Nothing is observed (zero local fields), so the row updates only when
 * setModel is called again, not when fields of the same Country change. setModel and invalidateAll
 * set bits 0x1 and 0x2 of mDirtyFlags. executeBindings reads and clears those bits and rewrites
 * the title when either one is set.
 */
package com.rallelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallelix.BR;
import com.rallelix.R;

public class SpeechItemLangBindingImpl extends SpeechItemLangBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the check image is reached by id, in slot 2; slot 1 is the title view set from the
        // model, and slot 0 is the root.
        sViewsWithIds.put(R.id.image_check, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SpeechItemLangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpeechItemLangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange below has no slot to handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the bound title view has its tag cleared; imageCheck keeps its tag.
        this.textLang.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first bind: it falls in mask 0x3, so the title is written even
                // before any model is set, as 0.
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
        if (BR.model == variableId) {
            setModel((com.galnedex.store.model.Country) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galnedex.store.model.Country Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 also falls in mask 0x3, so a new model, including null, rewrites the title
            // on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnedex.store.model.Country model = mModel;
        int modelTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelTitle at 0, which is still passed to setText.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galnedex.util.BindingAdapters.setText(this.textLang, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
