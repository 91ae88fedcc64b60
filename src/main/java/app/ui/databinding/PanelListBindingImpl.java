/*
 * Shows two languages from a LanguageViewModel as icon and label pairs in panel_list. The value
 * LiveData feeds iconOne and labelOne, and the status LiveData feeds iconTwo and labelTwo. Both
 * are observed as local fields 0 and 1. Their changes, a new view model or invalidateAll set dirty
 * bits and request a rebind. executeBindings clears the bits, re-reads only the affected LiveData
 * and updates only their views.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.learning.model.Language;
import app.ui.BR;
import app.ui.R;
import app.ui.viewmodel.LanguageViewModel;

public class PanelListBindingImpl extends PanelListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These IDs fill slots 5 to 12. Slots 0 to 4 are the root and the two icon and label pairs,
    // which makes thirteen slots in all.
    sViewsWithIds.put(R.id.bottom_bar, 5);
    sViewsWithIds.put(R.id.top_bar, 6);
    sViewsWithIds.put(R.id.section_two, 7);
    sViewsWithIds.put(R.id.section_one, 8);
    sViewsWithIds.put(R.id.panel_two, 9);
    sViewsWithIds.put(R.id.panel_one, 10);
    sViewsWithIds.put(R.id.panel_three, 11);
    sViewsWithIds.put(R.id.menu_icon, 12);
  }

  private final LinearLayout rootLayout;

  /**
   * The bits are 0x1 for the value LiveData, 0x2 for the status LiveData, 0x4 for the view model
   * and 0x8 for a full rebind. The starting value of -1 sets all of them before the first pass.
   */
  private long dirtyFlags = -1;

  public PanelListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PanelListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered into the parent's parameter order. For example, slot 6 becomes topBar,
    // slot 5 becomes bottomBar, slot 2 becomes labelOne and slot 3 becomes iconTwo. The 2 is the
    // number of observed fields.
    super(bindingComponent, root, 2, (LinearLayout) bindings[6], (LinearLayout) bindings[5], (AppCompatImageView) bindings[12], (RelativeLayout) bindings[10], (RelativeLayout) bindings[9], (RelativeLayout) bindings[11], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[7]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconOne.setTag(null);
    this.iconTwo.setTag(null);
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      // Assigns 0x8, which both 0xd and 0xe contain, so a full rebind re-reads both languages and
      // also applies the marquee.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field IDs match the registration indexes in executeBindings, and any other ID is
    // ignored.
    switch (localFieldId) {
      case 0: {
        return onChangeValueLiveData((LiveData) object, fieldId);
      }
      case 1: {
        return onChangeStatusLiveData((LiveData) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeValueLiveData(LiveData ViewModelValueLiveData,
      int fieldId) {
    // Only a BR._all notification marks the value bit, and returning true reports the change.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeStatusLiveData(LiveData ViewModelStatusLiveData,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LanguageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 is part of both read masks, so switching view models re-registers both LiveData slots.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelValueLiveDataIconRes = 0;
    int viewModelStatusLiveDataIconRes = 0;
    Language ViewModelValueLiveDataValue = null;
    Language ViewModelStatusLiveDataValue = null;
    LanguageViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0xfL) != 0) {



      // 0xd is 0x1|0x4|0x8, meaning the value changed, the view model changed or everything is
      // invalid. For example, a status-only change (0x2) skips this block, so iconOne and labelOne
      // stay as they are.
      if ((dirtyFlags & 0xdL) != 0) {
              // read viewModel.valueLiveData
              LiveData ViewModelValueLiveData = null;
              if (viewModel != null) {
                  ViewModelValueLiveData = viewModel.getValueLiveData();
              }
              // Re-registering slot 0 on each pass keeps it tied to the current view model's value
              // LiveData, even when that LiveData is null.
              updateLiveDataRegistration(0, ViewModelValueLiveData);
              // read the current language of viewModel.valueLiveData
              if (ViewModelValueLiveData != null) {
                  ViewModelValueLiveDataValue = (Language) ViewModelValueLiveData.getValue();
              }


              // read its icon resource
              if (ViewModelValueLiveDataValue != null) {
                  // A missing view model, LiveData or value leaves the icon at 0 and the language
                  // null, and both are still passed to the adapters.
                  viewModelValueLiveDataIconRes = ViewModelValueLiveDataValue.getHintResId();
              }
      }
      // 0xe is 0x2|0x4|0x8, the mirror of the value branch for the status LiveData.
      if ((dirtyFlags & 0xeL) != 0) {

              // read viewModel.statusLiveData
              LiveData ViewModelStatusLiveData = null;
              if (viewModel != null) {
                  ViewModelStatusLiveData = viewModel.getStatusLiveData();
              }
              updateLiveDataRegistration(1, ViewModelStatusLiveData);
              // read the current language of viewModel.statusLiveData
              if (ViewModelStatusLiveData != null) {
                  ViewModelStatusLiveDataValue = (Language) ViewModelStatusLiveData.getValue();
              }


              // read its icon resource
              if (ViewModelStatusLiveDataValue != null) {
                  viewModelStatusLiveDataIconRes = ViewModelStatusLiveDataValue.getHintResId();
              }
      }
    }
    if ((dirtyFlags & 0xdL) != 0

      ) {
      app.ui.adapter.LanguageBindingAdapters.setIconRes(this.iconOne, viewModelValueLiveDataIconRes);
      // The label adapter receives the whole Language rather than a resource ID, and it may
      // receive null.
      app.ui.adapter.LanguageBindingAdapters.setLanguageName(this.labelOne, ViewModelValueLiveDataValue);
    }
    if ((dirtyFlags & 0xeL) != 0

      ) {
      app.ui.adapter.LanguageBindingAdapters.setIconRes(this.iconTwo, viewModelStatusLiveDataIconRes);
      app.ui.adapter.LanguageBindingAdapters.setLanguageName(this.labelTwo, ViewModelStatusLiveDataValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The marquee depends on no data, so it is set only when 0x8 marks a full rebind.
      com.galnedex.util.ViewBindingKt.setMarquee(this.labelOne, true);
      com.galnedex.util.ViewBindingKt.setMarquee(this.labelTwo, true);
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Any other variable ID returns false without changing state.
    if (BR.viewModel == variableId) {
      setViewModel((LanguageViewModel) variable);
      return true;
    }
    return false;
  }
}
