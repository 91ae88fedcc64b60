/*
 * Declares typed fields for the views of the br_fragment_books layout and the static factories
 * that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.br_fragment_books, so the
 * concrete subclass chosen for that layout fills the fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which keeps
 * all paths on the same code. The fields are final, so each view reference is fixed once the
 * binding is built.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.talritra.R;

public abstract class BrFragmentBooksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnInfo;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final ViewPager2 pages;

  @NonNull
  public final FrameLayout scrollTutorial;

  /**
   * Binding of the included dark toolbar layout, giving access to its views through a nested
   * binding object.
   */
  @NonNull
  public final BrToolbarDarkBinding toolbar;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtPageIndex;

  /**
   * The argument order has to match the order a subclass passes its mapped views in; the fields
   * are assigned once here and never change.
   */
  protected BrFragmentBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatImageView btnInfo, LottieAnimationView lottieAnim,
      ViewPager2 pages, FrameLayout scrollTutorial, BrToolbarDarkBinding toolbar,
      AppCompatTextView txtDesc, AppCompatTextView txtPageIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnInfo = btnInfo;
    this.lottieAnim = lottieAnim;
    this.pages = pages;
    this.scrollTutorial = scrollTutorial;
    this.toolbar = toolbar;
    this.txtDesc = txtDesc;
    this.txtPageIndex = txtPageIndex;
  }

  @NonNull
  public static BrFragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrFragmentBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same as calling the four-argument form
    // with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrFragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call returns the binding registered for this layout id, which is why no cast is
    // needed on the result.
    return ViewDataBinding.<BrFragmentBooksBinding>inflateInternal(inflater, R.layout.br_fragment_books, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrFragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrFragmentBooksBinding>inflateInternal(inflater, R.layout.br_fragment_books, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static BrFragmentBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrFragmentBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view's layout is of this type.
    return (BrFragmentBooksBinding)bind(component, view, R.layout.br_fragment_books);
  }
}
