/*
 * Declares the binding for ei_edit_dialog. It holds final references to twelve views and two
 * bindable variables, dialog and vm, with abstract setters that the implementation fills in. The
 * implementation copies vm's idiom LiveData into the three MaterialEditText fields and routes
 * clicks on btnSave and imageView2 to the dialog. inflate and bind reach that implementation
 * through R.layout.ei_edit_dialog.
 */
package com.telmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmedex.R;
import com.telmedex.alert.edit.EditDialog;
import com.telmedex.alert.edit.EditViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class EiEditDialogBinding extends ViewDataBinding {
  /**
   * A click calls done on the bound dialog, and nothing happens while the dialog is null.
   */
  @NonNull
  public final Button btnSave;
  @NonNull
  public final LinearLayout descLay;
  /**
   * edtExample, edtIdiom and edtMeaning are filled one way only, because nothing in this binding
   * copies user edits back into vm.
   */
  @NonNull
  public final MaterialEditText edtExample;
  @NonNull
  public final MaterialEditText edtIdiom;
  @NonNull
  public final MaterialEditText edtMeaning;
  @NonNull
  public final LinearLayout idiomLay;
  /**
   * A click calls dismiss on the bound dialog, and nothing happens while the dialog is null.
   */
  @NonNull
  public final AppCompatImageView imageView2;
  @NonNull
  public final LinearLayout linearLayout3;
  @NonNull
  public final AppCompatTextView textView;
  @NonNull
  public final AppCompatTextView textView2;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextView textView4;
  /**
   * Read when a click happens, not during binding, so a dialog set after the views are shown still
   * receives clicks.
   */
  @Nullable
  @Bindable
  protected EditDialog mDialog;
  /**
   * Only its getIdiom LiveData is read by the bindings.
   */
  @Nullable
  @Bindable
  protected EditViewModel mVm;

  /**
   * The implementation passes 1 as _localFieldCount, one observed field for the idiom LiveData,
   * and each view argument comes from a fixed slot of its mapped array.
   */
  protected EiEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, LinearLayout descLay, MaterialEditText edtExample,
      MaterialEditText edtIdiom, MaterialEditText edtMeaning, LinearLayout idiomLay,
      AppCompatImageView imageView2, LinearLayout linearLayout3, AppCompatTextView textView,
      AppCompatTextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.descLay = descLay;
    this.edtExample = edtExample;
    this.edtIdiom = edtIdiom;
    this.edtMeaning = edtMeaning;
    this.idiomLay = idiomLay;
    this.imageView2 = imageView2;
    this.linearLayout3 = linearLayout3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * The implementation sets its own dirty bit, 0x2, which no binding block checks.
   */
  public abstract void setDialog(@Nullable EditDialog dialog);

  @Nullable
  public EditDialog getDialog() {
    return mDialog;
  }

  /**
   * The implementation's rebind reads getIdiom from the new model and moves the observer to it.
   */
  public abstract void setVm(@Nullable EditViewModel vm);

  @Nullable
  public EditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EiEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component through DataBindingUtil.getDefaultComponent, which is null unless the
    // app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EiEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<EiEditDialogBinding>inflateInternal(inflater, R.layout.ei_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EiEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EiEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EiEditDialogBinding>inflateInternal(inflater, R.layout.ei_edit_dialog, null, false, component);
  }

  public static EiEditDialogBinding bind(@NonNull View view) {
    // view should be the root of an inflated ei_edit_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EiEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (EiEditDialogBinding)bind(component, view, R.layout.ei_edit_dialog);
  }
}
