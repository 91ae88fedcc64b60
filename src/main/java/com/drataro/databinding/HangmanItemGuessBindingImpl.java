/*
 * Binds the guess-slot layout, whose only looked-up view is the text_guess TextView, with no
 * variables or observed fields. The constructor maps the views, clears the root's tag and marks
 * the binding dirty. executeBindings then only clears that flag, so hasPendingBindings is true
 * just between invalidateAll and the next rebind.
 */
package com.drataro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drataro.R;

/**
 * Binding of one guess slot; there are no binding expressions.
 */
public class HangmanItemGuessBindingImpl extends HangmanItemGuessBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // text_guess fills slot 1 of the bindings array and the root fills slot 0, which is why
    // mapBindings is given a count of 2.
    sViewsWithIds.put(R.id.text_guess, 1);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it to
   * bit 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public HangmanItemGuessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private HangmanItemGuessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as handled without storing it, since the layout declares no
    // variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
