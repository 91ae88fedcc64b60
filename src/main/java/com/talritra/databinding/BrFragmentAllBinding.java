/*
 * Abstract data binding for the br_fragment_all layout: a RecyclerView rvAll, a FrameLayout
 * noItem, and two fields typed as other binding classes. Those fields, layNoItem and toolbar, are
 * reached through their own objects rather than as plain views. It declares no bindable variables.
 * Each inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind with the
 * br_fragment_all layout id. DataBindingUtil's default component is supplied when the caller gives
 * none.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talritra.R;

public abstract class BrFragmentAllBinding extends ViewDataBinding {
  /**
   * Typed as BrNoItemLayLBinding rather than as a View, so its inner views are reached through
   * this object's own fields.
   */
  @NonNull
  public final BrNoItemLayLBinding layNoItem;

  @NonNull
  public final FrameLayout noItem;

  @NonNull
  public final RecyclerView rvAll;

  /**
   * Typed as BrToolbarBinding, another binding object, not a view.
   */
  @NonNull
  public final BrToolbarBinding toolbar;

  protected BrFragmentAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrNoItemLayLBinding layNoItem, FrameLayout noItem, RecyclerView rvAll, BrToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layNoItem = layNoItem;
    this.noItem = noItem;
    this.rvAll = rvAll;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BrFragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrFragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrFragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrFragmentAllBinding>inflateInternal(inflater, R.layout.br_fragment_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrFragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and must be placed by the
    // caller.
    return ViewDataBinding.<BrFragmentAllBinding>inflateInternal(inflater, R.layout.br_fragment_all, null, false, component);
  }

  public static BrFragmentAllBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrFragmentAllBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<BrFragmentAllBinding>bind(component, view, R.layout.br_fragment_all);
  }
}
