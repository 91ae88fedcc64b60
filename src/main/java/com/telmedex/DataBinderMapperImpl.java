/*
 * Resolves data-binding classes for eight layouts of this module, covering an activity, fragments,
 * dialogs and list items. A SparseIntArray turns each layout resource id into a local index from 1
 * to 8, and the switch in getDataBinder builds the binding only after the root view's tag matches
 * that layout's expected tag. getLayoutId answers the reverse question, tag to resource id,
 * through a nested holder class whose map is built on first use. Layouts this module does not
 * register are left to the three mappers named in collectDependencies.
 */
package com.telmedex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import idiomslayout.EnglishIdiomsLayoutIds;

import app.idioms.binding.FragmentDetailBindingImpl;
import app.idioms.binding.DialogEditBindingImpl;
import app.idioms.binding.FragmentListBindingImpl;
import app.idioms.binding.IdiomItemBinding;
import app.idioms.binding.ItemPhraseBindingImpl;
import app.idioms.binding.LetterItemBinding;
import databinding.DialogLanguageBinding;
import app.idioms.binding.IdiomCardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 8 matches the eight puts below, and each stored index must stay in step with a case
   * label in the switch.
   */
  private static final SparseIntArray idToLayoutId = new SparseIntArray(8);

  static {
    idToLayoutId.put(EnglishIdiomsLayoutIds.activityIdioms, 1);
    idToLayoutId.put(EnglishIdiomsLayoutIds.detailFragment, 2);
    idToLayoutId.put(EnglishIdiomsLayoutIds.editDialog, 3);
    idToLayoutId.put(EnglishIdiomsLayoutIds.homeFragment, 4);
    idToLayoutId.put(EnglishIdiomsLayoutIds.itemCountry, 5);
    idToLayoutId.put(EnglishIdiomsLayoutIds.itemIdiom, 6);
    idToLayoutId.put(EnglishIdiomsLayoutIds.itemLetters, 7);
    idToLayoutId.put(EnglishIdiomsLayoutIds.lngDialog, 8);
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
    // A missing key reads as 0, so an unregistered id skips the switch entirely and ends in the
    // null return.
    int localizedLayoutId = idToLayoutId.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A registered layout whose root carries no tag is reported as an error, not as a null
      // result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Every case either returns a binding or throws, so no case falls through into the next
        // one.
        switch (localizedLayoutId) {
          case 1:
            {
              if ("layout/ei_activity_idioms_0".equals(tag)) {
                return new IdiomCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for ei_activity_idioms is invalid. Received: " + tag);
            }
          case 2:
            {
              if ("layout/ei_detail_fragment_0".equals(tag)) {
                return new FragmentDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for ei_detail_fragment is invalid. Received: " + tag);
            }
          case 3:
            {
              if ("layout/ei_edit_dialog_0".equals(tag)) {
                return new DialogEditBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for ei_edit_dialog is invalid. Received: " + tag);
            }
          case 4:
            {
              if ("layout/ei_home_fragment_0".equals(tag)) {
                return new FragmentListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for ei_home_fragment is invalid. Received: " + tag);
            }
          case 5:
            {
              // For example, a root tagged "layout/ei_item_country_0" with the itemCountry id
              // reaches case 5 and yields an ItemPhraseBindingImpl; the same id with any other tag
              // throws.
              if ("layout/ei_item_country_0".equals(tag)) {
                return new ItemPhraseBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for ei_item_country is invalid. Received: " + tag);
            }
          case 6:
            {
              if ("layout/ei_item_idiom_0".equals(tag)) {
                return new IdiomItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for ei_item_idiom is invalid. Received: " + tag);
            }
          case 7:
            {
              if ("layout/ei_item_letters_0".equals(tag)) {
                return new LetterItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for ei_item_letters is invalid. Received: " + tag);
            }
          case 8:
            {
              if ("layout/ei_lng_dialog_0".equals(tag)) {
                return new DialogLanguageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for ei_lng_dialog is invalid. Received: " + tag);
            }
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Multi-root layouts get no binding from this mapper; only a missing tag on the first view is
    // reported, and the result is otherwise null.
    if (views != null && views.length != 0 && idToLayoutId.get(layoutId) > 0 && views[0].getTag() == null)
    {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable names are registered here, so every id maps to null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal;
    // A null tag returns 0, the same as a tag absent from the map.
    if (tag == null) {
      return 0;
    }
    tmpVal = EnglishIdiomsTagLookup.tagToLayoutId.get(tag);
    return tmpVal != null ? tmpVal : 0;
  }

  /**
   * The nested class is initialized only when getLayoutId first touches tagToLayoutId, so the
   * HashMap is built once and only on demand.
   */
  private abstract static class EnglishIdiomsTagLookup {
    static final HashMap<String, Integer> tagToLayoutId;

    EnglishIdiomsTagLookup() {
    }

    static {
      // Each key here must equal the string compared in the matching switch case, or getDataBinder
      // and getLayoutId would disagree about which tag belongs to a layout.
      tagToLayoutId = new HashMap<>(8);
      tagToLayoutId.put("layout/ei_activity_idioms_0", EnglishIdiomsLayoutIds.activityIdioms);
      tagToLayoutId.put("layout/ei_detail_fragment_0", EnglishIdiomsLayoutIds.detailFragment);
      tagToLayoutId.put("layout/ei_edit_dialog_0", EnglishIdiomsLayoutIds.editDialog);
      tagToLayoutId.put("layout/ei_home_fragment_0", EnglishIdiomsLayoutIds.homeFragment);
      tagToLayoutId.put("layout/ei_item_country_0", EnglishIdiomsLayoutIds.itemCountry);
      tagToLayoutId.put("layout/ei_item_idiom_0", EnglishIdiomsLayoutIds.itemIdiom);
      tagToLayoutId.put("layout/ei_item_letters_0", EnglishIdiomsLayoutIds.itemLetters);
      tagToLayoutId.put("layout/ei_lng_dialog_0", EnglishIdiomsLayoutIds.lngDialog);
    }
  }
}
