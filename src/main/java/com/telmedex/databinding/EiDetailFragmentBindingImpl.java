/*
 * Binds the detail screen. The view model's idioms LiveData supplies an Idioms value whose idiom
 * and example become text, while the whole value goes to DetailViewModel.loadSrc for btnFav and to
 * DetailFragment.localizeMeaning for txtMeaning. The code uses dirty bits 0x1 (LiveData changed),
 * 0x2 (vm replaced) and 0x8 (invalidate all); they are set under the object lock and consumed
 * together in executeBindings. The LiveData observer is registered as local field 0 and is
 * re-pointed on every pass that reads the chain.
 */
package com.telmedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmedex.BR;
import com.telmedex.R;

public class EiDetailFragmentBindingImpl extends EiDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression go into slots 5 to 13. Slots 1 to 4 are the four
        // bound views, located by their binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.txtToolbar, 7);
        sViewsWithIds.put(R.id.btnLng, 8);
        sViewsWithIds.put(R.id.btnEdit, 9);
        sViewsWithIds.put(R.id.native_banner, 10);
        sViewsWithIds.put(R.id.layIdiom, 11);
        sViewsWithIds.put(R.id.layDesc, 12);
        sViewsWithIds.put(R.id.layExample, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EiDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: 1 root, plus 4 bound views, plus 9 id-only views, equals 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EiDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field. Each cast takes a fixed slot, so the indexes must agree with the
        // table above; for example, btnBack is slot 6 through R.id.btnBack and btnFav is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags are needed only while mapBindings locates views, so they are cleared
        // afterwards.
        this.btnFav.setTag(null);
        this.idiomTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtExample.setTag(null);
        this.txtMeaning.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before a vm is set. With vm null,
        // every setter below receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside mask 0xb, so a full invalidation re-reads the chain and rewrites
                // all four views.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for any variableId other than pref or vm, so the caller can tell the value was
     * not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pref == variableId) {
            setPref((prefs.CountryPrefs) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.telmedex.ui.detail.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no bit is set, and executeBindings never reads mPref, so the views do
     * not change.
     */
    public void setPref(@Nullable prefs.CountryPrefs Pref) {
        this.mPref = Pref;
    }
    public void setVm(@Nullable com.telmedex.ui.detail.DetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 makes the next pass call getIdioms again, moving the observer from the old
            // model's LiveData to the new one's.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered through updateLiveDataRegistration(0, ...), and
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIdioms((androidx.lifecycle.MutableLiveData<com.telmedex.model.Idioms>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIdioms(androidx.lifecycle.MutableLiveData<com.telmedex.model.Idioms> VmIdioms, int fieldId) {
        // Only a fieldId equal to BR._all sets 0x1. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.telmedex.model.Idioms> vmIdioms = null;
        java.lang.String vmIdiomsIdiom = null;
        com.telmedex.model.Idioms vmIdiomsValue = null;
        java.lang.String vmIdiomsExample = null;
        com.telmedex.ui.detail.DetailViewModel vm = mVm;

        // 0xb = 0x1 | 0x2 | 0x8, so a LiveData change, a vm change or a full invalidation each
        // re-reads the chain.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.getIdioms()
                    vmIdioms = vm.getIdioms();
                }
                // Runs even when vmIdioms is null, which drops the registration on the previous
                // LiveData so a replaced model stops driving these views.
                updateLiveDataRegistration(0, vmIdioms);


                if (vmIdioms != null) {
                    // read vm.getIdioms().getValue()
                    vmIdiomsValue = vmIdioms.getValue();
                }


                // A null vm, LiveData or value leaves both strings null instead of throwing.
                if (vmIdiomsValue != null) {
                    // read vm.getIdioms().getValue().getIdiom()
                    vmIdiomsIdiom = vmIdiomsValue.getIdiom();
                    // read vm.getIdioms().getValue().getExample()
                    vmIdiomsExample = vmIdiomsValue.getExample();
                }
        }
        // Same mask as above, so the views are written on exactly the passes where the values were
        // recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

            // loadSrc and localizeMeaning receive the Idioms value even when it is null, so they
            // must cope with null themselves.
            com.telmedex.ui.detail.DetailViewModel.loadSrc(this.btnFav, vmIdiomsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idiomTitle, vmIdiomsIdiom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExample, vmIdiomsExample);
            com.telmedex.ui.detail.DetailFragment.localizeMeaning(this.txtMeaning, vmIdiomsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
