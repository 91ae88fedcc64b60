/*
 * Completes the image_text_item binding. The constructor locates the root and the four ID-tagged
 * views by slot, hands the four to the parent fields and marks one bind as pending. With no
 * variables, executeBindings only clears the dirty flag, and setVariable and onFieldChange always
 * return false.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

public class ImageTextItemBindingImpl extends ImageTextItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the five slots
    // passed to mapBindings cover the root plus these four views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_start, 1);
    sViewsWithIds.put(R.id.image_end, 2);
    sViewsWithIds.put(R.id.text_primary, 3);
    sViewsWithIds.put(R.id.text_secondary, 4);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Nonzero means a bind is pending. The value is -1 until the first executeBindings and 0x1 after
   * invalidateAll.
   */
  private long dirtyFlags = -1;

  public ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound here, so the only work is to report that no changes are pending
        // afterward.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
