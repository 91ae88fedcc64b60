/*
 * Declares the data-binding type for the copy fragment layout, with final references to four views
 * and to the bindings of two included layouts, the toolbar and the galnedex picker. A generated
 * subclass supplies these through the protected constructor. Every inflate and bind overload
 * passes R.layout.tr_fragment_copy, together with the default or a given component, to
 * ViewDataBinding, which creates the binding.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnedex.databinding.PickerBinding;
import com.alvolor.R;

public abstract class TrFragmentCopyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomNative;

  @NonNull
  public final android.widget.TextView lsDesc;

  @NonNull
  public final android.widget.VideoView mVideo;

  @NonNull
  public final android.widget.LinearLayout nativeBanner;

  /**
   * Binding of the picker layout from the galnedex module.
   */
  @NonNull
  public final PickerBinding picker;

  /**
   * Like picker, this is a nested binding, so the toolbar's views are reached through it rather
   * than directly.
   */
  @NonNull
  public final TrToolbarBinding topBar;

  /**
   * _localFieldCount counts the observed fields. The copy implementation passes 2, for picker and
   * topBar.
   */
  protected TrFragmentCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomNative, android.widget.TextView lsDesc,
      android.widget.VideoView mVideo, android.widget.LinearLayout nativeBanner, PickerBinding picker,
      TrToolbarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNative = bottomNative;
    this.lsDesc = lsDesc;
    this.mVideo = mVideo;
    this.nativeBanner = nativeBanner;
    this.picker = picker;
    this.topBar = topBar;
  }

  @NonNull
  public static TrFragmentCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without an explicit component, DataBindingUtil's default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrFragmentCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrFragmentCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null. attachToRoot decides whether the inflated view is also added to it.
    return ViewDataBinding.<TrFragmentCopyBinding>inflateInternal(inflater, R.layout.tr_fragment_copy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrFragmentCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the result is a detached view tree.
    return ViewDataBinding.<TrFragmentCopyBinding>inflateInternal(inflater, R.layout.tr_fragment_copy, null, false, component);
  }

  public static TrFragmentCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrFragmentCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists for this layout. The cast narrows the general binding that
    // ViewDataBinding.bind returns.
    return (TrFragmentCopyBinding)bind(component, view, R.layout.tr_fragment_copy);
  }
}
