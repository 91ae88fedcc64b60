/*
 * Fills a history row from a TranslateHistory. setH stores it and sets bit 0x1, and
 * executeBindings copies its source and translated strings into srcHistoryText and translatedText.
 * The three buttons are only located, by resource id, and get no listeners or values here. The
 * root and the two text views are found through layout tags.
 */
package com.alvolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvolor.BindingIds;

public class TrItemHistoryBindingImpl extends TrItemHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The buttons found by id take slots 3 to 5; slot 0 is the root and slots 1 and 2 are the
        // two text views, six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvolor.R.id.btnSpeak, 3);
        sViewsWithIds.put(com.alvolor.R.id.btnCopy, 4);
        sViewsWithIds.put(com.alvolor.R.id.btnDelete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call expects btnCopy, btnDelete, btnSpeak, srcHistoryText, translatedText, so
        // the slots go in as 4, 5, 3, 1, 2 rather than in index order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (at.blogc.android.views.ExpandableTextView) bindings[1]
            , (at.blogc.android.views.ExpandableTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srcHistoryText.setTag(null);
        this.translatedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation and replaces any pending bits.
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
        // Only BindingIds.h is accepted; any other id returns false.
        if (BindingIds.h == variableId) {
            setH((com.alvolor.repo.TranslateHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setH(@Nullable com.alvolor.repo.TranslateHistory H) {
        this.mH = H;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.h);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set during the update start another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvolor.repo.TranslateHistory h = mH;
        java.lang.String hTranslatedText = null;
        java.lang.String hSrcText = null;

        // The mask 0x3 matches either a new history entry or a full invalidation; when h is null,
        // both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (h != null) {
                    // read h.getTranslatedText()
                    hTranslatedText = h.getTranslatedText();
                    // read h.getSrcText()
                    hSrcText = h.getSrcText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the view already shows the same
            // text, so rebinding an unchanged row does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srcHistoryText, hSrcText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translatedText, hTranslatedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): h
        flag 1 (0x2L): null
    flag mapping end*/
}
