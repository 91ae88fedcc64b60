/*
 * Declares the binding for list_content: five public views (a header row, a footer row, an action
 * row, a content frame and a RecyclerView) plus a bindable LanguageViewModel. Unlike the
 * inflate-based bindings, it attaches to an already inflated view through bind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.R;
import app.ui.viewmodel.LanguageViewModel;

public abstract class ListContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat headerRow;

  @NonNull
  public final LinearLayoutCompat footerRow;

  @NonNull
  public final LinearLayoutCompat actionRow;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Written only by the subclass's setViewModel, which also schedules the rebind, and read back by
   * getViewModel.
   */
  @Bindable
  protected LanguageViewModel mViewModel;

  protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat headerRow, LinearLayoutCompat footerRow, LinearLayoutCompat actionRow,
      LinearLayout contentFrame, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRow = headerRow;
    this.footerRow = footerRow;
    this.actionRow = actionRow;
    this.contentFrame = contentFrame;
    this.itemList = itemList;
  }

  public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

  @Nullable
  public LanguageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListContentBinding bind(@NonNull View view) {
    // The default component is only fetched, and the overload below receives null.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ListContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view against R.layout.list_content and casts the result to this type.
    return (ListContentBinding) ViewDataBinding.bind(component, view, R.layout.list_content);
  }
}
