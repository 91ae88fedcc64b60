/*
 * Connects this module's data-binding layouts to their generated binding classes, in both
 * directions. A static SparseIntArray turns each BindingIds layout value into a local constant
 * from 1 to 23, and the single-view getDataBinder switches on that constant. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before building the binding.
 * getLayoutId goes the other way, from a tag string to the BindingIds value, through a separate
 * HashMap in a nested holder class. Adding a layout means keeping the constant, the lookup entry,
 * the switch case and the tag entry in step.
 */
package com.galnedex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import g5.BindingIds;

import i5.DialogAddToLearnBoxBinding;
import i5.DialogConnectionBinding;
import i5.DialogEnergyInfoBinding;
import i5.DialogEnergyRunoutBinding;
import i5.DialogLanguageLevelBinding;
import i5.DialogLanguageResetBinding;
import i5.DialogLanguageUpdateBinding;
import i5.DialogLevelProcessBinding;
import i5.DialogProgressBinding;
import i5.DialogSelectSocialMediaBinding;
import i5.DialogSuccessBinding;
import i5.DialogSwipeToBoxTutorialBinding;
import i5.DialogTaskBinding;
import i5.DialogUserLevelBinding;
import i5.DialogWordNotificationBinding;
import i5.ItemBoxBinding;
import i5.ItemBoxTestResultDialogBinding;
import i5.ItemLanguageLevelBinding;
import i5.ItemLanguageUpdateBinding;
import i5.ItemShareAppBinding;
import i5.ItemTaskBinding;
import com.galnedex.databinding.PickerBindingImpl;
import i5.PopupBoxWordCountBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. Every lookup table is static, so
 * instances carry no state of their own and all instances answer alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants are numbered 1 to 23 with no gaps and no zero, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not one of
   * ours".
   */
  private static final int LAYOUT_DIALOGADDTOLEARNBOX = 1;

  private static final int LAYOUT_DIALOGCONNECTION = 2;

  private static final int LAYOUT_DIALOGENERGYINFO = 3;

  private static final int LAYOUT_DIALOGENERGYRUNOUT = 4;

  private static final int LAYOUT_DIALOGLANGUAGELEVEL = 5;

  private static final int LAYOUT_DIALOGLANGUAGERESET = 6;

  private static final int LAYOUT_DIALOGLANGUAGEUPDATE = 7;

  private static final int LAYOUT_DIALOGLEVELPROCESS = 8;

  private static final int LAYOUT_DIALOGPROGRESS = 9;

  private static final int LAYOUT_DIALOGSELECTSOCIALMEDIA = 10;

  private static final int LAYOUT_DIALOGSUCCESS = 11;

  private static final int LAYOUT_DIALOGSWIPETOBOXTUTORIAL = 12;

  private static final int LAYOUT_DIALOGTASK = 13;

  private static final int LAYOUT_DIALOGUSERLEVEL = 14;

  private static final int LAYOUT_DIALOGWORDNOTIFICATION = 15;

  private static final int LAYOUT_ITEMBOX = 16;

  private static final int LAYOUT_ITEMBOXTESTRESULTDIALOG = 17;

  private static final int LAYOUT_ITEMLANGUAGELEVEL = 18;

  private static final int LAYOUT_ITEMLANGUAGEUPDATE = 19;

  private static final int LAYOUT_ITEMSHAREAPP = 20;

  private static final int LAYOUT_ITEMTASK = 21;

  private static final int LAYOUT_PICKER = 22;

  private static final int LAYOUT_POPUPBOXWORDCOUNT = 23;

  /**
   * Keyed by the BindingIds layout value, valued by one of the LAYOUT_ constants above. The
   * capacity of 23 equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout gets exactly one entry here. A layout that is missing from this block makes
    // getDataBinder return null for it, even when a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_add_to_learn_box, LAYOUT_DIALOGADDTOLEARNBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_connection, LAYOUT_DIALOGCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_energy_info, LAYOUT_DIALOGENERGYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_energy_runout, LAYOUT_DIALOGENERGYRUNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_language_level, LAYOUT_DIALOGLANGUAGELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_language_reset, LAYOUT_DIALOGLANGUAGERESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_language_update, LAYOUT_DIALOGLANGUAGEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_level_process, LAYOUT_DIALOGLEVELPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_select_social_media, LAYOUT_DIALOGSELECTSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_success, LAYOUT_DIALOGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_swipe_to_box_tutorial, LAYOUT_DIALOGSWIPETOBOXTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_task, LAYOUT_DIALOGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_user_level, LAYOUT_DIALOGUSERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.dialog_word_notification, LAYOUT_DIALOGWORDNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.item_box, LAYOUT_ITEMBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.item_box_test_result_dialog, LAYOUT_ITEMBOXTESTRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.item_language_level, LAYOUT_ITEMLANGUAGELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.item_language_update, LAYOUT_ITEMLANGUAGEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.item_share_app, LAYOUT_ITEMSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.picker, LAYOUT_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BindingIds.popup_box_word_count, LAYOUT_POPUPBOXWORDCOUNT);
  }

  /**
   * Returns two further mappers, one from the base adapters library and one from the
   * com.github.lanvotor package. The list is sized for exactly those two.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local constant,
   * requires a tag on the view, and accepts only the exact tag expected for that layout. Example:
   * for BindingIds.item_box the lookup gives 16, the tag must be "layout/item_box_0", and an
   * ItemBoxBinding is returned. Any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and ends in the null return
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null before the switch, so a known layout whose root view lacks a
      // tag fails with RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each value the lookup table can produce, 1 through 23, has a
      // case that either returns a binding or throws, so a known layout never falls through to the
      // null return.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDTOLEARNBOX: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails to
          // match instead of throwing ClassCastException. The exception message then shows the
          // tag's toString value.
          if ("layout/dialog_add_to_learn_box_0".equals(tag)) {
            return new DialogAddToLearnBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_to_learn_box is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTION: {
          if ("layout/dialog_connection_0".equals(tag)) {
            return new DialogConnectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENERGYINFO: {
          if ("layout/dialog_energy_info_0".equals(tag)) {
            return new DialogEnergyInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_energy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENERGYRUNOUT: {
          if ("layout/dialog_energy_runout_0".equals(tag)) {
            return new DialogEnergyRunoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_energy_runout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGELEVEL: {
          if ("layout/dialog_language_level_0".equals(tag)) {
            return new DialogLanguageLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_level is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGERESET: {
          if ("layout/dialog_language_reset_0".equals(tag)) {
            return new DialogLanguageResetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGEUPDATE: {
          if ("layout/dialog_language_update_0".equals(tag)) {
            return new DialogLanguageUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEVELPROCESS: {
          if ("layout/dialog_level_process_0".equals(tag)) {
            return new DialogLevelProcessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_level_process is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSOCIALMEDIA: {
          if ("layout/dialog_select_social_media_0".equals(tag)) {
            return new DialogSelectSocialMediaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_social_media is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCESS: {
          if ("layout/dialog_success_0".equals(tag)) {
            return new DialogSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWIPETOBOXTUTORIAL: {
          if ("layout/dialog_swipe_to_box_tutorial_0".equals(tag)) {
            return new DialogSwipeToBoxTutorialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_swipe_to_box_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASK: {
          if ("layout/dialog_task_0".equals(tag)) {
            return new DialogTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERLEVEL: {
          if ("layout/dialog_user_level_0".equals(tag)) {
            return new DialogUserLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_level is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORDNOTIFICATION: {
          if ("layout/dialog_word_notification_0".equals(tag)) {
            return new DialogWordNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_word_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOX: {
          if ("layout/item_box_0".equals(tag)) {
            return new ItemBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXTESTRESULTDIALOG: {
          if ("layout/item_box_test_result_dialog_0".equals(tag)) {
            return new ItemBoxTestResultDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_box_test_result_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGELEVEL: {
          if ("layout/item_language_level_0".equals(tag)) {
            return new ItemLanguageLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEUPDATE: {
          if ("layout/item_language_update_0".equals(tag)) {
            return new ItemLanguageUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREAPP: {
          if ("layout/item_share_app_0".equals(tag)) {
            return new ItemShareAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        // Unlike every other case, this one builds a class imported from com.galnedex.databinding
        // whose name ends in Impl. Changing that import changes which class the picker layout
        // gets.
        case  LAYOUT_PICKER: {
          if ("layout/picker_0".equals(tag)) {
            return new PickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picker is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBOXWORDCOUNT: {
          if ("layout/popup_box_word_count_0".equals(tag)) {
            return new PopupBoxWordCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_box_word_count is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table. Null tells the caller that this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. For the layouts known here it only checks
   * that the first view has a tag: it throws if that tag is null and otherwise returns null, so it
   * never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // throwing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the remaining elements of the array are
      // never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bindings of this module have no variables, so no id has a name here.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to the BindingIds layout value. For example,
   * "layout/picker_0" gives BindingIds.picker, while a null tag or an unregistered string gives 0,
   * the same value the forward table uses for "absent".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check avoids a NullPointerException from unboxing a missing HashMap entry
    // into the int return type.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder for the tag table. Java initialises a class on the first access to its static
   * field, so the map is filled the first time getLayoutId runs with a non-null tag, not when the
   * outer class loads. It is abstract and has no instances.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Capacity 23 matches the number of tags put below. The map is only written during class
     * initialisation and is read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key must be character-for-character identical to the string the matching switch case
      // compares against. If they differ, getLayoutId returns a layout id whose binding
      // getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/dialog_add_to_learn_box_0", BindingIds.dialog_add_to_learn_box);
      sKeys.put("layout/dialog_connection_0", BindingIds.dialog_connection);
      sKeys.put("layout/dialog_energy_info_0", BindingIds.dialog_energy_info);
      sKeys.put("layout/dialog_energy_runout_0", BindingIds.dialog_energy_runout);
      sKeys.put("layout/dialog_language_level_0", BindingIds.dialog_language_level);
      sKeys.put("layout/dialog_language_reset_0", BindingIds.dialog_language_reset);
      sKeys.put("layout/dialog_language_update_0", BindingIds.dialog_language_update);
      sKeys.put("layout/dialog_level_process_0", BindingIds.dialog_level_process);
      sKeys.put("layout/dialog_progress_0", BindingIds.dialog_progress);
      sKeys.put("layout/dialog_select_social_media_0", BindingIds.dialog_select_social_media);
      sKeys.put("layout/dialog_success_0", BindingIds.dialog_success);
      sKeys.put("layout/dialog_swipe_to_box_tutorial_0", BindingIds.dialog_swipe_to_box_tutorial);
      sKeys.put("layout/dialog_task_0", BindingIds.dialog_task);
      sKeys.put("layout/dialog_user_level_0", BindingIds.dialog_user_level);
      sKeys.put("layout/dialog_word_notification_0", BindingIds.dialog_word_notification);
      sKeys.put("layout/item_box_0", BindingIds.item_box);
      sKeys.put("layout/item_box_test_result_dialog_0", BindingIds.item_box_test_result_dialog);
      sKeys.put("layout/item_language_level_0", BindingIds.item_language_level);
      sKeys.put("layout/item_language_update_0", BindingIds.item_language_update);
      sKeys.put("layout/item_share_app_0", BindingIds.item_share_app);
      sKeys.put("layout/item_task_0", BindingIds.item_task);
      sKeys.put("layout/picker_0", BindingIds.picker);
      sKeys.put("layout/popup_box_word_count_0", BindingIds.popup_box_word_count);
    }
  }
}
