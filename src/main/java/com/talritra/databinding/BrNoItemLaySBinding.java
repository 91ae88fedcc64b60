/*
 * Wraps the br_no_item_lay_s layout. Its LinearLayoutCompat root has no children referenced by id,
 * so the binding holds only the root, and bind does nothing except check it and cast it.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talritra.R;

public final class BrNoItemLaySBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private BrNoItemLaySBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BrNoItemLaySBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrNoItemLaySBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.br_no_item_lay_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrNoItemLaySBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null test is the only check. A root of any other type
    // fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BrNoItemLaySBinding((LinearLayoutCompat) rootView);
  }
}
