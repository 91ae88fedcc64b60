/*
 * Fills the views of br_collapsin_toolbar from a History object. mapBindings places the views into
 * a six-slot array: slot 0 is the RelativeLayout root, then 1 img, 2 txtAuthor, 3 txtName, 4
 * txtCategory, 5 txtWords. The constructor passes them to the parent in that order. The bitmask
 * mDirtyFlags records what changed: setHistory sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the mask under the object's lock, then pushes the History's
 * title, category, author, words and cover image into the views whenever either bit is set.
 */
package com.talritra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talritra.BR;

import adapters.ImageBinding;

public class BrCollapsinToolbarBindingImpl extends BrCollapsinToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BrCollapsinToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all six views are found by their binding tags rather than by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrCollapsinToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags mapBindings used to place each view; setRootTag then links the root back
        // to this binding.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAuthor.setTag(null);
        this.txtCategory.setTag(null);
        this.txtName.setTag(null);
        this.txtWords.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2, so the first pass fills the views even
        // before any History is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. The 0x3 test in
                // executeBindings still rebinds everything from the current mHistory.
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
        // Only the history variable is accepted; any other id changes nothing and returns false.
        if (BR.history == variableId) {
            setHistory((com.talritra.model.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.talritra.model.History History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are notified right away, while the views only update on the
        // scheduled rebind.
        notifyPropertyChanged(BR.history);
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
            // The mask is copied and zeroed in one locked step. A setHistory that arrives during
            // binding therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyTitle = null;
        java.lang.String historyCategory = null;
        java.lang.String historyAuthor = null;
        java.lang.String historyCoverImage = null;
        java.lang.String historyWords = null;
        com.talritra.model.History history = mHistory;

        // Example: setHistory right after construction leaves 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
        // nonzero, so the five getters are read. With a null history the five locals stay null and
        // are applied as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (history != null) {
                    // read history.title
                    historyTitle = history.getTitle();
                    // read history.category
                    historyCategory = history.getCategory();
                    // read history.author
                    historyAuthor = history.getAuthor();
                    // read history.coverImage
                    historyCoverImage = history.getCoverImage();
                    // read history.words
                    historyWords = history.getWords();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBinding.loadImage(this.img, historyCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthor, historyAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, historyCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, historyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWords, historyWords);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
