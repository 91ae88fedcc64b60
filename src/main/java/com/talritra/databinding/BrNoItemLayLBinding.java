/*
 * Binds the br_no_item_lay_l layout, whose LinearLayoutCompat root contains a single button,
 * btnStartReading. Both inflate overloads lead to bind, which finds the button by id and builds
 * the holder. If the button is missing, bind throws with the button's resource name instead of
 * returning a binding.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritra.R;

public final class BrNoItemLayLBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnStartReading;

  /**
   * Reachable only from bind, so btnStartReading has already passed its null check.
   */
  private BrNoItemLayLBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnStartReading) {
    this.rootView = rootView;
    this.btnStartReading = btnStartReading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BrNoItemLayLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrNoItemLayLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. When attachToParent is
    // true, the parent below must be non-null.
    View root = inflater.inflate(R.layout.br_no_item_lay_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrNoItemLayLBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the first missing view.
    int id;
    // One lookup, with the labelled block letting a miss jump to the shared throw below. The root
    // must be a LinearLayoutCompat or the cast fails.
    missingId: {
      id = R.id.btnStartReading;
      Button btnStartReading = ViewBindings.findChildViewById(rootView, id);
      if (btnStartReading == null) {
        break missingId;
      }

      return new BrNoItemLayLBinding((LinearLayoutCompat) rootView, btnStartReading);
    }
    // Converts the int id into a name such as com.talritra:id/btnStartReading for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
