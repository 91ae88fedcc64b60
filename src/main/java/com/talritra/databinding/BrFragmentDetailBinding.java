/*
 * Declares typed fields for the views of the br_fragment_detail layout, a bindable
 * SharedViewModel, and static factories that build a binding for that layout. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.br_fragment_detail, and the concrete subclass fills the fields through the protected
 * constructor. The view model is read through getVm, while setVm is left to the subclass so it can
 * mark its bindings dirty and schedule a rebind.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talritra.R;
import com.talritra.ui.SharedViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class BrFragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnRead;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Binding of the included collapsing toolbar layout, held as its own binding object rather than
   * as a plain view.
   */
  @NonNull
  public final BrCollapsinToolbarBinding toolbarContent;

  /**
   * Marked bindable so notifyPropertyChanged for the vm id can notify property-change listeners
   * registered on this binding.
   */
  @Bindable
  protected SharedViewModel mVm;

  /**
   * The argument order has to match the order a subclass passes its mapped views in.
   */
  protected BrFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatButton btnRead, CollapsingToolbarLayout collapsingToolbar,
      MaterialToolbar toolbar, BrCollapsinToolbarBinding toolbarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnRead = btnRead;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
  }

  @Nullable
  public SharedViewModel getVm() {
    // Returns whatever setVm last stored, or null before any view model has been set.
    return mVm;
  }

  public abstract void setVm(@Nullable SharedViewModel vm);

  @NonNull
  public static BrFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same as the four-argument form with
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrFragmentDetailBinding>inflateInternal(inflater, R.layout.br_fragment_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrFragmentDetailBinding>inflateInternal(inflater, R.layout.br_fragment_detail, null, false, component);
  }

  public static BrFragmentDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrFragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view's layout is of this type.
    return (BrFragmentDetailBinding)bind(component, view, R.layout.br_fragment_detail);
  }
}
