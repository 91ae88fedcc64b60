/*
 * Declares typed fields for the views of the br_fragment_home layout and the static factories that
 * build a binding for it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.br_fragment_home, so the concrete subclass chosen for that
 * layout fills the fields through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). All fields are final, so each view
 * reference is fixed once the binding exists, and no bindable variables are declared here.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talritra.R;

public abstract class BrFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView btnAllRecents;

  @NonNull
  public final TextView btnNewAll;

  @NonNull
  public final FrameLayout layNoItem;

  @NonNull
  public final FrameLayout layRecent;

  @NonNull
  public final FrameLayout layToolbar;

  @NonNull
  public final TextView recentTitle;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final RecyclerView rvRecent;

  /**
   * Binding of the included toolbar layout, giving access to its views through a nested binding
   * object.
   */
  @NonNull
  public final BrToolbarBinding toolbar;

  /**
   * The argument order has to match the order a subclass passes its mapped views in; each field is
   * assigned once here.
   */
  protected BrFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookTitle, TextView btnAllRecents, TextView btnNewAll, FrameLayout layNoItem,
      FrameLayout layRecent, FrameLayout layToolbar, TextView recentTitle, RecyclerView rvBooks,
      RecyclerView rvRecent, BrToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookTitle = bookTitle;
    this.btnAllRecents = btnAllRecents;
    this.btnNewAll = btnNewAll;
    this.layNoItem = layNoItem;
    this.layRecent = layRecent;
    this.layToolbar = layToolbar;
    this.recentTitle = recentTitle;
    this.rvBooks = rvBooks;
    this.rvRecent = rvRecent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BrFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same as the four-argument form with
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call returns the binding registered for this layout id, so no cast is needed on
    // the result.
    return ViewDataBinding.<BrFragmentHomeBinding>inflateInternal(inflater, R.layout.br_fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrFragmentHomeBinding>inflateInternal(inflater, R.layout.br_fragment_home, null, false, component);
  }

  public static BrFragmentHomeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view's layout is of this type.
    return (BrFragmentHomeBinding)bind(component, view, R.layout.br_fragment_home);
  }
}
