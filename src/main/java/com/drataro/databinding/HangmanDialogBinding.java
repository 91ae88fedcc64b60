/*
 * Exposes the seven views of the hangman_dialog layout and two bindable variables: the
 * HangmanDialog whose handlers the buttons call, and the DialogType that decides the shown texts
 * and result image. The subclass implements both setters and applies the values, and the getters
 * return the last stored values. Instances come from the inflate overloads, which build
 * R.layout.hangman_dialog, or from bind on an existing view. All of them go through
 * ViewDataBinding, with the default component when none is supplied.
 */
package com.drataro.databinding;

import model.DialogType;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drataro.R;
import com.drataro.dialog.HangmanDialog;

public abstract class HangmanDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageResult;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textSeeAnswer;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until setDialog is called; the subclass reads it when a button is tapped.
   */
  @Bindable
  protected HangmanDialog mDialog;

  /**
   * Null until setDialogType is called; the subclass passes it to each view adapter during
   * binding.
   */
  @Bindable
  protected DialogType mDialogType;

  protected HangmanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBg, ImageView imageResult, TextView textCancel, TextView textContinue,
      TextView textDesc, TextView textSeeAnswer, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBg = imageBg;
    this.imageResult = imageResult;
    this.textCancel = textCancel;
    this.textContinue = textContinue;
    this.textDesc = textDesc;
    this.textSeeAnswer = textSeeAnswer;
    this.textTitle = textTitle;
  }

  public abstract void setDialog(@Nullable HangmanDialog dialog);

  @Nullable
  public HangmanDialog getDialog() {
    return mDialog;
  }

  public abstract void setDialogType(@Nullable DialogType dialogType);

  @Nullable
  public DialogType getDialogType() {
    return mDialogType;
  }

  @NonNull
  public static HangmanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HangmanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HangmanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hangman_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HangmanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the root to its window or container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hangman_dialog, null, false, component);
  }

  public static HangmanDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from hangman_dialog, since the layout id passed to bind decides which
   * binding is built before the cast.
   */
  @Deprecated
  public static HangmanDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (HangmanDialogBinding)bind(component, view, R.layout.hangman_dialog);
  }
}
