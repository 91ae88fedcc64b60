/*
 * Declares the typed binding for the tr_item_country layout. It holds the txtTitle view and the
 * bindable Country in mC, and leaves setC to a subclass. Its static inflate and bind factories all
 * end in inflateInternal or bind with R.layout.tr_item_country, and they use the default binding
 * component when none is given.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnedex.store.model.Country;
import com.alvolor.R;

public abstract class TrItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtTitle;

  @Bindable
  protected Country mC;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected TrItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  public abstract void setC(@Nullable Country C);

  @Nullable
  public Country getC() {
    return mC;
  }

  @NonNull
  public static TrItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the new view is not
    // added to it.
    return ViewDataBinding.<TrItemCountryBinding>inflateInternal(inflater, R.layout.tr_item_country, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<TrItemCountryBinding>inflateInternal(inflater, R.layout.tr_item_country, null, false, component);
  }

  public static TrItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from tr_item_country.
    return (TrItemCountryBinding)bind(component, view, R.layout.tr_item_country);
  }
}
