/*
 * Wraps the br_book_reader_activity layout, whose root is a ConstraintLayout, and exposes its top
 * and bottom containers and banners as typed fields. Both inflate overloads end in bind, which
 * looks up each of the four views by id. The private constructor builds the object only when all
 * four are present. A lookup that finds nothing stops the chain and raises a NullPointerException
 * naming that view's resource id, so a caller gets either a fully populated binding or an
 * exception.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritra.R;

public final  class  BrBookReaderActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final LinearLayoutCompat topContainer;

  private BrBookReaderActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBanner, @NonNull LinearLayoutCompat bottomContainer,
      @NonNull LinearLayout topBanner, @NonNull LinearLayoutCompat topContainer) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.bottomContainer = bottomContainer;
    this.topBanner = topBanner;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrBookReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrBookReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters. Attaching is done
    // separately below, so the same path serves both attached and detached inflation.
    View root = inflater.inflate(R.layout.br_book_reader_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrBookReaderActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // message below names the first missing view. The checks run in the order bottomBanner,
    // bottomContainer, topBanner, topContainer.
    missingId: {
      id = R.id.bottomBanner;
      LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.topBanner;
      LinearLayout topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayoutCompat topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type makes this step throw
      // ClassCastException.
      return new BrBookReaderActivityBinding((ConstraintLayout) rootView, bottomBanner,
          bottomContainer, topBanner, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
