/*
 * Declares the typed binding for the tr_item_history layout. It exposes copy, delete and speak
 * buttons plus two ExpandableTextView fields for the source and translated text. It keeps the
 * bindable TranslateHistory in mH and leaves setH to a subclass. Its static inflate and bind
 * overloads pass R.layout.tr_item_history to ViewDataBinding, using the default binding component
 * when none is given.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.alvolor.R;
import com.alvolor.repo.TranslateHistory;

public abstract class TrItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final ExpandableTextView srcHistoryText;

  @NonNull
  public final ExpandableTextView translatedText;

  @Bindable
  protected TranslateHistory mH;

  /**
   * The views arrive already found by the subclass and are stored as given; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected TrItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCopy, ImageView btnDelete, ImageView btnSpeak,
      ExpandableTextView srcHistoryText, ExpandableTextView translatedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnSpeak = btnSpeak;
    this.srcHistoryText = srcHistoryText;
    this.translatedText = translatedText;
  }

  public abstract void setH(@Nullable TranslateHistory H);

  @Nullable
  public TranslateHistory getH() {
    return mH;
  }

  @NonNull
  public static TrItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<TrItemHistoryBinding>inflateInternal(inflater, R.layout.tr_item_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<TrItemHistoryBinding>inflateInternal(inflater, R.layout.tr_item_history, null, false, component);
  }

  public static TrItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from tr_item_history.
    return (TrItemHistoryBinding)bind(component, view, R.layout.tr_item_history);
  }
}
