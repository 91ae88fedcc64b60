/*
 * Binds the hangman_dialog views. Setting dialogType reruns the DialogBindingAdapters calls that
 * fill the result image, the texts and their visibility, while the three clickable texts forward
 * taps to the current HangmanDialog through one shared handler. Setters set bits in mDirtyFlags
 * and request a rebind. executeBindings then copies and clears those bits under the instance lock
 * and redoes only the work they cover. Click listeners are created once in the constructor and
 * attached only on a full binding pass.
 */
package com.drataro.databinding;

import bindingadapter.DialogBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.CallbackListener;

import com.drataro.BindingIds;
import com.drataro.R;

public class HangmanDialogBindingImpl extends HangmanDialogBinding implements CallbackListener.CallbackHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only image_bg is found by id; the other six bound views fill slots 1 to 6 through their
    // binding markers, and slot 0 holds the root.
    sViewsWithIds.put(R.id.image_bg, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public HangmanDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HangmanDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the marker tags used during mapping from each bound view.
    this.imageResult.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textCancel.setTag(null);
    this.textContinue.setTag(null);
    this.textDesc.setTag(null);
    this.textSeeAnswer.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // The number given to each CallbackListener matches a sourceId case in
    // _internalCallbackOnClick: 1 is cancel, 2 is continue, 3 is see answer.
    mCallback3 = new CallbackListener(this, 2);
    mCallback4 = new CallbackListener(this, 3);
    mCallback2 = new CallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-pass bit; it makes the next executeBindings run both the adapters and
        // the listener attachment.
        mDirtyFlags = 0x4L;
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
    if (BindingIds.dialog == variableId) {
      setDialog((com.drataro.dialog.HangmanDialog) variable);
    }
    else if (BindingIds.dialogType == variableId) {
      setDialogType((model.DialogType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.drataro.dialog.HangmanDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      // Sets only bit 0x1, which neither mask in executeBindings tests, so a new dialog redraws
      // nothing; taps still reach it because the handler reads mDialog at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.dialog);
    super.requestRebind();
  }

  @Override
  public void setDialogType(@Nullable model.DialogType DialogType) {
    this.mDialogType = DialogType;
    synchronized(this) {
      // Bit 0x2 passes the 0x6 test, so only the adapter calls run again and the listeners stay as
      // they are.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.dialogType);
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
      // Copying and clearing under the lock means a setter running at the same time either lands
      // in this pass or leaves its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    model.DialogType dialogType = mDialogType;

    // 0x6 covers a dialogType change (0x2) and the full pass (0x4). For example, flags 0x2 give
    // 0x2 & 0x6 = 0x2, so the adapters rerun with the new type, which may be null.
    if ((dirtyFlags & 0x6L) != 0) {
        DialogBindingAdapters.setResultImage(this.imageResult, dialogType);
        DialogBindingAdapters.setCancelText(this.textCancel, dialogType);
        DialogBindingAdapters.setCancelVisibility(this.textCancel, dialogType);
        DialogBindingAdapters.setDescText(this.textDesc, dialogType);
        DialogBindingAdapters.setSeeAnswerVisibility(this.textSeeAnswer, dialogType);
        DialogBindingAdapters.setTitleText(this.textTitle, dialogType);
    }
    // True only after invalidateAll, so the listeners are set on a full pass and not on every type
    // change.
    if ((dirtyFlags & 0x4L) != 0) {
        this.textCancel.setOnClickListener(mCallback2);
        this.textContinue.setOnClickListener(mCallback3);
        this.textSeeAnswer.setOnClickListener(mCallback4);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Read once per tap; if no dialog has been set, the tap is ignored in every case.
    com.drataro.dialog.HangmanDialog dialog = mDialog;
    boolean dialogJavaLangObjectNull = false;

    switch(sourceId) {
      case 1: {
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.onCancel();
        }
        break;
      }
      case 2: {
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.onContinue();
        }
        break;
      }
      case 3: {
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.onSeeAnswer();
        }
        break;
      }
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): dialogType
        flag 2 (0x4L): null
      flag mapping end*/
}
