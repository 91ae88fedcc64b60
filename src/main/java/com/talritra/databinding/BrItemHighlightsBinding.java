/*
 * Holds direct references to the date text, content text and delete button of the
 * br_item_highlights layout, whose root is a LinearLayout. inflate builds the view tree and passes
 * its root to bind. bind finds each child by id in a fixed order and fails on the first absent
 * one. No variables or observables are bound, so the ViewDataBinding overrides are empty and
 * report nothing pending.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.talritra.R;

/**
 * Binding for br_item_highlights: the date and text of a highlight and its delete button.
 */
public final class BrItemHighlightsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatImageView btnDelete;

  private BrItemHighlightsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtContent, @NonNull AppCompatImageView btnDelete) {
    // Nothing here is data-bound, hence no component and zero observable fields.
    super((Object) null, rootView, 0);
    this.txtDate = txtDate;
    this.txtContent = txtContent;
    this.btnDelete = btnDelete;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
  public static BrItemHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only on request; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.br_item_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrItemHighlightsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so on a break id names the missing view. For example, it is
    // R.id.btnDelete when only the delete button is absent.
    missingId: {
      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails with ClassCastException.
      return new BrItemHighlightsBinding((LinearLayout) rootView, txtDate, txtContent, btnDelete);
    }
    // The message carries the resource name of the missing view rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
