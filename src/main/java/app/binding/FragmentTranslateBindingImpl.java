/*
 * Concrete binding for the translate screen. The constructor maps the layout's 18 views into the
 * base fields, registers the picker and toolbar as contained bindings, creates three ClickHandler
 * callbacks and forces a first pass. State lives in mDirtyFlags, a bit set guarded by
 * synchronized(this): 0x1 means the picker changed, 0x2 the toolbar changed, 0x4 the fragment was
 * set, and 0x8 a full invalidation. executeBindings() snapshots and clears these bits, attaches
 * click listeners only when 0x8 is set, and then runs the included bindings. Clicks arrive in
 * onClick with the handler's id and are forwarded to the current fragment if one is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.alvolor.ui.home.TranslateFragment;

import app.ui.click.ClickHandler;
import com.galnedex.databinding.PickerBinding;
import pickerres.BindingIds;
import res.BindingRes;
import res.IdRes;
import res.LayoutRes;

public class FragmentTranslateBindingImpl extends FragmentTranslateBinding
    implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 18 slots in all. The toolbar include goes to slot 6 inside the view at slot 1, and
    // the picker include goes to slot 7 inside the view at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, new String[] {"tr_toolbar"}, new int[] {6}, new int[] {LayoutRes.tr_toolbar});
    sIncludes.setIncludes(2, new String[] {"picker"}, new int[] {7}, new int[] {BindingIds.picker});
    // These views are found by resource id rather than by binding tag, each at a fixed slot from 8
    // to 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.source_language_layout, 8);
    sViewsWithIds.put(IdRes.target_language_layout, 9);
    sViewsWithIds.put(IdRes.input_edit_text, 10);
    sViewsWithIds.put(IdRes.clear_button, 11);
    sViewsWithIds.put(IdRes.result_text, 12);
    sViewsWithIds.put(IdRes.swap_layout, 13);
    sViewsWithIds.put(IdRes.status_text, 14);
    sViewsWithIds.put(IdRes.share_button, 15);
    sViewsWithIds.put(IdRes.copy_button, 16);
    sViewsWithIds.put(IdRes.progressBar, 17);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final View.OnClickListener mCallback3;

  @NonNull
  private final View.OnClickListener mCallback1;

  @NonNull
  private final View.OnClickListener mCallback2;

  /**
   * -1 sets every bit, so everything counts as dirty until the constructor's invalidateAll() replaces it with
   * 8.
   */
  private long mDirtyFlags = -1L;

  public FragmentTranslateBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and returns an 18-entry array indexed by the slots declared
    // in the static block. The private constructor then casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: field 0 is the picker and field 1 the toolbar,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[15]
        , (AppCompatButton) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[12]
        , (MaterialEditText) bindings[10]
        , (LinearLayoutCompat) bindings[8]
        , (LinearLayoutCompat) bindings[9]
        , (LinearLayoutCompat) bindings[13]
        , (LinearLayoutCompat) bindings[1]
        , (LinearLayoutCompat) bindings[2]
        , (ProgressBar) bindings[17]
        , (PickerBinding) bindings[7]
        , (ToolbarBinding) bindings[6]
        , (AppCompatTextView) bindings[14]
        );

    // These views had binding tags only so mapBindings could find them, and the tags are cleared
    // once the references are held.
    this.micButton.setTag(null);
    this.translateButton.setTag(null);
    this.favoriteButton.setTag(null);
    this.historyLayout.setTag(null);
    this.resultLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Makes this binding the container of the included ones, so their work runs as part of this
    // binding's passes.
    setContainedBinding(pickerLayout);
    setContainedBinding(toolbarLayout);
    setRootTag(root);

    // Each ClickHandler carries its id, which comes back as sourceId in onClick and selects the
    // fragment method there.
    this.mCallback3 = new ClickHandler(this, 3);
    this.mCallback1 = new ClickHandler(this, 1);
    this.mCallback2 = new ClickHandler(this, 2);

    // Sets bit 0x8, so the first executeBindings() attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing drops any pending 0x1 to 0x4 bits. Only 0x8 is tested in
      // executeBindings().
      mDirtyFlags = 8L;
    }

    // The included bindings are invalidated too, so their own flags are set for the same pass.
    toolbarLayout.invalidateAll();
    pickerLayout.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Work is pending if this binding or either included binding still has unapplied bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (pickerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int index) {
    switch (localFieldId) {
      case 0: {
        return onChangePicker((PickerBinding) object, index);
      }
      case 1: {
        return onChangeToolbar((ToolbarBinding) object, index);
      }
    }
    return false;
  }

  /**
   * Only a whole-object change (_all) sets bit 0x1. Any other field id returns false, so no rebind
   * is requested.
   */
  private boolean onChangePicker(PickerBinding PickerLayout, int fieldId) {
    if (fieldId == BindingRes._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarBinding ToolbarLayout, int fieldId) {
    if (fieldId == BindingRes._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setFragment(@Nullable TranslateFragment Fragment) {
    // Bit 0x4 on its own changes no view in executeBindings(), because the click listeners read
    // mFragment only when they fire.
    this.mFragment = Fragment;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingRes.fragment);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the fragment variable id is accepted. Any other id returns false and changes nothing.
    if (BindingRes.fragment == variableId) {
      setFragment((TranslateFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset inside the lock, so a change that arrives during binding sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after the constructor the flags are 0x8, so the three listeners are set. A later
    // setFragment alone gives 0x4, and the listeners are left as they are.
    if ((dirtyFlags & 0x8L) != 0) {
      this.micButton.setOnClickListener(mCallback3);
      this.translateButton.setOnClickListener(mCallback2);
      this.favoriteButton.setOnClickListener(mCallback1);
    }
    // The included bindings run after this binding's own work on every pass, whatever bits were
    // set.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
    ViewDataBinding.executeBindingsOn(pickerLayout);
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // The fragment is read into a local once, so the null check and the call see the same
        // reference.
        TranslateFragment fragment = mFragment;
        if (fragment != null) {
          fragment.startVoiceInput();
        }
        break;
      }
      case 2: {
        TranslateFragment fragment = mFragment;
        if (fragment != null) {
          fragment.translate();
        }
        break;
      }
      case 3: {
        TranslateFragment fragment = mFragment;
        if (fragment != null) {
          fragment.collapseLanguageLayouts();
        }
        break;
      }
    }
  }
}
