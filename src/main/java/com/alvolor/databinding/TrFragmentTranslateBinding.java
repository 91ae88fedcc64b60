/*
 * Declares the data-binding holder for the translate screen layout,
 * R.layout.tr_fragment_translate. It holds view fields for the input editor, the copy, speak,
 * voice and translate controls, the source and target areas, the progress bar and the banner, plus
 * nested bindings for the picker and the toolbar. The layout takes one variable, the
 * TranslateFragment stored in mFrag, which subclasses set through setFrag and getFrag reads back.
 * Static inflate and bind overloads load or attach the layout through ViewDataBinding, defaulting
 * the component to DataBindingUtil.getDefaultComponent().
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnedex.databinding.PickerBinding;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.alvolor.R;
import com.alvolor.ui.home.TranslateFragment;

public abstract class TrFragmentTranslateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCloseTarget;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnCopyOutput;

  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final AppCompatButton btnTranslate;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final AppCompatTextView detectLng;

  @NonNull
  public final MaterialEditText edtInput;

  @NonNull
  public final LinearLayoutCompat layRoot;

  @NonNull
  public final LinearLayoutCompat laySrc;

  @NonNull
  public final LinearLayoutCompat layTarget;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final LinearLayout nativeBanner;

  /**
   * Nested binding for an included layout; reach the picker's views through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final PickerBinding picker;

  @NonNull
  public final TrToolbarBinding topBar;

  @NonNull
  public final AppCompatTextView txtTarget;

  @Bindable
  protected TranslateFragment mFrag;

  protected TrFragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCloseTarget, ImageView btnCopy, ImageView btnCopyOutput,
      ImageView btnSpeak, AppCompatButton btnTranslate, ImageView btnVoice,
      AppCompatTextView detectLng, MaterialEditText edtInput, LinearLayoutCompat layRoot,
      LinearLayoutCompat laySrc, LinearLayoutCompat layTarget, LinearLayoutCompat linearLayoutCompat,
      LinearLayoutCompat linearLayoutCompat2, ProgressBar mProgress, LinearLayout nativeBanner,
      PickerBinding picker, TrToolbarBinding topBar, AppCompatTextView txtTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseTarget = btnCloseTarget;
    this.btnCopy = btnCopy;
    this.btnCopyOutput = btnCopyOutput;
    this.btnSpeak = btnSpeak;
    this.btnTranslate = btnTranslate;
    this.btnVoice = btnVoice;
    this.detectLng = detectLng;
    this.edtInput = edtInput;
    this.layRoot = layRoot;
    this.laySrc = laySrc;
    this.layTarget = layTarget;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.mProgress = mProgress;
    this.nativeBanner = nativeBanner;
    this.picker = picker;
    this.topBar = topBar;
    this.txtTarget = txtTarget;
  }

  public abstract void setFrag(@Nullable TranslateFragment frag);

  @Nullable
  public TranslateFragment getFrag() {
    return mFrag;
  }

  @NonNull
  public static TrFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component; every inflate
    // path ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrFragmentTranslateBinding>inflateInternal(inflater, R.layout.tr_fragment_translate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned binding's root view is detached, so its layout
    // params are not taken from any parent.
    return ViewDataBinding.<TrFragmentTranslateBinding>inflateInternal(inflater, R.layout.tr_fragment_translate, null, false, component);
  }

  public static TrFragmentTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrFragmentTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating; the layout id tells the
    // library which binding type to build, and the result is cast to this class.
    return (TrFragmentTranslateBinding)bind(component, view, R.layout.tr_fragment_translate);
  }
}
