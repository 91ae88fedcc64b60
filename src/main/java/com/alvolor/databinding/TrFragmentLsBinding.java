/*
 * Declares the data-binding holder for the R.layout.tr_fragment_ls screen: ten view fields filled
 * through the constructor, plus static factories that load or attach the layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in the library's bind. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The class is abstract; TrFragmentLsBindingImpl
 * extends it, maps the views and applies the bindings.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvolor.R;

public abstract class TrFragmentLsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final LinearLayoutCompat btnLng;

  @NonNull
  public final LinearLayoutCompat btnTarget;

  @NonNull
  public final TextView lsDesc;

  @NonNull
  public final VideoView mVideo;

  @NonNull
  public final LinearLayout nativeBanner;

  @NonNull
  public final SwitchCompat swEnable;

  @NonNull
  public final AppCompatImageView targetFlag;

  @NonNull
  public final AppCompatTextView targetLng;

  @NonNull
  public final LinearLayoutCompat topBar;

  protected TrFragmentLsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBack, LinearLayoutCompat btnLng, LinearLayoutCompat btnTarget,
      TextView lsDesc, VideoView mVideo, LinearLayout nativeBanner, SwitchCompat swEnable,
      AppCompatImageView targetFlag, AppCompatTextView targetLng, LinearLayoutCompat topBar) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLng = btnLng;
    this.btnTarget = btnTarget;
    this.lsDesc = lsDesc;
    this.mVideo = mVideo;
    this.nativeBanner = nativeBanner;
    this.swEnable = swEnable;
    this.targetFlag = targetFlag;
    this.targetLng = targetLng;
    this.topBar = topBar;
  }

  @NonNull
  public static TrFragmentLsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrFragmentLsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrFragmentLsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrFragmentLsBinding>inflateInternal(inflater, R.layout.tr_fragment_ls, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrFragmentLsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<TrFragmentLsBinding>inflateInternal(inflater, R.layout.tr_fragment_ls, null, false, component);
  }

  public static TrFragmentLsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrFragmentLsBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes an already inflated view of this layout rather than inflating; the layout id tells the
    // library which binding to build, and the result is cast to this type.
    return (TrFragmentLsBinding)bind(component, view, R.layout.tr_fragment_ls);
  }
}
