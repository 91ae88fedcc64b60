/*
 * Fills a lock-screen page from an LsItemModel. Two dirty bits control the rebind: 0x1 is set by
 * setModel and 0x2 by invalidateAll. executeBindings takes and clears those bits under the lock,
 * then copies the model's fields into the views when either bit was set and a model exists.
 */
package com.alvolor.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvolor.R;

import java.io.File;

import model.LsItemModel;

/** Binds a lock-screen page: the word, its sentence, its meaning and its background image. */
public class TrItemLsBindingImpl extends TrItemLsBinding {
  /**
   * Maps each child view id to its slot in the array that mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSpeak, 1);
    sViewsWithIds.put(R.id.guideline2, 2);
    sViewsWithIds.put(R.id.imageView4, 3);
    sViewsWithIds.put(R.id.meaning, 4);
    sViewsWithIds.put(R.id.meaningBg, 5);
    sViewsWithIds.put(R.id.sentence, 6);
    sViewsWithIds.put(R.id.showTranslate, 7);
    sViewsWithIds.put(R.id.word, 8);
  }

  /**
   * Starts with all bits set; the constructor replaces this with 0x2 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public TrItemLsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, so the indexes 1 to 8 from sViewsWithIds fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private TrItemLsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers: slot 1 is btnSpeak, slot 8 is word.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Guideline) bindings[2],
        (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5],
        (TextView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8]);
    // Clears the "layout/tr_item_ls_0" tag that the mapper matched, before the binding tags the
    // root for itself.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending model bit; 0x2 alone still passes the 0x3 test in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable can be set by id, so the model only arrives through setModel.
    return false;
  }

  @Override
  public void setModel(@Nullable LsItemModel model) {
    this.mModel = model;
    synchronized (this) {
      // Marks the model dirty and schedules a rebind; several calls before the rebind end in one
      // bind with the last model.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing under the lock means a setModel during the bind sets a new bit that
      // leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LsItemModel model = mModel;
    // With no model, clearing the flags still counts as bound, and the views keep what they show.
    if ((dirtyFlags & 0x3L) != 0 && model != null) {
      word.setText(model.getText());
      sentence.setText(model.getDesc());
      meaning.setText(model.getMeaning());
      // A null path leaves imageView4 as it is; otherwise the file path becomes a file Uri.
      if (model.getBgPath() != null) {
        imageView4.setImageURI(Uri.fromFile(new File(model.getBgPath())));
      }
    }
  }
}
