/*
 * Maps a layout resource id and the root view's tag to the generated data-binding class for this
 * module, which registers a single layout, the paywall loading dialog. A SparseIntArray turns the
 * resource id into a small local index that the switch dispatches on, while a nested HashMap
 * answers the reverse question from tag to resource id. Layouts this module does not register are
 * left to the mapper returned by collectDependencies.
 */
package com.github.lanvotor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.LayoutResIds;

import corebinding.PaywallLoadingDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray idToLayoutId = new SparseIntArray(1);

  static {
    idToLayoutId.put(LayoutResIds.paywallLoadingDialog, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so any id not put above skips the branch
    // and ends in the null return.
    int localizedLayoutId = idToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; a registered id with a different tag throws instead of
          // returning null, so a view from another layout is never bound as this one.
          if ("layout/paywall_loading_dialog_0".equals(tag)) {
            return new PaywallLoadingDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for paywall_loading_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This mapper builds no binding for multi-root layouts; it only reports a missing tag on the
    // first view and otherwise returns null.
    if (views != null && views.length != 0 && idToLayoutId.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module binds no variables, so no id has a name here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal;
    // A null tag gives 0, the same result as a tag absent from the map.
    if (tag == null) {
      return 0;
    }
    tmpVal = ZaltetorTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private abstract static class ZaltetorTagLookup {
    final static HashMap<String, Integer> tagToLayoutId;

    ZaltetorTagLookup() { }

    static {
      tagToLayoutId = new HashMap<String, Integer>(1);
      tagToLayoutId.put("layout/paywall_loading_dialog_0", LayoutResIds.paywallLoadingDialog);
    }
  }
}
