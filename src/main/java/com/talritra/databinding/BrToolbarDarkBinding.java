/*
 * View binding for the dark toolbar layout that holds its root LinearLayoutCompat and nine child
 * views. The inflate overloads inflate R.layout.br_toolbar_dark and pass the result to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all of them
 * are present. The first missing view ends the lookup with a NullPointerException naming its
 * resource.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritra.R;

public final class BrToolbarDarkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrowed LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnBookSettings;

  @NonNull
  public final AppCompatImageView btnHighlights;

  @NonNull
  public final AppCompatImageView btnLanguage;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final SearchView mSearch;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private BrToolbarDarkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnBookSettings,
      @NonNull AppCompatImageView btnHighlights, @NonNull AppCompatImageView btnLanguage,
      @NonNull AppCompatImageView btnSearch, @NonNull RelativeLayout laySearch,
      @NonNull SearchView mSearch, @NonNull TextView searchHint,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBookSettings = btnBookSettings;
    this.btnHighlights = btnHighlights;
    this.btnLanguage = btnLanguage;
    this.btnSearch = btnSearch;
    this.laySearch = laySearch;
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
  public static BrToolbarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached, with no parent used for its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs, and the view is attached by hand afterwards. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.br_toolbar_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrToolbarDarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns null when no child has this id, which each following check
      // tests.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBookSettings;
      AppCompatImageView btnBookSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnBookSettings == null) {
        break missingId;
      }

      id = R.id.btnHighlights;
      AppCompatImageView btnHighlights = ViewBindings.findChildViewById(rootView, id);
      if (btnHighlights == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      AppCompatImageView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.laySearch;
      RelativeLayout laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.mSearch;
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
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat; any other view type fails this cast with a
      // ClassCastException.
      return new BrToolbarDarkBinding((LinearLayoutCompat) rootView, btnBack, btnBookSettings,
          btnHighlights, btnLanguage, btnSearch, laySearch, mSearch, searchHint, toolbarTitle);
    }
    // getResourceName gives the full package:type/entry name, for example
    // com.talritra:id/btnSearch when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
