/*
 * View binding for br_dialog_translation: a FrameLayout root holding a Lottie loading animation
 * and input and output text views. inflate builds the view detached, adds it to the parent only
 * when attachToParent is true, and hands it to bind. bind looks up loadingAnim, txtInput and
 * txtOutput in that order and builds the binding only if all three are found. Otherwise it throws
 * a NullPointerException carrying the resource name of the first absent view.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talritra.R;

public final  class  BrDialogTranslationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final AppCompatTextView txtInput;

  @NonNull
  public final AppCompatTextView txtOutput;

  private BrDialogTranslationBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loadingAnim, @NonNull AppCompatTextView txtInput,
      @NonNull AppCompatTextView txtOutput) {
    this.rootView = rootView;
    this.loadingAnim = loadingAnim;
    this.txtInput = txtInput;
    this.txtOutput = txtOutput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrDialogTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container to build layout parameters from until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrDialogTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.br_dialog_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrDialogTranslationBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and lands on the throw, with id set to the view whose
    // lookup failed.
    missingId: {
      id = R.id.loadingAnim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.txtInput;
      AppCompatTextView txtInput = ViewBindings.findChildViewById(rootView, id);
      if (txtInput == null) {
        break missingId;
      }

      id = R.id.txtOutput;
      AppCompatTextView txtOutput = ViewBindings.findChildViewById(rootView, id);
      if (txtOutput == null) {
        break missingId;
      }

      return new BrDialogTranslationBinding((FrameLayout) rootView, loadingAnim, txtInput,
          txtOutput);
    }
    // getResourceName turns the numeric id into its package:type/entry form, making the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
