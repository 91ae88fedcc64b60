/*
 * Binds the speech translate screen to a SelectLangViewModel, showing the titles of its source and
 * target LiveData<Country> values in two text views that stay private to this class. The
 * view-model setter and the two LiveData callbacks only set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings then takes and clears those bits and rereads only the side
 * they name: 0x1 source, 0x2 target, 0x4 a new view model, 0x8 a full refresh from invalidateAll.
 * Visibility of both text views is reapplied only on that full refresh.
 */
package com.rallelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rallelix.BR;
import com.rallelix.R;

public class SpeechFragmentTranslateBindingImpl extends SpeechFragmentTranslateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 hold views reached only by id; slot 0 is the root, and slots 1 and 2 are
        // the two title text views set from expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_large, 3);
        sViewsWithIds.put(R.id.rvConversation, 4);
        sViewsWithIds.put(R.id.buttons, 5);
        sViewsWithIds.put(R.id.btnSpeakSrc, 6);
        sViewsWithIds.put(R.id.btnTargetSrc, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textSrcLang;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textTargetLang;

    public SpeechFragmentTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SpeechFragmentTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed LiveData slot; the casts follow the order of the
        // base constructor's parameters, not the slot order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title views are kept as private fields here because the base class exposes no field
        // for them; their tags are cleared once mapped.
        this.textSrcLang = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textSrcLang.setTag(null);
        this.textTargetLang = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textTargetLang.setTag(null);
        // Ties the root to this binding, then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it; 0x8 is inside both 0xd and 0xe, so the next
                // bind rereads both titles and resets visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set since the last executeBindings is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; any other id returns false without effect.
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
        // Bit 0x4 lies in both 0xd and 0xe, so both LiveData are fetched again from the new model
        // and their observers re-registered; a null model passes 0 as both titles.
        this.mSelectLangViewModel = SelectLangViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the source LiveData and slot 1 the target, as registered in executeBindings;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectLangViewModelSrcLng((androidx.lifecycle.LiveData<com.galnedex.store.model.Country>) object, fieldId);
            case 1 :
                return onChangeSelectLangViewModelTargetLng((androidx.lifecycle.LiveData<com.galnedex.store.model.Country>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectLangViewModelSrcLng(androidx.lifecycle.LiveData<com.galnedex.store.model.Country> SelectLangViewModelSrcLng, int fieldId) {
        // Only BR._all marks bit 0x1; the true result lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectLangViewModelTargetLng(androidx.lifecycle.LiveData<com.galnedex.store.model.Country> SelectLangViewModelTargetLng, int fieldId) {
        // Target counterpart: bit 0x2, read only by the 0xe branch.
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
            // Snapshotting and clearing under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles default to 0 and are passed on as 0 when any link from view model to Country is
        // null.
        int selectLangViewModelSrcLngGetValueTitle = 0;
        androidx.lifecycle.LiveData<com.galnedex.store.model.Country> selectLangViewModelSrcLng = null;
        int selectLangViewModelTargetLngGetValueTitle = 0;
        com.rallelix.ui.selectlang.SelectLangViewModel selectLangViewModel = mSelectLangViewModel;
        androidx.lifecycle.LiveData<com.galnedex.store.model.Country> selectLangViewModelTargetLng = null;
        com.galnedex.store.model.Country selectLangViewModelSrcLngGetValue = null;
        com.galnedex.store.model.Country selectLangViewModelTargetLngGetValue = null;

        // Example: a target emit sets 0x2; 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only
        // textTargetLang gets a new title and the visibility block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (selectLangViewModel != null) {
                    // read selectLangViewModel.getSrcLng()
                    selectLangViewModelSrcLng = selectLangViewModel.getSrcLng();
                }
                    // Called even with null, which removes an observer left by an earlier view
                    // model.
                    updateLiveDataRegistration(0, selectLangViewModelSrcLng);

                if (selectLangViewModelSrcLng != null) {
                    // read selectLangViewModel.srcLng.getValue()
                    selectLangViewModelSrcLngGetValue = selectLangViewModelSrcLng.getValue();
                }


                if (selectLangViewModelSrcLngGetValue != null) {
                    // read selectLangViewModel.srcLng.getValue().title
                    selectLangViewModelSrcLngGetValueTitle = selectLangViewModelSrcLngGetValue.getTitle();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (selectLangViewModel != null) {
                    // read selectLangViewModel.getTargetLng()
                    selectLangViewModelTargetLng = selectLangViewModel.getTargetLng();
                }
                    updateLiveDataRegistration(1, selectLangViewModelTargetLng);

                if (selectLangViewModelTargetLng != null) {
                    // read selectLangViewModel.targetLng.getValue()
                    selectLangViewModelTargetLngGetValue = selectLangViewModelTargetLng.getValue();
                }


                if (selectLangViewModelTargetLngGetValue != null) {
                    // read selectLangViewModel.targetLng.getValue().title
                    selectLangViewModelTargetLngGetValueTitle = selectLangViewModelTargetLngGetValue.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.galnedex.util.BindingAdapters.setText(this.textSrcLang, selectLangViewModelSrcLngGetValueTitle);
        }
        // Runs between the two setText calls only on a full refresh and does not depend on the
        // titles read above.
        if ((dirtyFlags & 0x8L) != 0) {

            com.galnedex.util.BindingAdapters.setVisible(this.textSrcLang, true);
            com.galnedex.util.BindingAdapters.setVisible(this.textTargetLang, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.galnedex.util.BindingAdapters.setText(this.textTargetLang, selectLangViewModelTargetLngGetValueTitle);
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
