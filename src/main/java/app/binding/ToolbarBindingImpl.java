/*
 * Concrete toolbar binding. The constructor maps four views and forces a first pass: the root
 * itself at slot 0 becomes toolbarRoot, and the title, back icon and settings button are found by
 * id at slots 1 to 3. It has no variables or observed fields. mDirtyFlags, guarded by
 * synchronized(this), only tracks whether a pass is pending, and executeBindings() clears it. When
 * it is included in the translate screen, that screen's binding invalidates it and runs it as part
 * of its own passes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.IdRes;

public class ToolbarBindingImpl extends ToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.title_text, 1);
    sViewsWithIds.put(IdRes.back_icon, 2);
    // The openSettings view is what the base class receives as settingsButton, in slot 3.
    sViewsWithIds.put(IdRes.openSettings, 3);
  }

  private long mDirtyFlags = -1L;

  public ToolbarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is slot 0, so toolbarRoot and the view passed in as root are the same view.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        );

    // The root's binding tag is cleared once the reference is held.
    this.toolbarRoot.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit. It keeps hasPendingBindings() true until the next executeBindings().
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
    // No observable fields exist, so changes are never turned into dirty bits.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is rejected and nothing is stored.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no bindings to apply. Clearing the flags is what lets hasPendingBindings() return false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }

  }
}
