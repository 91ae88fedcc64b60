/*
 * Shows the names of two languages from a LanguageViewModel in the title and subtitle of
 * list_content. The value LiveData drives the title and the status LiveData drives the subtitle.
 * Each is registered as local observed field 0 or 1, so its changes arrive in onFieldChange. Dirty
 * bits record what changed, and executeBindings clears them and refreshes only the views whose
 * inputs changed, applying the marquee on a full rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.learning.model.Language;
import app.ui.BR;
import app.ui.R;
import app.ui.viewmodel.LanguageViewModel;

public class ListContentBindingImpl extends ListContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These IDs take slots 3 to 7. Slots 0 to 2 are the root, title and subtitle, which are found
    // without IDs, giving the eight slots requested below.
    sViewsWithIds.put(R.id.content_frame, 3);
    sViewsWithIds.put(R.id.item_list, 4);
    sViewsWithIds.put(R.id.action_row, 5);
    sViewsWithIds.put(R.id.header_row, 6);
    sViewsWithIds.put(R.id.footer_row, 7);
  }

  private final ConstraintLayout rootLayout;

  private final AppCompatTextView titleText;

  private final AppCompatTextView subtitleText;

  /**
   * The bits are 0x1 for a value LiveData change, 0x2 for a status LiveData change, 0x4 for a
   * replaced view model and 0x8 for a full rebind. The starting value of -1 sets all of them
   * before the first pass.
   */
  private long dirtyFlags = -1;

  public ListContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of local observed fields and matches the two LiveData registrations made
    // in executeBindings.
    super(bindingComponent, root, 2, (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[5], (LinearLayout) bindings[3], (RecyclerView) bindings[4]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (AppCompatTextView) bindings[1];
    this.titleText.setTag(null);
    this.subtitleText = (AppCompatTextView) bindings[2];
    this.subtitleText.setTag(null);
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
      // Sets only 0x8. Both masks, 0xd and 0xe, contain it, so a full rebind reloads both LiveData
      // values as well as the marquee.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the index passed to updateLiveDataRegistration: 0 for value and 1 for
    // status. Other IDs are ignored.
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
    // Only a BR._all notification marks the bit, and returning true reports the change so that a
    // rebind follows.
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
      // 0x4 lies in both read masks, so a new view model re-reads and re-registers both LiveData
      // fields.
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
    int viewModelValueLiveDataNameRes = 0;
    int viewModelStatusLiveDataNameRes = 0;
    Language ViewModelValueLiveDataValue = null;
    Language ViewModelStatusLiveDataValue = null;
    LanguageViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0xfL) != 0) {



      // 0xd is 0x1|0x4|0x8, meaning the value changed, the view model was replaced or everything
      // is invalid.
      if ((dirtyFlags & 0xdL) != 0) {
              // read viewModel.valueLiveData
              LiveData ViewModelValueLiveData = null;
              if (viewModel != null) {
                  ViewModelValueLiveData = viewModel.getValueLiveData();
              }
              // Slot 0 is re-registered on every pass through this branch. This keeps its
              // observation tied to the current view model's LiveData, even when that LiveData is
              // null.
              updateLiveDataRegistration(0, ViewModelValueLiveData);
              // read the current language of viewModel.valueLiveData
              if (ViewModelValueLiveData != null) {
                  ViewModelValueLiveDataValue = (Language) ViewModelValueLiveData.getValue();
              }


              // read its name resource
              if (ViewModelValueLiveDataValue != null) {
                  // A missing view model, LiveData or value leaves the resource ID at 0, which is
                  // still passed to setTextRes.
                  viewModelValueLiveDataNameRes = ViewModelValueLiveDataValue.getNameResId();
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


              // read its name resource
              if (ViewModelStatusLiveDataValue != null) {
                  viewModelStatusLiveDataNameRes = ViewModelStatusLiveDataValue.getNameResId();
              }
      }
    }
    if ((dirtyFlags & 0xdL) != 0

      ) {
      // Uses the same mask as the value read, so a status-only change (0x2) leaves the title
      // untouched.
      com.galnedex.util.ViewBindingKt.setTextRes(this.titleText, viewModelValueLiveDataNameRes);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The marquee depends on no data, so it is applied only on a full rebind.
      com.galnedex.util.ViewBindingKt.setMarquee(this.titleText, true);
      com.galnedex.util.ViewBindingKt.setMarquee(this.subtitleText, true);
    }
    if ((dirtyFlags & 0xeL) != 0

      ) {
      com.galnedex.util.ViewBindingKt.setTextRes(this.subtitleText, viewModelStatusLiveDataNameRes);
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((LanguageViewModel) variable);
      return true;
    }
    return false;
  }
}
