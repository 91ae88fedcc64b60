/*
 * Holds direct references to the four child views of the br_item_books layout, whose root is a
 * FrameLayout. A caller either uses inflate, which builds the view tree and then calls bind, or
 * hands an existing root straight to bind. bind looks up each view by id and builds the binding
 * only when all four are present. No variables or observables are bound, so the ViewDataBinding
 * hooks do nothing and report no pending work.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.talritra.R;

/**
 * Binding for br_item_books: a cover with its loading progress, the title and the author.
 */
public final class BrItemBooksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtTitle;

  private BrItemBooksBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView img,
      @NonNull ProgressBar mProgress, @NonNull TextView txtAuthor, @NonNull TextView txtTitle) {
    // A null binding component and zero observable fields, since nothing in this layout is
    // data-bound.
    super((Object) null, rootView, 0);
    this.img = img;
    this.mProgress = mProgress;
    this.txtAuthor = txtAuthor;
    this.txtTitle = txtTitle;
  }

  /**
   * No observable fields are tracked, so no change ever causes a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is rejected with false rather than an error, since the layout declares
    // none.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static BrItemBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from the
    // parent, and the add happens only when asked. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.br_item_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrItemBooksBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id is set before each
    // search, so it still holds the absent id when the block breaks. For example, if only
    // txtAuthor is absent, id is R.id.txtAuthor.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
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

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new BrItemBooksBinding((FrameLayout) rootView, img, mProgress, txtAuthor, txtTitle);
    }
    // The numeric id is turned into its resource name, so the exception names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
