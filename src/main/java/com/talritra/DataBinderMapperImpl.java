/*
 * Data-binding mapper for eight book reader layouts, kept as two parallel arrays of layout ids and
 * names whose indexes must line up. getDataBinder finds the index of the id, requires the root tag
 * "layout/<name>_0" and builds the binding for that index. getLayoutId runs the reverse lookup
 * from tag to id. Unknown ids give null, unknown tags give 0, and the base adapters mapper is
 * listed as a dependency.
 */
package com.talritra;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding3.FragmentDetailBinding;
import app.ui.binding3.LanguageBinding;
import com.talritra.databinding.BrItemStylesBindingImpl;
import com.talritra.databinding.BrItemWordsBindingImpl;
import databinding.BookBinding;
import databinding.FragmentAllBinding;
import databinding.FragmentHomeBinding;
import databinding.PageBinding;

/**
 * Data-binding mapper of the book reader: layout id and root tag to binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Index i here, in NAMES and in the switch below must describe the same layout; reordering one
   * of them alone pairs ids with the wrong names and bindings.
   */
  private static final int[] LAYOUTS = {R.layout.br_home, R.layout.br_all, R.layout.br_book, R.layout.br_page,
      R.layout.br_detail, R.layout.br_language, R.layout.br_item_words, R.layout.br_item_styles};
  private static final String[] NAMES = {"br_home", "br_all", "br_book", "br_page", "br_detail", "br_language",
      "br_item_words", "br_item_styles"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] != layoutId) continue;
      Object tag = view.getTag();
      // Unlike an unknown id, a known id whose view has a missing or different tag throws. For
      // example, br_page with a null tag fails with "Received: null".
      if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
        throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
      }
      // The first six bindings are built from the view alone, and the last two also take the
      // component. Index 7, br_item_styles, is reached through default.
      switch (i) {
        case 0: return new FragmentHomeBinding(view);
        case 1: return new FragmentAllBinding(view);
        case 2: return new BookBinding(view);
        case 3: return new PageBinding(view);
        case 4: return new FragmentDetailBinding(view);
        case 5: return new LanguageBinding(view);
        case 6: return new BrItemWordsBindingImpl(component, view);
        default: return new BrItemStylesBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.length; i++) {
      // For example, "layout/br_book_0" matches index 2 and returns R.layout.br_book.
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
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
