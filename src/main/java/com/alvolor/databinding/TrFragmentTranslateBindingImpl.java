/*
 * Binds the translate screen layout to a TranslateFragment. The constructor maps nineteen view
 * slots, ties two included layouts in as child bindings, and creates three click listeners whose
 * ids select a case in _internalCallbackOnClick. Pending work is kept in mDirtyFlags, a bit set
 * guarded by synchronized(this). Setters and child-change handlers set bits, and executeBindings
 * takes and clears them in one step, attaches the listeners only on a full invalidation, then runs
 * the child bindings. The fragment is never pushed into views; each click reads mFrag at that
 * moment.
 */
package com.alvolor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvolor.BindingIds;

import callback.ClickListener;

public class TrFragmentTranslateBindingImpl extends com.alvolor.databinding.TrFragmentTranslateBinding implements ClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the tr_toolbar include, which is placed in slot 6, and slot 2 holds the
        // picker include in slot 7; 19 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"tr_toolbar"},
            new int[] {6},
            new int[] {com.alvolor.R.layout.tr_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"picker"},
            new int[] {7},
            new int[] {com.galnedex.R.layout.picker});
        // Views found by resource id take slots 8 to 18, while slots 0 to 5 are found through tags
        // in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvolor.R.id.native_banner, 8);
        sViewsWithIds.put(com.alvolor.R.id.layRoot, 9);
        sViewsWithIds.put(com.alvolor.R.id.laySrc, 10);
        sViewsWithIds.put(com.alvolor.R.id.edtInput, 11);
        sViewsWithIds.put(com.alvolor.R.id.btnCopy, 12);
        sViewsWithIds.put(com.alvolor.R.id.detectLng, 13);
        sViewsWithIds.put(com.alvolor.R.id.layTarget, 14);
        sViewsWithIds.put(com.alvolor.R.id.txtTarget, 15);
        sViewsWithIds.put(com.alvolor.R.id.btnSpeak, 16);
        sViewsWithIds.put(com.alvolor.R.id.btnCopyOutput, 17);
        sViewsWithIds.put(com.alvolor.R.id.mProgress, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public TrFragmentTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and returns 19 slots, which the private
        // constructor casts into typed fields, so the layout and these indices must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TrFragmentTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: picker is field 0 and topBar is field 1,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (com.galnedex.databinding.PickerBinding) bindings[7]
            , (com.alvolor.databinding.TrToolbarBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the tags the layout used to mark these views for mapBindings once they have been
        // found.
        this.btnCloseTarget.setTag(null);
        this.btnTranslate.setTag(null);
        this.btnVoice.setTag(null);
        this.linearLayoutCompat.setTag(null);
        this.linearLayoutCompat2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.picker);
        setContainedBinding(this.topBar);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Replaces the initial all-ones flags with 0x8, so the first executeBindings attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits give way to 0x8, the only bit that
                // reattaches listeners; the children are invalidated as well.
                mDirtyFlags = 0x8L;
        }
        topBar.invalidateAll();
        picker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (picker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the frag variable is accepted; any other id returns false to tell the caller it was
        // not handled.
        if (BindingIds.frag == variableId) {
            setFrag((com.alvolor.ui.home.TranslateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrag(@Nullable com.alvolor.ui.home.TranslateFragment Frag) {
        // Bit 0x4 triggers a rebind, but executeBindings has no step for it, because the listeners
        // read mFrag only when clicked.
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.frag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is picker and 1 is topBar; any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangePicker((com.galnedex.databinding.PickerBinding) object, fieldId);
            case 1 :
                return onChangeTopBar((com.alvolor.databinding.TrToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePicker(com.galnedex.databinding.PickerBinding Picker, int fieldId) {
        // Only a whole-object change (BindingIds._all) sets a bit and returns true; a change to a
        // single property returns false. onChangeTopBar does the same with bit 0x2.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.alvolor.databinding.TrToolbarBinding TopBar, int fieldId) {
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
        // Copies and clears the flags under the lock, so bits set while views update start another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x8, so the three listeners are
        // attached; a later setFrag leaves only 0x4, which skips this block and only runs the
        // children.
        if ((dirtyFlags & 0x8L) != 0) {
                this.btnCloseTarget.setOnClickListener(mCallback3);
                this.btnTranslate.setOnClickListener(mCallback2);
                this.btnVoice.setOnClickListener(mCallback1);
        }
        executeBindingsOn(topBar);
        executeBindingsOn(picker);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // frag
        com.alvolor.ui.home.TranslateFragment fragFrag = mFrag;
        // frag != null
        boolean fragJavaLangObjectNull = false;
        // frag != null
        boolean fragJavaLangObjectNull1 = false;
        // frag != null
        boolean fragJavaLangObjectNull2 = false;



        // Case 3 comes from btnCloseTarget, 1 from btnVoice and 2 from btnTranslate; with no
        // fragment set, a click does nothing.
        switch(sourceId) {
            case 3: {
                // frag != null
                fragJavaLangObjectNull2 = (fragFrag) != (null);
                if (fragJavaLangObjectNull2) {


                    fragFrag.clickBtnDismiss();
                }
                break;
            }
            case 1: {
                // frag != null
                fragJavaLangObjectNull = (fragFrag) != (null);
                if (fragJavaLangObjectNull) {


                    fragFrag.startListening();
                }
                break;
            }
            case 2: {
                // frag != null
                fragJavaLangObjectNull1 = (fragFrag) != (null);
                if (fragJavaLangObjectNull1) {


                    fragFrag.clickBtnTranslate();
                }
                break;
            }
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        picker.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picker
        flag 1 (0x2L): topBar
        flag 2 (0x4L): frag
        flag 3 (0x8L): null
    flag mapping end*/
}
