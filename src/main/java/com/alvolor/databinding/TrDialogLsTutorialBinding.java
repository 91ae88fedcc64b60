/*
 * Gives typed access to the eight named views of the ls-tutorial dialog layout, using plain view
 * binding without variables or observation. inflate creates the layout, optionally adds it to a
 * parent, and then calls bind. bind looks up each required view by id and either returns a fully
 * populated binding or throws, naming the first id it could not find. The views are fixed when the
 * object is built, through the private constructor.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.alvolor.R;

/**
 * A view binding class for the layout file tr_dialog_ls_tutorial.xml.
 */
public final class TrDialogLsTutorialBinding implements androidx.viewbinding.ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's root must be a
   * ConstraintLayout or a ClassCastException occurs.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnDismiss;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnEnable;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat buttons;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbShowAgain;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final android.widget.VideoView mVideo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textDesc;

  @NonNull
  public final android.widget.TextView textView;

  private TrDialogLsTutorialBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView btnDismiss,
      @NonNull androidx.appcompat.widget.AppCompatButton btnEnable,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat buttons,
      @NonNull androidx.appcompat.widget.AppCompatCheckBox cbShowAgain,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat3,
      @NonNull android.widget.VideoView mVideo,
      @NonNull androidx.appcompat.widget.AppCompatTextView textDesc,
      @NonNull android.widget.TextView textView) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnEnable = btnEnable;
    this.buttons = buttons;
    this.cbShowAgain = cbShowAgain;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.mVideo = mVideo;
    this.textDesc = textDesc;
    this.textView = textView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrDialogLsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrDialogLsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent, so the root gets layout params
    // suited to that parent. The view is then added by hand only when the caller asks for it.
    View root = inflater.inflate(R.layout.tr_dialog_ls_tutorial, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrDialogLsTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in the variable id before searching. A break out of the labelled
    // block therefore leaves id naming the first view that was not found.
    missingId: {
      id = R.id.btnDismiss;
      // The lookup searches below rootView. A missing view yields null and ends the block at once,
      // so the lookups after it are skipped.
      androidx.appcompat.widget.AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      androidx.appcompat.widget.AppCompatButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.buttons;
      androidx.appcompat.widget.LinearLayoutCompat buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cbShowAgain;
      androidx.appcompat.widget.AppCompatCheckBox cbShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbShowAgain == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat3;
      androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.mVideo;
      android.widget.VideoView mVideo = ViewBindings.findChildViewById(rootView, id);
      if (mVideo == null) {
        break missingId;
      }

      id = R.id.textDesc;
      androidx.appcompat.widget.AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textView;
      android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the binding is non-null.
      return new TrDialogLsTutorialBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnDismiss, btnEnable, buttons, cbShowAgain, linearLayoutCompat3, mVideo, textDesc, textView);
    }
    // For example, if btnEnable is absent, id still holds R.id.btnEnable, and getResourceName
    // turns it into that view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
