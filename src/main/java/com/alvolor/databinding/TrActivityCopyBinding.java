/*
 * Binds the tr_activity_copy layout to twelve typed view references and one bindable CopyActivity
 * variable. Callers get an instance through the static bind or inflate methods. Each of these
 * passes the same layout id to ViewDataBinding.bind or inflateInternal and casts the result to
 * this type. The forms without a component argument supply DataBindingUtil.getDefaultComponent().
 * A concrete subclass receives the views it has already found through the constructor and
 * implements setActivity, and getActivity reads the stored value.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import at.blogc.android.views.ExpandableTextView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.alvolor.R;
import com.alvolor.copy_popup.CopyActivity;

public abstract class TrActivityCopyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnSrc;

  @NonNull
  public final AppCompatImageView btnSwap;

  @NonNull
  public final LinearLayoutCompat btnTarget;

  @NonNull
  public final AppCompatButton btnTranslate;

  @NonNull
  public final MaterialEditText edtInput;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressTranslate;

  @NonNull
  public final AppCompatImageView srcFlag;

  @NonNull
  public final AppCompatTextView srcLng;

  @NonNull
  public final AppCompatImageView targetFlag;

  @NonNull
  public final AppCompatTextView targetLng;

  @NonNull
  public final ExpandableTextView txtOutputLng;

  /**
   * Null until setActivity is called; the subclass stores the value here before requesting a
   * rebind, and getActivity returns it unchanged.
   */
  @Bindable
  protected CopyActivity mActivity;

  /**
   * Views arrive already found and cast by the subclass, in the fixed order of this parameter
   * list; swapping two arguments of the same type, such as srcFlag and targetFlag, would still
   * compile but wire the wrong view to each field.
   */
  protected TrActivityCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnSrc, AppCompatImageView btnSwap, LinearLayoutCompat btnTarget,
      AppCompatButton btnTranslate, MaterialEditText edtInput, FrameLayout frameLayout,
      ProgressBar progressTranslate, AppCompatImageView srcFlag, AppCompatTextView srcLng,
      AppCompatImageView targetFlag, AppCompatTextView targetLng,
      ExpandableTextView txtOutputLng) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSrc = btnSrc;
    this.btnSwap = btnSwap;
    this.btnTarget = btnTarget;
    this.btnTranslate = btnTranslate;
    this.edtInput = edtInput;
    this.frameLayout = frameLayout;
    this.progressTranslate = progressTranslate;
    this.srcFlag = srcFlag;
    this.srcLng = srcLng;
    this.targetFlag = targetFlag;
    this.targetLng = targetLng;
    this.txtOutputLng = txtOutputLng;
  }

  public abstract void setActivity(@Nullable CopyActivity activity);

  @Nullable
  public CopyActivity getActivity() {
    return mActivity;
  }

  /**
   * Attaches a binding to a view already inflated from tr_activity_copy, using the default binding
   * component.
   */
  public static TrActivityCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrActivityCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrActivityCopyBinding)bind(component, view, R.layout.tr_activity_copy);
  }

  @NonNull
  public static TrActivityCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies the parent, and attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrActivityCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrActivityCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrActivityCopyBinding)inflateInternal(inflater, R.layout.tr_activity_copy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TrActivityCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container.
    return (TrActivityCopyBinding)inflateInternal(inflater, R.layout.tr_activity_copy, null, false, component);
  }
}
