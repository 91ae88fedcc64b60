/*
 * Declares the data-binding holder for the br_item_words layout: a delete image button plus source
 * and target text views. The short inflate and bind overloads add the default binding component
 * and delegate to the component-taking versions. Those pass R.layout.br_item_words to
 * ViewDataBinding's shared inflate and bind, which create the concrete subclass that fills these
 * fields.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talritra.R;

public abstract class BrItemWordsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatTextView txtSrc;

  @NonNull
  public final AppCompatTextView txtTarget;

  /**
   * Called by the concrete subclass with views it has already looked up. The order is btnDelete,
   * txtSrc, txtTarget, and the subclass must match it.
   */
  protected BrItemWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDelete, AppCompatTextView txtSrc, AppCompatTextView txtTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.txtSrc = txtSrc;
    this.txtTarget = txtTarget;
  }

  @NonNull
  public static BrItemWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrItemWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back without parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BrItemWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrItemWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Sends the layout id to inflateInternal, which inflates it and builds the binding registered
    // for that id.
    return ViewDataBinding.<BrItemWordsBinding>inflateInternal(inflater, R.layout.br_item_words, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrItemWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to calling the overload above with a null root and attachToRoot set to false.
    return ViewDataBinding.<BrItemWordsBinding>inflateInternal(inflater, R.layout.br_item_words, null, false, component);
  }

  @Deprecated
  public static BrItemWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind chooses the binding by the layout id, and its result is cast to this
    // abstract type.
    return (BrItemWordsBinding)bind(component, view, R.layout.br_item_words);
  }
}
