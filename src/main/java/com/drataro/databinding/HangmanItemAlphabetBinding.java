/*
 * Holds the two views of the hangman_item_alphabet layout, an ImageView and a TextView, and has no
 * bindable variables. Instances are created by the inflate overloads, which build
 * R.layout.hangman_item_alphabet, or by bind on an existing view of that layout. DataBindingUtil's
 * default component is used when none is passed.
 */
package com.drataro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drataro.R;

public abstract class HangmanItemAlphabetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView textAlphabet;

  /**
   * The subclass supplies both views from its binding array; the references are fixed for the
   * binding's lifetime.
   */
  protected HangmanItemAlphabetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBg, TextView textAlphabet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBg = imageBg;
    this.textAlphabet = textAlphabet;
  }

  /**
   * With attachToRoot false, root only supplies the layout parameters and the caller attaches the
   * view; with true, the view is added to root at once.
   */
  @NonNull
  public static HangmanItemAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HangmanItemAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HangmanItemAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hangman_item_alphabet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HangmanItemAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hangman_item_alphabet, null, false, component);
  }

  public static HangmanItemAlphabetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HangmanItemAlphabetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from hangman_item_alphabet, since the layout id given to bind
    // decides which binding class is created before the cast.
    return (HangmanItemAlphabetBinding)bind(component, view, R.layout.hangman_item_alphabet);
  }
}
