/*
 * Inflates or binds fragment_no_result_dialog and exposes its close icon and try-again button.
 * inflate creates the root and passes it to bind. bind finds both children and throws when either
 * is absent.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.R;

/**
 * Binding for fragment_no_result_dialog: the close icon and the try-again button.
 */
public final class FragmentNoResultDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnTryAgain;

  private FragmentNoResultDialogBinding(@NonNull View rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnTryAgain) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnTryAgain = btnTryAgain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_no_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoResultDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was not found.
    int id;
    // A labelled block: each missing view jumps past the constructor to the exception below.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      return new FragmentNoResultDialogBinding(rootView, btnClose, btnTryAgain);
    }
    // Turns the id into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
