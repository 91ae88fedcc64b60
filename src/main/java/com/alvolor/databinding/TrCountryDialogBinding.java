/*
 * Wraps the tr_country_dialog layout: bind looks up four child views by id under a
 * ConstraintLayout root and builds the binding only when all four are found. The inflate methods
 * end in bind, so every instance has all four views set.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.R;

public final class TrCountryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final RecyclerView rvCountries;

  private TrCountryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView btnDismiss,
      @NonNull AppCompatTextView desc, @NonNull RecyclerView rvCountries) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnDismiss = btnDismiss;
    this.desc = desc;
    this.rvCountries = rvCountries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrCountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrCountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent separately, so bind receives the inflated
    // view itself rather than the parent.
    View root = inflater.inflate(R.layout.tr_country_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrCountryDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup attempted, so after a break it identifies the first view
    // that was not found.
    int id;
    // Lookups run in field order, and each null result jumps out of the block. For example, if
    // desc is absent, appCompatTextView and btnDismiss have already been found and id is R.id.desc
    // when control reaches the throw.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      return new TrCountryDialogBinding((ConstraintLayout) rootView, appCompatTextView, btnDismiss,
          desc, rvCountries);
    }
    // Converts the numeric id to its resource name, which is appended to "Missing required view
    // with ID: " in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
