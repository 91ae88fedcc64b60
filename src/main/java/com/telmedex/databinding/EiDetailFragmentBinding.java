/*
 * Declares the binding for ei_detail_fragment. It holds final references to thirteen views and two
 * bindable variables, pref and vm, whose setters the implementation supplies. The implementation
 * passes the views once through the constructor after reading them from fixed slots of its mapped
 * view array. The static inflate and bind entry points reach that implementation through
 * R.layout.ei_detail_fragment.
 */
package com.telmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmedex.R;
import com.telmedex.ui.detail.DetailViewModel;

import prefs.CountryPrefs;

public abstract class EiDetailFragmentBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setPref. The implementation stores it without requesting a
   * rebind, and executeBindings never reads it.
   */
  @Nullable
  @Bindable
  protected CountryPrefs mPref;
  /**
   * Source of the shown idiom: its getIdioms LiveData drives idiomTitle, txtExample, txtMeaning
   * and the btnFav image.
   */
  @Nullable
  @Bindable
  protected DetailViewModel mVm;
  /**
   * Each view field is assigned exactly once in the constructor, from the slot the implementation
   * maps for it.
   */
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final ImageView btnEdit;
  @NonNull
  public final ImageView btnFav;
  @NonNull
  public final ImageView btnLng;
  @NonNull
  public final AppCompatTextView idiomTitle;
  @NonNull
  public final LinearLayoutCompat layDesc;
  @NonNull
  public final LinearLayoutCompat layExample;
  @NonNull
  public final LinearLayoutCompat layIdiom;
  /**
   * Mapped from the native_banner id in the layout.
   */
  @NonNull
  public final LinearLayout nativeBanner;
  @NonNull
  public final ConstraintLayout topBar;
  @NonNull
  public final TextView txtExample;
  @NonNull
  public final AppCompatTextView txtMeaning;
  @NonNull
  public final TextView txtToolbar;

  /**
   * The implementation passes 1 as _localFieldCount, one observed field for the vm idioms
   * LiveData; the view arguments must arrive in this parameter order.
   */
  protected EiDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnEdit, ImageView btnFav, ImageView btnLng,
      AppCompatTextView idiomTitle, LinearLayoutCompat layDesc, LinearLayoutCompat layExample,
      LinearLayoutCompat layIdiom, LinearLayout nativeBanner, ConstraintLayout topBar,
      TextView txtExample, AppCompatTextView txtMeaning, TextView txtToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnFav = btnFav;
    this.btnLng = btnLng;
    this.idiomTitle = idiomTitle;
    this.layDesc = layDesc;
    this.layExample = layExample;
    this.layIdiom = layIdiom;
    this.nativeBanner = nativeBanner;
    this.topBar = topBar;
    this.txtExample = txtExample;
    this.txtMeaning = txtMeaning;
    this.txtToolbar = txtToolbar;
  }

  /**
   * The implementation only stores the value, with no dirty bit and no rebind.
   */
  public abstract void setPref(@Nullable CountryPrefs pref);

  @Nullable
  public CountryPrefs getPref() {
    return mPref;
  }

  /**
   * The implementation sets a dirty bit and requests a rebind, and that rebind re-reads getIdioms
   * from the new model.
   */
  public abstract void setVm(@Nullable DetailViewModel vm);

  @Nullable
  public DetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EiDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component through DataBindingUtil.getDefaultComponent, which is null unless the
    // app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EiDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is left
    // unattached.
    return ViewDataBinding.<EiDetailFragmentBinding>inflateInternal(inflater, R.layout.ei_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EiDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EiDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EiDetailFragmentBinding>inflateInternal(inflater, R.layout.ei_detail_fragment, null, false, component);
  }

  public static EiDetailFragmentBinding bind(@NonNull View view) {
    // view should be the root of an inflated ei_detail_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EiDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EiDetailFragmentBinding)bind(component, view, R.layout.ei_detail_fragment);
  }
}
