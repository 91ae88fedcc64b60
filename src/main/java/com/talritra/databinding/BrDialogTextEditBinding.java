/*
 * View binding for br_dialog_text_edit, a FrameLayout holding a styles RecyclerView and a size
 * seek bar. Both inflate overloads inflate the layout without attaching, add it to the parent if
 * asked, and end in bind. bind looks up the two views by id and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritra.R;

public final  class  BrDialogTextEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvStyles;

  @NonNull
  public final AppCompatSeekBar sbSize;

  private BrDialogTextEditBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvStyles,
      @NonNull AppCompatSeekBar sbSize) {
    this.rootView = rootView;
    this.rvStyles = rvStyles;
    this.sbSize = sbSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrDialogTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrDialogTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though the parent still supplies layout
    // parameters; addView below attaches when asked.
    View root = inflater.inflate(R.layout.br_dialog_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrDialogTextEditBinding bind(@NonNull View rootView) {
    int id;
    // After a failed lookup, id still holds the id just searched (rvStyles is checked before
    // sbSize), and that id's resource name goes into the exception.
    missingId: {
      id = R.id.rvStyles;
      RecyclerView rvStyles = ViewBindings.findChildViewById(rootView, id);
      if (rvStyles == null) {
        break missingId;
      }

      id = R.id.sbSize;
      AppCompatSeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or it throws ClassCastException.
      return new BrDialogTextEditBinding((FrameLayout) rootView, rvStyles, sbSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
