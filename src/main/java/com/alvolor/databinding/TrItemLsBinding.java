/*
 * Declares the typed binding for the tr_item_ls layout. It exposes three text views (word,
 * sentence, meaning), four image views (btnSpeak, imageView4, meaningBg, showTranslate) and a
 * Guideline. It keeps a bindable LsItemModel in mModel, whose setter is left to a subclass. Its
 * static inflate and bind overloads all resolve to R.layout.tr_item_ls, using the default binding
 * component when none is given.
 */
package com.alvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvolor.R;

import model.LsItemModel;

public abstract class TrItemLsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView meaning;

  @NonNull
  public final ImageView meaningBg;

  @NonNull
  public final TextView sentence;

  @NonNull
  public final ImageView showTranslate;

  @NonNull
  public final TextView word;

  @Bindable
  protected LsItemModel mModel;

  /**
   * Stores the already-located views unchanged; the constructor does no lookup itself and passes
   * _localFieldCount on to ViewDataBinding.
   */
  protected TrItemLsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSpeak, Guideline guideline2, ImageView imageView4, TextView meaning,
      ImageView meaningBg, TextView sentence, ImageView showTranslate, TextView word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpeak = btnSpeak;
    this.guideline2 = guideline2;
    this.imageView4 = imageView4;
    this.meaning = meaning;
    this.meaningBg = meaningBg;
    this.sentence = sentence;
    this.showTranslate = showTranslate;
    this.word = word;
  }

  public abstract void setModel(@Nullable LsItemModel model);

  @Nullable
  public LsItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static TrItemLsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrItemLsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrItemLsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<TrItemLsBinding>inflateInternal(inflater, R.layout.tr_item_ls, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrItemLsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the view.
    return ViewDataBinding.<TrItemLsBinding>inflateInternal(inflater, R.layout.tr_item_ls, null, false, component);
  }

  public static TrItemLsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrItemLsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from tr_item_ls.
    return (TrItemLsBinding)bind(component, view, R.layout.tr_item_ls);
  }
}
