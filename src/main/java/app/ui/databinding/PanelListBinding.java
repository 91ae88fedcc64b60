/*
 * Declares the binding for panel_list, which has twelve public views and a bindable
 * LanguageViewModel. The views are a top bar, a bottom bar, a menu icon, three panels, two
 * sections and two icon and label pairs. Callers bind an already inflated view through the static
 * bind methods. The subclass fills only the icon and label pairs from the view model.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.R;
import app.ui.viewmodel.LanguageViewModel;

public abstract class PanelListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final RelativeLayout panelOne;

  @NonNull
  public final RelativeLayout panelTwo;

  @NonNull
  public final RelativeLayout panelThree;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  /**
   * Kept here so getViewModel can return it; the subclass's setViewModel writes it and schedules
   * the rebind.
   */
  @Bindable
  protected LanguageViewModel mViewModel;

  /**
   * The arguments are stored as passed. The subclass decides which binding slot feeds each
   * parameter, so the parameter order need not match the slot order.
   */
  protected PanelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topBar, LinearLayout bottomBar, AppCompatImageView menuIcon,
      RelativeLayout panelOne, RelativeLayout panelTwo, RelativeLayout panelThree,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, LinearLayout sectionOne, LinearLayout sectionTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.menuIcon = menuIcon;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
  }

  public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

  @Nullable
  public LanguageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PanelListBinding bind(@NonNull View view) {
    // The default component is only fetched, and the overload below receives null.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static PanelListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing view against R.layout.panel_list and casts the result to this type.
    return (PanelListBinding) ViewDataBinding.bind(component, view, R.layout.panel_list);
  }
}
