/*
 * Wraps the single TextView of the hangman_item_guess layout. The inflate overloads build
 * R.layout.hangman_item_guess, and the bind overloads attach to an existing view of that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.drataro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drataro.R;

public abstract class HangmanItemGuessBinding extends ViewDataBinding {
  @NonNull
  public final TextView textGuess;

  /**
   * Receives the TextView found by the concrete subclass and keeps it for the binding's lifetime.
   */
  protected HangmanItemGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textGuess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textGuess = textGuess;
  }

  @NonNull
  public static HangmanItemGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HangmanItemGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HangmanItemGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hangman_item_guess, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HangmanItemGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and attachToRoot false, so the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hangman_item_guess, null, false, component);
  }

  public static HangmanItemGuessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HangmanItemGuessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to bind decides which binding class is built, so the view must come from
    // hangman_item_guess for the cast to hold.
    return (HangmanItemGuessBinding)bind(component, view, R.layout.hangman_item_guess);
  }
}
