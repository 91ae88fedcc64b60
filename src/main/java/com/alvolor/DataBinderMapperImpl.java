/*
 * Turns a layout id and an inflated root view into this module's binding. A binding is returned
 * only when both the id and the root's tag match one of the listed layouts. Every other entry
 * point returns nothing or 0, and the mapper lists no dependencies.
 */
package com.alvolor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.CameraBindingImpl;
import app.binding.CopyPopupBindingImpl;
import app.binding.FragmentTranslateBindingImpl;
import app.binding.ItemHistoryBindingImpl;
import app.binding.PickerVideoBindingImpl;
import com.alvolor.databinding.TrItemLsBindingImpl;
import databinding.ActivityLsBinding;
import app.binding.ToolbarBindingImpl;
import res.LayoutRes;
import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Maps the translate module's data-binding layouts to their bindings. A layout's root must carry
 * the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Read once; each layout check below compares it against that layout's expected tag.
    final Object tag = view.getTag();
    // Both conditions must hold. A view tagged "layout/camera_0" but passed with
    // fragment_translate's id fails every check and falls through to null.
    if (layoutId == LayoutRes.fragment_translate && "layout/fragment_translate_0".equals(tag)) {
      return new FragmentTranslateBindingImpl(component, view);
    }
    if (layoutId == LayoutRes.tr_toolbar && "layout/tr_toolbar_0".equals(tag)) {
      return new ToolbarBindingImpl(component, view);
    }
    if (layoutId == LayoutRes.item_history && "layout/item_history_0".equals(tag)) {
      return new ItemHistoryBindingImpl(component, view);
    }
    if (layoutId == LayoutRes.picker_video && "layout/picker_video_0".equals(tag)) {
      return new PickerVideoBindingImpl(component, view);
    }
    if (layoutId == R.layout.tr_activity_ls && "layout/tr_activity_ls_0".equals(tag)) {
      return new ActivityLsBinding(component, view);
    }
    if (layoutId == R.layout.tr_item_ls && "layout/tr_item_ls_0".equals(tag)) {
      return new TrItemLsBindingImpl(component, view);
    }
    if (layoutId == R.layout.tr_fragment_ls && "layout/tr_fragment_ls_0".equals(tag)) {
      return new com.alvolor.databinding.TrFragmentLsBindingImpl(component, view);
    }
    if (layoutId == R.layout.tr_item_country && "layout/tr_item_country_0".equals(tag)) {
      return new com.alvolor.databinding.TrItemCountryBindingImpl(component, view);
    }
    if (layoutId == R.layout.tr_dialog_copy_tutorial && "layout/tr_dialog_copy_tutorial_0".equals(tag)) {
      return new com.alvolor.databinding.TrDialogCopyTutorialBindingImpl(component, view);
    }
    if (layoutId == LayoutRes.camera && "layout/camera_0".equals(tag)) {
      return new CameraBindingImpl(component, view);
    }
    if (layoutId == R.layout.copy_popup && "layout/copy_popup_0".equals(tag)) {
      return new CopyPopupBindingImpl(component, view);
    }
    // An unknown layout, or a known one whose tag does not match, gives null rather than an
    // exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views get no binding here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so this mapper cannot turn a tag back into a layout id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Empty, so no other mapper is consulted through this one.
    return new ArrayList<DataBinderMapper>();
  }
}
