/*
 * Entry points for binding the ei_activity_idioms layout: each inflate and bind overload ends in a
 * ViewDataBinding call that carries R.layout.ei_activity_idioms, and the data binding library
 * returns the implementation registered for that layout. The layout exposes no views or variables
 * beyond its root.
 */
package com.telmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmedex.R;

public abstract class EiActivityIdiomsBinding extends ViewDataBinding {
  @NonNull
  public static EiActivityIdiomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EiActivityIdiomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used for layout params, but the inflated view is
    // not added to it.
    return ViewDataBinding.<EiActivityIdiomsBinding>inflateInternal(inflater, R.layout.ei_activity_idioms, root, attachToRoot, component);
  }

  @NonNull
  public static EiActivityIdiomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, so the root view comes back
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EiActivityIdiomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EiActivityIdiomsBinding>inflateInternal(inflater, R.layout.ei_activity_idioms, null, false, component);
  }

  public static EiActivityIdiomsBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated ei_activity_idioms layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EiActivityIdiomsBinding bind(@NonNull View view, @Nullable Object component) {
    return (EiActivityIdiomsBinding)bind(component, view, R.layout.ei_activity_idioms);
  }

  /**
   * The implementation passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected EiActivityIdiomsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
