/*
 * Declares the data-binding holder for the br_item_styles layout and exposes its name and sample
 * text views. The public inflate and bind overloads pass the default binding component to their
 * component-taking counterparts. Those give the layout id to ViewDataBinding's shared inflate and
 * bind routines, which build the concrete subclass and return it cast to this type.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talritra.R;

public abstract class BrItemStylesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtSample;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The two text views arrive already resolved
   * by the subclass and are stored as given.
   */
  protected BrItemStylesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtName, AppCompatTextView txtSample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
    this.txtSample = txtSample;
  }

  @NonNull
  public static BrItemStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrItemStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BrItemStylesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrItemStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.br_item_styles is how inflateInternal knows which binding class to create for the
    // inflated tree.
    return ViewDataBinding.<BrItemStylesBinding>inflateInternal(inflater, R.layout.br_item_styles, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrItemStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, so the caller must add the root
    // to a hierarchy itself.
    return ViewDataBinding.<BrItemStylesBinding>inflateInternal(inflater, R.layout.br_item_styles, null, false, component);
  }

  @Deprecated
  public static BrItemStylesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind which binding to construct for view. Its result is cast
    // back to this type.
    return (BrItemStylesBinding)bind(component, view, R.layout.br_item_styles);
  }
}
