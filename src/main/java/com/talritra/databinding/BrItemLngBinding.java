/*
 * Holds typed references to the br_item_lng layout, a LinearLayoutCompat root with a single text
 * view, txtLng. Both inflate overloads end in bind, which finds txtLng by id and passes it to the
 * private constructor. Because bind throws when the view is missing, every instance has both final
 * fields set.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritra.R;

public final class BrItemLngBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtLng;

  /**
   * Private, so the only way to get an instance is through bind, after the lookup has succeeded.
   */
  private BrItemLngBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView txtLng) {
    this.rootView = rootView;
    this.txtLng = txtLng;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BrItemLngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrItemLngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so that the parent still supplies layout params.
    // Attaching happens by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.br_item_lng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrItemLngBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the first missing view.
    int id;
    // The labelled block exits on the first missing view and falls through to the throw, while
    // success returns from inside it. A root that is not a LinearLayoutCompat fails the cast with
    // a ClassCastException.
    missingId: {
      id = R.id.txtLng;
      AppCompatTextView txtLng = ViewBindings.findChildViewById(rootView, id);
      if (txtLng == null) {
        break missingId;
      }

      return new BrItemLngBinding((LinearLayoutCompat) rootView, txtLng);
    }
    // getResourceName turns the numeric id into a full name such as com.talritra:id/txtLng, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
