/*
 * Abstract data-binding class for the picker layout that exposes seven of its views as final
 * fields. Its static inflate overloads inflate R.layout.picker through
 * ViewDataBinding.inflateInternal, and its bind overloads wrap an existing view. Both use
 * DataBindingUtil's default component unless one is given. The concrete PickerBindingImpl supplies
 * the view references through the protected constructor.
 */
package com.galnedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnedex.R;

public abstract class PickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnSrc;

  @NonNull
  public final AppCompatImageView btnSwap;

  @NonNull
  public final LinearLayoutCompat btnTarget;

  @NonNull
  public final AppCompatImageView srcFlag;

  @NonNull
  public final AppCompatTextView srcLng;

  @NonNull
  public final AppCompatImageView targetFlag;

  @NonNull
  public final AppCompatTextView targetLng;

  /**
   * Receives views already located by a subclass; _localFieldCount is the number of observable
   * fields that subclass tracks, handed unchanged to ViewDataBinding.
   */
  protected PickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnSrc, AppCompatImageView btnSwap, LinearLayoutCompat btnTarget,
      AppCompatImageView srcFlag, AppCompatTextView srcLng, AppCompatImageView targetFlag,
      AppCompatTextView targetLng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSrc = btnSrc;
    this.btnSwap = btnSwap;
    this.btnTarget = btnTarget;
    this.srcFlag = srcFlag;
    this.srcLng = srcLng;
    this.targetFlag = targetFlag;
    this.targetLng = targetLng;
  }

  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<PickerBinding>inflateInternal(inflater, R.layout.picker, null, false, component);
  }

  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickerBinding>inflateInternal(inflater, R.layout.picker, root, attachToRoot, component);
  }

  public static PickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.picker; the layout id tells the binding
    // lookup which binding class to build.
    return (PickerBinding)bind(component, view, R.layout.picker);
  }
}
