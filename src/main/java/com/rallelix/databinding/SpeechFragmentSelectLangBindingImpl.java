/*
 * Binds a language-selection screen to a SelectLangViewModel, showing its source and target
 * LiveData<Country> values as a flag image and a title text each. The view-model setter and the
 * two LiveData callbacks only set bits in mDirtyFlags under the object's lock and ask for a
 * rebind. executeBindings later takes and clears those bits and rereads just the parts they name:
 * 0x1 is the source LiveData, 0x2 the target, 0x4 a new view model, and 0x8 the full refresh set
 * by invalidateAll. Only that full refresh also reapplies the visibility calls.
 */
package com.rallelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallelix.BR;
import com.rallelix.R;

public class SpeechFragmentSelectLangBindingImpl extends SpeechFragmentSelectLangBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to fixed slots 5 to 9 of the
        // bindings array; slots 0 to 4 are the root and the four bound views, which mapBindings
        // locates itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_large, 5);
        sViewsWithIds.put(R.id.layout_source_lang, 6);
        sViewsWithIds.put(R.id.image_change_lang, 7);
        sViewsWithIds.put(R.id.layout_target_lang, 8);
        sViewsWithIds.put(R.id.btn_go, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SpeechFragmentSelectLangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one slot for each index 0 to 9; an id placed in sViewsWithIds past
        // 9 would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SpeechFragmentSelectLangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange; the array entries are cast in the order of
        // the base constructor's view parameters, not in slot order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root and on each bound view once they are mapped, so the tag is
        // free for other code.
        this.rootLayout.setTag(null);
        this.srcFlag.setTag(null);
        this.targetFlag.setTag(null);
        this.textLang1.setTag(null);
        this.textLang2.setTag(null);
        // Ties the root view to this binding, then queues the first full bind through flag 0x8.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside both masks 0xd and 0xe in
                // executeBindings, so it alone makes both languages reread and the visibility
                // calls run, which covers any bits that were pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some bit was set after the last executeBindings took and cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, while an object of the wrong type for viewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setSelectLangViewModel((com.rallelix.ui.selectlang.SelectLangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectLangViewModel(@Nullable com.rallelix.ui.selectlang.SelectLangViewModel SelectLangViewModel) {
        // Bit 0x4 falls within both 0xd and 0xe, so the next bind rereads both LiveData and moves
        // both observer registrations to the new model, or drops them if it is null.
        this.mSelectLangViewModel = SelectLangViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells listeners that the viewModel property changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for source, 1 for
        // target; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectLangViewModelSrcLng((androidx.lifecycle.LiveData<com.galnedex.store.model.Country>) object, fieldId);
            case 1 :
                return onChangeSelectLangViewModelTargetLng((androidx.lifecycle.LiveData<com.galnedex.store.model.Country>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectLangViewModelSrcLng(androidx.lifecycle.LiveData<com.galnedex.store.model.Country> SelectLangViewModelSrcLng, int fieldId) {
        // Only a whole-value change (BR._all) dirties bit 0x1; returning true lets the base class
        // schedule a rebind, while false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectLangViewModelTargetLng(androidx.lifecycle.LiveData<com.galnedex.store.model.Country> SelectLangViewModelTargetLng, int fieldId) {
        // Counterpart of the source handler for slot 1 and bit 0x2, which only the target branch
        // (mask 0xe) reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a bit set by another thread during
            // this pass for the next pass instead of wiping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Title and flag stay 0 when the view model, its LiveData or the LiveData's value is null,
        // and that 0 is still passed to LangHelper below.
        int selectLangViewModelSrcLngGetValueTitle = 0;
        androidx.lifecycle.LiveData<com.galnedex.store.model.Country> selectLangViewModelSrcLng = null;
        int selectLangViewModelSrcLngGetValueFlag = 0;
        int selectLangViewModelTargetLngGetValueFlag = 0;
        int selectLangViewModelTargetLngGetValueTitle = 0;
        com.rallelix.ui.selectlang.SelectLangViewModel selectLangViewModel = mSelectLangViewModel;
        androidx.lifecycle.LiveData<com.galnedex.store.model.Country> selectLangViewModelTargetLng = null;
        com.galnedex.store.model.Country selectLangViewModelSrcLngGetValue = null;
        com.galnedex.store.model.Country selectLangViewModelTargetLngGetValue = null;

        // 0xf is the union of all four bits; the inner masks pick which side to reread. Example: a
        // source emit sets only 0x1, so 0x1 & 0xd is nonzero and 0x1 & 0xe is zero: only the
        // source flag and title update, and the visibility step is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (selectLangViewModel != null) {
                    // read selectLangViewModel.getSrcLng()
                    selectLangViewModelSrcLng = selectLangViewModel.getSrcLng();
                }
                    // Runs even when the LiveData is null, which drops any observer left on slot 0
                    // by an earlier view model.
                    updateLiveDataRegistration(0, selectLangViewModelSrcLng);

                if (selectLangViewModelSrcLng != null) {
                    // read selectLangViewModel.srcLng.getValue()
                    selectLangViewModelSrcLngGetValue = selectLangViewModelSrcLng.getValue();
                }


                if (selectLangViewModelSrcLngGetValue != null) {
                    // read selectLangViewModel.srcLng.getValue().title
                    selectLangViewModelSrcLngGetValueTitle = selectLangViewModelSrcLngGetValue.getTitle();
                    // read selectLangViewModel.srcLng.getValue().flag
                    selectLangViewModelSrcLngGetValueFlag = selectLangViewModelSrcLngGetValue.getFlag();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (selectLangViewModel != null) {
                    // read selectLangViewModel.getTargetLng()
                    selectLangViewModelTargetLng = selectLangViewModel.getTargetLng();
                }
                    // Same as slot 0: a null target LiveData unregisters the previous observer on
                    // slot 1.
                    updateLiveDataRegistration(1, selectLangViewModelTargetLng);

                if (selectLangViewModelTargetLng != null) {
                    // read selectLangViewModel.targetLng.getValue()
                    selectLangViewModelTargetLngGetValue = selectLangViewModelTargetLng.getValue();
                }


                if (selectLangViewModelTargetLngGetValue != null) {
                    // read selectLangViewModel.targetLng.getValue().title
                    selectLangViewModelTargetLngGetValueTitle = selectLangViewModelTargetLngGetValue.getTitle();
                    // read selectLangViewModel.targetLng.getValue().flag
                    selectLangViewModelTargetLngGetValueFlag = selectLangViewModelTargetLngGetValue.getFlag();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.rallelix.helper.LangHelper.setFlag(this.srcFlag, selectLangViewModelSrcLngGetValueFlag);
            com.rallelix.helper.LangHelper.setText(this.textLang1, selectLangViewModelSrcLngGetValueTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.rallelix.helper.LangHelper.setFlag(this.targetFlag, selectLangViewModelTargetLngGetValueFlag);
            com.rallelix.helper.LangHelper.setText(this.textLang2, selectLangViewModelTargetLngGetValueTitle);
        }
        // Only the 0x8 bit from invalidateAll reaches here, so visibility is set once per full
        // refresh, not on every language change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.galnedex.util.BindingAdapters.setVisible(this.textLang1, true);
            com.galnedex.util.BindingAdapters.setVisible(this.textLang2, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectLangViewModel.srcLng
        flag 1 (0x2L): selectLangViewModel.targetLng
        flag 2 (0x4L): selectLangViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
