/*
 * Declares the language-list dialog's single RecyclerView and the static inflate and bind entry
 * points for the speech_select_lang_dialog layout. With no bindable variables, the binding only
 * hands out rvLanguages. Overloads without a component fall back to DataBindingUtil's default, and
 * every route ends in inflateInternal or bind for that layout.
 */
package com.rallelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rallelix.R;

public abstract class SpeechSelectLangDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLanguages;

  protected SpeechSelectLangDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLanguages) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLanguages = rvLanguages;
  }

  @NonNull
  public static SpeechSelectLangDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeechSelectLangDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeechSelectLangDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<SpeechSelectLangDialogBinding>inflateInternal(inflater, R.layout.speech_select_lang_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SpeechSelectLangDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<SpeechSelectLangDialogBinding>inflateInternal(inflater, R.layout.speech_select_lang_dialog, null, false, component);
  }

  public static SpeechSelectLangDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeechSelectLangDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from speech_select_lang_dialog.
    return (SpeechSelectLangDialogBinding)bind(component, view, R.layout.speech_select_lang_dialog);
  }
}
