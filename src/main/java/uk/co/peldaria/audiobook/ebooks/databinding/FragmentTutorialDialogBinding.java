/*
 * Exposes the six id-bearing views of the fragment_tutorial_dialog layout as public final fields
 * and offers static factories to obtain them. Each inflate overload either calls a sibling with
 * DataBindingUtil's default component or hands the layout id to ViewDataBinding.inflateInternal.
 * The bind overloads do the same through ViewDataBinding.bind for a view that is already inflated.
 * The concrete subclass passes the view instances to the protected constructor, so callers get
 * this type from the factories rather than by construction.
 */
package uk.co.peldaria.audiobook.ebooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentTutorialDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomNative;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final LinearLayoutCompat nativeContainer;

  @NonNull
  public final ConstraintLayout tutLay;

  @NonNull
  public final ViewPager tutPager;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  protected FragmentTutorialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNative, TextView btnNext, DotsIndicator dots,
      LinearLayoutCompat nativeContainer, ConstraintLayout tutLay, ViewPager tutPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNative = bottomNative;
    this.btnNext = btnNext;
    this.dots = dots;
    this.nativeContainer = nativeContainer;
    this.tutLay = tutLay;
    this.tutPager = tutPager;
  }

  @NonNull
  public static FragmentTutorialDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<FragmentTutorialDialogBinding>inflateInternal(inflater, uk.co.peldaria.audiobook.ebooks.R.layout.fragment_tutorial_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same as the four-argument form with no parent and no attachment, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentTutorialDialogBinding>inflateInternal(inflater, uk.co.peldaria.audiobook.ebooks.R.layout.fragment_tutorial_dialog, null, false, component);
  }

  public static FragmentTutorialDialogBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialDialogBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Maps the existing view tree onto fields using this layout id; the cast holds only for a view
    // inflated from fragment_tutorial_dialog.
    return (FragmentTutorialDialogBinding)bind(component, view, uk.co.peldaria.audiobook.ebooks.R.layout.fragment_tutorial_dialog);
  }
}
