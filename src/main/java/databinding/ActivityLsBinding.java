/*
 * Data binding for a layout whose one bound view is a RecyclerView. The public constructor asks
 * mapBindings to gather the root's views into a two-slot array using the static id table, and the
 * private constructor takes slot 1 as recyclerView. There are no variables or observed fields, so
 * every binding hook does nothing, reports nothing pending and rejects any variable.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.audiobook.ebooks.R;

/** Binding of the lock-screen activity (tr_activity_ls): the list of word pages. */
public class ActivityLsBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the array mapBindings fills; the recycler view goes to slot
   * 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityLsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // The array size 2 must be above the highest slot in sViewsWithIds, or reading slot 1 would go
    // out of range.
    this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
  }

  private ActivityLsBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0);
    this.recyclerView = (RecyclerView) bindings[1];
    // Clears the root's tag before setRootTag stores this binding on it.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
