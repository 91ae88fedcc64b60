/*
 * Binds a SharedViewModel's historyByKeys LiveData of History to the detail screen: the toolbar
 * title, four text views and the included toolbar binding. setVm stores the model and sets bit
 * 0x4, a change in the observed LiveData sets bit 0x1 through onFieldChange, and invalidateAll
 * sets bit 0x8; any of these makes executeBindings read the History again and push its fields to
 * the views. The included toolbar binding is registered as a contained binding, so invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to it. Construction maps eleven
 * slots, clears lookup tags and schedules the first pass.
 */
package com.talritra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talritra.BindingIds;
import com.talritra.R;

public class BrFragmentDetailBindingImpl extends BrFragmentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 contains the include of br_collapsin_toolbar, whose binding is placed in slot 7
        // of the eleven-slot array; slots 8 to 10 are found by id and the rest by binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"br_collapsin_toolbar"},
            new int[] {7},
            new int[] {com.talritra.R.layout.br_collapsin_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.btnRead, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public BrFragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BrFragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: slot 0 for the historyByKeys LiveData and slot
        // 1 for toolbarContent, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.talritra.databinding.BrCollapsinToolbarBinding) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar.setTag(null);
        // Registering the child binding lets its changes reach onFieldChange through slot 1.
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in the 0xd mask, so a full invalidation re-reads every
                // History field even when the view model is unchanged.
                mDirtyFlags = 0x8L;
        }
        // The child has its own dirty flags, so it is invalidated separately to rebind it too.
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included toolbar binding is dirty.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id leaves state unchanged and returns false.
        if (BindingIds.vm == variableId) {
            setVm((com.talritra.ui.SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.talritra.ui.SharedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of the 0xd mask, so the next pass reads the new model's LiveData and
            // re-registers the observation.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any LiveData it observes follows the same lifecycle as
        // this binding.
        this.toolbarContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHistoryByKeys((androidx.lifecycle.LiveData<com.talritra.model.History>) object, fieldId);
            case 1 :
                return onChangeToolbarContent((com.talritra.databinding.BrCollapsinToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with the _all id sets bit 0x1; returning true tells the framework a
     * rebind is needed.
     */
    private boolean onChangeVmHistoryByKeys(androidx.lifecycle.LiveData<com.talritra.model.History> VmHistoryByKeys, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is outside the 0xd mask, so a child change alone only leads to
     * executeBindingsOn(toolbarContent) and leaves this binding's own views as they are.
     */
    private boolean onChangeToolbarContent(com.talritra.databinding.BrCollapsinToolbarBinding ToolbarContent, int fieldId) {
        if (fieldId == BindingIds._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.talritra.model.History> vmHistoryByKeysLiveVm = null;
        com.talritra.model.History vmHistoryByKeys = null;
        com.talritra.ui.SharedViewModel vm = mVm;
        java.lang.String title = null;
        java.lang.String aboutAuthor = null;
        java.lang.String vmHistoryByKeysAuthor = null;
        java.lang.String AuthorAndPublishDateJavaLangObjectVm = null;
        java.lang.String vmHistoryByKeysDescription = null;

        // 0xd is 0x1 | 0x4 | 0x8, i.e. 1 + 4 + 8 = 13, so a LiveData change, a new view model or a
        // full invalidation all trigger the re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.historyByKeys
                    vmHistoryByKeysLiveVm = vm.getHistoryByKeys();
                }
                // Called even when the LiveData is null, so slot 0 stops observing whatever
                // LiveData an earlier view model supplied.
                updateLiveDataRegistration(0, vmHistoryByKeysLiveVm);


                if (vmHistoryByKeysLiveVm != null) {
                    // read vm.historyByKeys.getValue()
                    vmHistoryByKeys = vmHistoryByKeysLiveVm.getValue();
                }


                // With no History every value stays null, and the views below are set from those
                // nulls.
                if (vmHistoryByKeys != null) {
                    // read vm.historyByKeys.getValue().title
                    title = vmHistoryByKeys.getTitle();
                    // read vm.historyByKeys.getValue().about_author
                    aboutAuthor = vmHistoryByKeys.getAbout_author();
                    // read vm.historyByKeys.getValue().author
                    vmHistoryByKeysAuthor = vmHistoryByKeys.getAuthor();
                    // read vm.historyByKeys.getValue().publishDate
                    AuthorAndPublishDateJavaLangObjectVm = vmHistoryByKeys.getPublishDate();
                    // read vm.historyByKeys.getValue().description
                    vmHistoryByKeysDescription = vmHistoryByKeys.getDescription();
                }


                // read @string/br_publish_date
                AuthorAndPublishDateJavaLangObjectVm = mboundView3.getResources().getString(R.string.br_publish_date, AuthorAndPublishDateJavaLangObjectVm);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the read step, so views update only when their values were
            // just recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, AuthorAndPublishDateJavaLangObjectVm);
            bindingadapters.ImageBinding.bindText(this.mboundView4, vmHistoryByKeysDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmHistoryByKeysAuthor);
            bindingadapters.ImageBinding.bindText(this.mboundView6, aboutAuthor);
            this.toolbar.setTitle(title);
            // Hands the whole History, possibly null, to the included toolbar binding.
            this.toolbarContent.setHistory(vmHistoryByKeys);
        }
        // Runs the child binding's pending work on every pass, including passes where only bit 0x2
        // was set.
        executeBindingsOn(toolbarContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.historyByKeys
        flag 1 (0x2L): toolbarContent
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
