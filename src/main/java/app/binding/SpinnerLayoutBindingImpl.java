/*
 * Concrete binding for the spinner layout. The constructor maps four views, with the root at slot
 * 0 and the spinners and swap icon found by id at slots 1 to 3, then forces a first pass. There
 * are no variables or observed fields, so the dirty flags only record whether a pass is pending.
 * executeBindings() just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltevo.views.spinner.MSearchableSpinner;

import res.IdRes;

public class SpinnerLayoutBindingImpl extends SpinnerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.sourceSpinner, 1);
    sViewsWithIds.put(IdRes.swap_icon, 2);
    sViewsWithIds.put(IdRes.targetSpinner, 3);
  }

  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  private long mDirtyFlags = -1L;

  public SpinnerLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns four slots indexed as in sViewsWithIds, and slot 0 is the root view
    // itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SpinnerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order: the target spinner comes from slot 3 and
    // the swap icon from slot 2.
    super(bindingComponent, root, 0
        , (MSearchableSpinner) bindings[1]
        , (MSearchableSpinner) bindings[3]
        , (ImageView) bindings[2]
        );

    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Only the root's binding tag is cleared here, once its reference is held.
    this.rootLayout.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit. hasPendingBindings() reports pending work until executeBindings() clears it.
      mDirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int index) {
    // With no local fields, no change notification is ever acted on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }

  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }
}
