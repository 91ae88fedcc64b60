/*
 * Maps the hangman module's layouts to their bindings through two arrays that run in parallel. A
 * layout id picks an index, and the root's tag must then equal "layout/<name>_0" for that index or
 * an exception is thrown. getLayoutId does the reverse lookup. The base adapters mapper is listed
 * as this mapper's dependency.
 */
package com.drataro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AnswerDialogBindingImpl;
import app.ui.binding.GameBindingImpl;
import app.ui.binding.HangmanDialogBindingImpl;
import app.ui.binding.StatisticsDialogBindingImpl;
import app.ui.binding.ToolbarFragmentBindingImpl;
import com.drataro.databinding.HangmanItemAlphabetBindingImpl;
import com.drataro.databinding.HangmanItemGuessBindingImpl;

/**
 * Data-binding mapper of the hangman module: layout id and root tag to binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * LAYOUTS[i] and NAMES[i] describe the same layout, and the switch in getDataBinder depends on
   * this order; a new layout must be added at the same index in both arrays and in the switch.
   */
  private static final int[] LAYOUTS = {R.layout.game, R.layout.toolbar_fragment, R.layout.hangman_dialog,
      R.layout.answer_dialog, R.layout.statistics_dialog, R.layout.hangman_item_alphabet, R.layout.hangman_item_guess};
  private static final String[] NAMES = {"game", "toolbar_fragment", "hangman_dialog", "answer_dialog",
      "statistics_dialog", "hangman_item_alphabet", "hangman_item_guess"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Linear search; an id found in neither array ends in null.
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] != layoutId) continue;
      Object tag = view.getTag();
      // A known layout with the wrong tag throws; for example, a game view whose tag is null fails
      // with "Received: null".
      if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
        throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
      }
      switch (i) {
        case 0: return new GameBindingImpl(component, view);
        case 1: return new ToolbarFragmentBindingImpl(component, view);
        case 2: return new HangmanDialogBindingImpl(component, view);
        case 3: return new AnswerDialogBindingImpl(component, view);
        case 4: return new StatisticsDialogBindingImpl(component, view);
        case 5: return new HangmanItemAlphabetBindingImpl(component, view);
        // Index 6, hangman_item_guess, is the only index left at this point.
        default: return new HangmanItemGuessBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first root view is bound; null or empty input gives null.
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.length; i++) {
      // "layout/game_0" gives R.layout.game; an unknown tag gives 0.
      if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // Listing the base adapters mapper lets the data-binding library look up its bindings through
    // this mapper too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
