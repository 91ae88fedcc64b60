/*
 * Binds the br_item_recent layout: a FrameLayout root holding one image view and three text views
 * for author, title and words. Each inflate path ends in bind, which looks up the four children by
 * id in a fixed order and hands them to the private constructor. The first child that is not found
 * aborts with an exception naming its id, so a partly filled binding is never returned.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talritra.R;

public final class BrItemRecentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWords;

  /**
   * Stores views that bind has already checked for null. There is no validation here, so this must
   * stay reachable only from bind.
   */
  private BrItemRecentBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView img,
      @NonNull TextView txtAuthor, @NonNull TextView txtTitle, @NonNull TextView txtWords) {
    this.rootView = rootView;
    this.img = img;
    this.txtAuthor = txtAuthor;
    this.txtTitle = txtTitle;
    this.txtWords = txtWords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done by hand below,
    // and it dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.br_item_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrItemRecentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the first missing view.
    int id;
    // Lookups run in the order img, txtAuthor, txtTitle, txtWords, and id always holds the id last
    // tried. If txtTitle and txtWords are both absent, the error names txtTitle.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txtAuthor;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWords;
      TextView txtWords = ViewBindings.findChildViewById(rootView, id);
      if (txtWords == null) {
        break missingId;
      }

      // The root view itself must be the FrameLayout. Any other root type fails this cast.
      return new BrItemRecentBinding((FrameLayout) rootView, img, txtAuthor, txtTitle, txtWords);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
