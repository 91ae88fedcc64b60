/*
 * Binds the tr_dialog_copy_tutorial layout to eight typed view references, among them a VideoView
 * and a checkbox, and declares no bindable variables. Instances come from the static bind and
 * inflate methods. These pass the layout id to ViewDataBinding.bind or inflateInternal and cast
 * the result; the forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvolor.R;

public abstract class TrDialogCopyTutorialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final LinearLayoutCompat buttons;

  @NonNull
  public final AppCompatCheckBox cbShowAgain;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final VideoView mVideo;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final TextView textView;

  /**
   * Views are supplied already found and cast by a subclass, in parameter order. The two
   * LinearLayoutCompat parameters share a type, so passing them swapped would compile yet point
   * buttons and linearLayoutCompat3 at each other's views.
   */
  protected TrDialogCopyTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDismiss, AppCompatButton btnOk, LinearLayoutCompat buttons,
      AppCompatCheckBox cbShowAgain, LinearLayoutCompat linearLayoutCompat3, VideoView mVideo,
      AppCompatTextView textDesc, TextView textView) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnOk = btnOk;
    this.buttons = buttons;
    this.cbShowAgain = cbShowAgain;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.mVideo = mVideo;
    this.textDesc = textDesc;
    this.textView = textView;
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static TrDialogCopyTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrDialogCopyTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrDialogCopyTutorialBinding)bind(component, view, R.layout.tr_dialog_copy_tutorial);
  }

  @NonNull
  public static TrDialogCopyTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies the parent, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrDialogCopyTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrDialogCopyTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrDialogCopyTutorialBinding)inflateInternal(inflater, R.layout.tr_dialog_copy_tutorial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrDialogCopyTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that the caller must add to a
    // container.
    return (TrDialogCopyTutorialBinding)inflateInternal(inflater, R.layout.tr_dialog_copy_tutorial, null, false, component);
  }
}
