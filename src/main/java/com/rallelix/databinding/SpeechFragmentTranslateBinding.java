/*
 * Declares the views and the SelectLangViewModel variable for the speech translate layout, along
 * with the static entry points that inflate or bind that layout. Overloads without a component
 * argument supply DataBindingUtil's default component. Every route ends in inflateInternal or bind
 * with R.layout.speech_fragment_translate, which create the concrete binding. The setter is
 * abstract, so that binding decides how a new view model triggers a rebind.
 */
package com.rallelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallelix.R;
import com.rallelix.ui.selectlang.SelectLangViewModel;

public abstract class SpeechFragmentTranslateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnSpeakSrc;

  @NonNull
  public final LinearLayoutCompat btnTargetSrc;

  @NonNull
  public final LinearLayoutCompat buttons;

  @NonNull
  public final LinearLayout nativeLarge;

  @NonNull
  public final RecyclerView rvConversation;

  /**
   * Backs the getter below; only the concrete setter writes it.
   */
  @Bindable
  protected SelectLangViewModel mSelectLangViewModel;

  protected SpeechFragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnSpeakSrc, LinearLayoutCompat btnTargetSrc, LinearLayoutCompat buttons,
      LinearLayout nativeLarge, RecyclerView rvConversation) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpeakSrc = btnSpeakSrc;
    this.btnTargetSrc = btnTargetSrc;
    this.buttons = buttons;
    this.nativeLarge = nativeLarge;
    this.rvConversation = rvConversation;
  }

  public abstract void setSelectLangViewModel(@Nullable SelectLangViewModel selectLangViewModel);

  @Nullable
  public SelectLangViewModel getSelectLangViewModel() {
    return mSelectLangViewModel;
  }

  @NonNull
  public static SpeechFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeechFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeechFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent; attachToRoot decides whether the result is added to root or
    // only takes layout parameters from it.
    return ViewDataBinding.<SpeechFragmentTranslateBinding>inflateInternal(inflater, R.layout.speech_fragment_translate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SpeechFragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<SpeechFragmentTranslateBinding>inflateInternal(inflater, R.layout.speech_fragment_translate, null, false, component);
  }

  public static SpeechFragmentTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeechFragmentTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from speech_fragment_translate.
    return (SpeechFragmentTranslateBinding)bind(component, view, R.layout.speech_fragment_translate);
  }
}
