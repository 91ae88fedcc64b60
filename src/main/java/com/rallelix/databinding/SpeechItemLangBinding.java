/*
 * Declares the check image and title text of one language row, the Country bound to it, and the
 * static inflate and bind entry points for the speech_item_lang layout. Overloads without a
 * component use DataBindingUtil's default one and end in inflateInternal or bind, which build the
 * concrete binding. setModel is abstract, so that binding decides how a new Country triggers a
 * rebind.
 */
package com.rallelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnedex.store.model.Country;
import com.rallelix.R;

public abstract class SpeechItemLangBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final AppCompatTextView textLang;

  /**
   * Backs getModel; only the concrete setModel writes it.
   */
  @Bindable
  protected Country mModel;

  protected SpeechItemLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCheck, AppCompatTextView textLang) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCheck = imageCheck;
    this.textLang = textLang;
  }

  public abstract void setModel(@Nullable Country model);

  @Nullable
  public Country getModel() {
    return mModel;
  }

  @NonNull
  public static SpeechItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeechItemLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeechItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the row its parent's layout parameters without
    // adding it to the parent.
    return ViewDataBinding.<SpeechItemLangBinding>inflateInternal(inflater, R.layout.speech_item_lang, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SpeechItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is neither attached nor given parent layout parameters.
    return ViewDataBinding.<SpeechItemLangBinding>inflateInternal(inflater, R.layout.speech_item_lang, null, false, component);
  }

  public static SpeechItemLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeechItemLangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from speech_item_lang.
    return (SpeechItemLangBinding)bind(component, view, R.layout.speech_item_lang);
  }
}
