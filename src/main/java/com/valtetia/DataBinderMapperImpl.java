/*
 * Maps the five layouts of the word puzzle to their binding classes for the data-binding runtime.
 * LAYOUTS and NAMES are parallel arrays: index i pairs a layout id with the name its root tag must
 * carry. getDataBinder uses that same index to pick the binding class. getLayoutId goes the other
 * way, from tag to layout id, and collectDependencies adds the library's base adapter mapper.
 */
package com.valtetia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.ActionPanelBinding;
import app.ui.binding2.FragmentContainerLayoutBinding;
import app.ui.binding2.GameScreenBinding;
import app.ui.binding2.ItemCardBinding;
import app.ui.binding2.TitleTextBinding;
import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Data-binding mapper of the word puzzle: layout id and root tag to binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The switch below reads these positions. Adding or moving a layout means changing NAMES and the
   * switch in step.
   */
  private static final int[] LAYOUTS = {R.layout.fragment_game, R.layout.game_content_page, R.layout.title_text_view,
      R.layout.activity_word_hunt, R.layout.dialog_gold};
  private static final String[] NAMES = {"fragment_game", "game_content_page", "title_text_view",
      "activity_word_hunt", "dialog_gold"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] != layoutId) continue;
      Object tag = view.getTag();
      // For R.layout.dialog_gold the root must be tagged layout/dialog_gold_0; any other tag,
      // including null, throws.
      if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
        throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
      }
      switch (i) {
        case 0: return new GameScreenBinding(component, view);
        case 1: return new ItemCardBinding(component, view);
        case 2: return new TitleTextBinding(component, view);
        case 3: return new FragmentContainerLayoutBinding(component, view);
        // Index 4, dialog_gold, falls to default.
        default: return new ActionPanelBinding(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view is checked and bound; null or empty input gives null.
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
    }
    // Zero means the tag matches none of these layouts.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
