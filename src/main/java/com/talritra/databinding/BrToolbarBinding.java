/*
 * Binds the br_toolbar layout: a LinearLayoutCompat root with back and gallery image buttons, a
 * SearchView, a search hint text and a title text. Inflation always finishes in bind, which looks
 * up the five children by id in a fixed order and passes them to the private constructor. The
 * first missing child ends the lookup with an exception naming its id, so a returned binding has
 * all five fields filled.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritra.R;

public final class BrToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnGallery;

  @NonNull
  public final SearchView mSearch;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so the only source of instances is bind, which has null-checked every view it passes
   * in.
   */
  private BrToolbarBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnGallery, @NonNull SearchView mSearch,
      @NonNull TextView searchHint, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGallery = btnGallery;
    this.mSearch = mSearch;
    this.searchHint = searchHint;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BrToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching follows by hand, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.br_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrToolbarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the first missing view.
    int id;
    // Lookups run btnBack, btnGallery, mSearch, searchHint, toolbarTitle. If btnGallery and
    // searchHint are both absent, only btnGallery is reported, because the block exits at the
    // first miss.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      AppCompatImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.mSearch;
      // The view with id mSearch must be an androidx SearchView. Any other class with that id
      // fails this assignment.
      SearchView mSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.searchHint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat.
      return new BrToolbarBinding((LinearLayoutCompat) rootView, btnBack, btnGallery, mSearch,
          searchHint, toolbarTitle);
    }
    // id still holds the failing lookup, so the message names, for example,
    // com.talritra:id/toolbarTitle when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
