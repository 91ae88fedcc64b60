/*
 * Abstract data binding for the br_dialog_history layout. It exposes the two text buttons, the
 * LinearLayoutCompat content container and the history RecyclerView as final fields. It declares
 * no bindable variables, so it only gives typed access to views. Every inflate and bind overload
 * resolves to ViewDataBinding's inflateInternal or bind with the br_dialog_history layout id.
 * DataBindingUtil's default component is supplied when the caller gives none.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talritra.R;

public abstract class BrDialogHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnHighlights;

  @NonNull
  public final AppCompatTextView btnWords;

  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final RecyclerView rvHistory;

  protected BrDialogHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnHighlights, AppCompatTextView btnWords,
      LinearLayoutCompat layContent, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHighlights = btnHighlights;
    this.btnWords = btnWords;
    this.layContent = layContent;
    this.rvHistory = rvHistory;
  }

  @NonNull
  public static BrDialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrDialogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrDialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrDialogHistoryBinding>inflateInternal(inflater, R.layout.br_dialog_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrDialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<BrDialogHistoryBinding>inflateInternal(inflater, R.layout.br_dialog_history, null, false, component);
  }

  public static BrDialogHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrDialogHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrDialogHistoryBinding) ViewDataBinding.bind(component, view, R.layout.br_dialog_history);
  }
}
