/*
 * Resolves data-binding classes for five layouts of this module: an activity, two dialogs, a
 * fragment and a word list item. Each layout resource id maps to a local index from 1 to 5, and
 * getDataBinder builds a binding only after the root view's tag matches that layout's expected
 * tag. getLayoutId performs the reverse lookup from tag to resource id through a nested holder
 * class. collectDependencies lists the base adapters mapper and two other modules' mappers, so the
 * data-binding runtime can consult them for layouts this mapper does not own.
 */
package com.rennovel;

import wordslayout.GalnoTorLayoutIds;

import wordsbinding.ActivityGalnoTorBinding;
import wordsbinding.DialogGalnoTorFirstBinding;
import wordsbinding.DialogGalnoTorSecondBinding;
import wordsbinding.FragmentGalnoTorBinding;
import wordsbinding.ItemGalnoTorWordBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 5 matches the five puts below; the stored values are local indices used by
   * getDataBinder, not resource ids.
   */
  private static final SparseIntArray idToLayoutId = new SparseIntArray(5);

  static {
    idToLayoutId.put(GalnoTorLayoutIds.activityGalnoTor, 1);
    idToLayoutId.put(GalnoTorLayoutIds.dialogGalnoTorFirst, 2);
    idToLayoutId.put(GalnoTorLayoutIds.dialogGalnoTorSecond, 3);
    idToLayoutId.put(GalnoTorLayoutIds.fragmentGalnoTor, 4);
    idToLayoutId.put(GalnoTorLayoutIds.itemGalnoTorWord, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galnedex.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered id reads as 0 from the SparseIntArray, which matches no branch and returns
    // null.
    int localizedLayoutId = idToLayoutId.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A registered layout whose root has no tag is treated as an error rather than a null
      // result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        if (localizedLayoutId == 1) {
          // For example, a root tagged "layout/activity_rennovel_0" under index 1 yields an
          // ActivityGalnoTorBinding; any other tag under index 1 throws instead of falling through
          // to the null return.
          if ("layout/activity_rennovel_0".equals(tag)) {
            return new ActivityGalnoTorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rennovel is invalid. Received: " + tag);
        }
        if (localizedLayoutId == 2) {
          if ("layout/dialog_rennovel_first_0".equals(tag)) {
            return new DialogGalnoTorFirstBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rennovel_first is invalid. Received: " + tag);
        }
        if (localizedLayoutId == 3) {
          if ("layout/dialog_rennovel_second_0".equals(tag)) {
            return new DialogGalnoTorSecondBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rennovel_second is invalid. Received: " + tag);
        }
        if (localizedLayoutId == 4) {
          if ("layout/fragment_rennovel_0".equals(tag)) {
            return new FragmentGalnoTorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rennovel is invalid. Received: " + tag);
        }
        if (localizedLayoutId == 5) {
          if ("layout/item_rennovel_word_0".equals(tag)) {
            return new ItemGalnoTorWordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rennovel_word is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // No binding is built for multi-root layouts here; only a missing tag on the first view is
    // reported, and the result is always null.
    if (views != null && views.length != 0 && idToLayoutId.get(layoutId) > 0 && views[0].getTag() == null)
    {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    // This mapper names no binding variable ids, so every id yields null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal;
    // A null tag returns 0, the same as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    tmpVal = GalnoTorTagLookup.tagToLayoutId.get(tag);
    return tmpVal != null ? tmpVal : 0;
  }

  /**
   * Holding the map in a nested class delays building it until getLayoutId first reads
   * tagToLayoutId, since Java initializes the class on that first access.
   */
  private abstract static class GalnoTorTagLookup {
    static final HashMap<String, Integer> tagToLayoutId;

    GalnoTorTagLookup() {
    }

    static {
      tagToLayoutId = new HashMap<>(5);
      tagToLayoutId.put("layout/activity_rennovel_0", GalnoTorLayoutIds.activityGalnoTor);
      tagToLayoutId.put("layout/dialog_rennovel_first_0", GalnoTorLayoutIds.dialogGalnoTorFirst);
      tagToLayoutId.put("layout/dialog_rennovel_second_0", GalnoTorLayoutIds.dialogGalnoTorSecond);
      tagToLayoutId.put("layout/fragment_rennovel_0", GalnoTorLayoutIds.fragmentGalnoTor);
      tagToLayoutId.put("layout/item_rennovel_word_0", GalnoTorLayoutIds.itemGalnoTorWord);
    }
  }
}
