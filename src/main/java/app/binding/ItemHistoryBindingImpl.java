/*
 * Concrete binding for a history row. The constructor maps six views, clears the binding tags on
 * the bound ones and forces a first pass. mDirtyFlags uses two bits, both guarded by
 * synchronized(this): 0x1 when setHistory is called and 0x2 from invalidateAll. executeBindings()
 * snapshots and clears them. When either bit is set, it reads the source and target texts from the
 * current history object and hands them to BindingAdapters.setText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.alvolor.repo.TranslateHistory;

import adapters.BindingAdapters;
import res.BindingRes;
import res.IdRes;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 5 are found by id. Slots 1 and 2, the two expandable texts, are found by their
    // binding tags, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.share_button, 3);
    sViewsWithIds.put(IdRes.clear_button, 4);
    sViewsWithIds.put(IdRes.thumb_down_icon, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Every bit is set until the constructor's invalidateAll() replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemHistoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no local fields, so no observable object is tracked and onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (ExpandableTextView) bindings[1]
        , (ExpandableTextView) bindings[2]
        );

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.sourceExpandableText.setTag(null);
    this.targetExpandableText.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public void setHistory(@Nullable TranslateHistory History) {
    this.mHistory = History;

    synchronized (this) {
      // Bit 0x1 falls inside the 0x3 mask in executeBindings(), so the new texts are applied on
      // the next pass.
      mDirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(BindingRes.history);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // The variable is read once, so both texts in a pass come from the same object.
    TranslateHistory historyObj = mHistory;
    // history.targetText
    String historyTargetText = null;
    // history.srcText
    String historySrcText = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null history leaves both texts null, and null is what reaches setText.
      if (historyObj != null) {
        // read history.targetText
        historyTargetText = historyObj.getTargetText();
        // read history.srcText
        historySrcText = historyObj.getSrcText();
      }
    }

    // Example: after setHistory the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views are
    // rebound. With flags of 0, nothing is updated and the previous text stays shown.
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.setText(this.sourceExpandableText, historySrcText);
      BindingAdapters.setText(this.targetExpandableText, historyTargetText);
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Only the history variable id is accepted. Other ids return false.
    if (BindingRes.history == variableId) {
      setHistory((TranslateHistory) variable);
      return true;
    }
    return false;
  }
}
