/*
 * Binds the edit dialog: text from vm.getIdiom() fills the idiom, meaning and example fields, and
 * _internalCallbackOnClick handles source ids 1 and 2, which are the ids given to the two
 * ClickCallback instances. The dirty bits are 0x1 (LiveData changed), 0x2 (dialog replaced), 0x4
 * (vm replaced) and 0x8 (invalidate all). The text block runs under mask 0xd, and the listeners
 * are attached only under 0x8. The flags are guarded by the object lock and zeroed at the start of
 * each executeBindings pass.
 */
package com.telmedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmedex.BR;
import com.telmedex.R;

import callback.ClickCallback;

public class EiEditDialogBindingImpl extends EiEditDialogBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 12 hold the id-only views, slots 1 to 5 the bound views, and slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.idiomLay, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.descLay, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.linearLayout3, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 is built with source id 1 and goes on imageView2; mCallback3 is built with id 2
     * and goes on btnSave.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public EiEditDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: 1 root, plus 5 bound views, plus 7 id-only views, equals 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EiEditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field. The casts follow the parameter order; for example, btnSave is
        // slot 5 and edtIdiom is slot 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The binding tags are needed only while mapBindings locates views, so they are cleared
        // afterwards.
        this.btnSave.setTag(null);
        this.edtExample.setTag(null);
        this.edtIdiom.setTag(null);
        this.edtMeaning.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 2);
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 attaches the click listeners, so they are set on the first pass and
                // after a later invalidateAll, never on a vm or dialog change alone.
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
     * Returns false for any variableId other than dialog or vm.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((com.telmedex.alert.edit.EditDialog) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.telmedex.alert.edit.EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.telmedex.alert.edit.EditDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 lies outside both masks in executeBindings, so the rebind it requests changes no
            // view, and the new dialog is used at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    public void setVm(@Nullable com.telmedex.alert.edit.EditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in mask 0xd, so the text fields are re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the idiom LiveData registered in executeBindings, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIdiom((androidx.lifecycle.MutableLiveData<com.telmedex.model.Idioms>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIdiom(androidx.lifecycle.MutableLiveData<com.telmedex.model.Idioms> VmIdiom, int fieldId) {
        // Only a fieldId equal to BR._all sets 0x1, and returning true makes the base class
        // schedule a rebind.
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a change that arrives mid-pass trigger a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIdiomExample = null;
        com.telmedex.alert.edit.EditViewModel vm = mVm;
        java.lang.String vmIdiomIdiom = null;
        com.telmedex.model.Idioms vmIdiomValue = null;
        java.lang.String vmIdiomMeaning = null;
        androidx.lifecycle.MutableLiveData<com.telmedex.model.Idioms> vmIdiom = null;

        // 0xd = 0x1 | 0x4 | 0x8. For example, after setDialog alone, dirtyFlags is 0x2 and 0x2 &
        // 0xd is 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.getIdiom()
                    vmIdiom = vm.getIdiom();
                }
                // Runs even with null, so a replaced model's LiveData stops driving these fields.
                updateLiveDataRegistration(0, vmIdiom);


                if (vmIdiom != null) {
                    // read vm.getIdiom().getValue()
                    vmIdiomValue = vmIdiom.getValue();
                }


                // A null vm, LiveData or value leaves all three strings null.
                if (vmIdiomValue != null) {
                    // read vm.getIdiom().getValue().getExample()
                    vmIdiomExample = vmIdiomValue.getExample();
                    // read vm.getIdiom().getValue().getIdiom()
                    vmIdiomIdiom = vmIdiomValue.getIdiom();
                    // read vm.getIdiom().getValue().getMeaning()
                    vmIdiomMeaning = vmIdiomValue.getMeaning();
                }
        }
        // Attaches the listeners only on a full invalidation, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSave.setOnClickListener(mCallback3);
            this.imageView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each call writes only from model to view; no inverse binding is registered here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtExample, vmIdiomExample);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIdiom, vmIdiomIdiom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMeaning, vmIdiomMeaning);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.telmedex.alert.edit.EditDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // Works on the local copy of mDialog: id 1, from imageView2, dismisses, and id 2, from
        // btnSave, calls done. With a null dialog, either click does nothing, and an unknown id
        // falls through the switch.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.done();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
