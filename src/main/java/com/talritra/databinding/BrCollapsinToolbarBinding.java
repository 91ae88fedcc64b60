/*
 * Abstract data binding for the br_collapsin_toolbar layout. It holds the cover image view and
 * four text views, plus the bindable History variable they display. Subclasses implement
 * setHistory to store the value and schedule a rebind; BrCollapsinToolbarBindingImpl below does
 * this. Every static inflate and bind overload falls through to ViewDataBinding's inflateInternal
 * or bind with the layout id, using DataBindingUtil's default component when none is passed.
 */
package com.talritra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talritra.R;
import com.talritra.model.History;

public abstract class BrCollapsinToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView txtAuthor;

  @NonNull
  public final AppCompatTextView txtCategory;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtWords;

  /**
   * Written by setHistory in the subclass and read there by executeBindings. It stays null until a
   * History is set, and while it is null all five views are given null values.
   */
  @Bindable
  protected History mHistory;

  protected BrCollapsinToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, AppCompatTextView txtAuthor, AppCompatTextView txtCategory,
      AppCompatTextView txtName, AppCompatTextView txtWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.txtAuthor = txtAuthor;
    this.txtCategory = txtCategory;
    this.txtName = txtName;
    this.txtWords = txtWords;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind instead of updating
   * the views at once.
   */
  public abstract void setHistory(@Nullable History history);

  @Nullable
  public History getHistory() {
    return mHistory;
  }

  @NonNull
  public static BrCollapsinToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrCollapsinToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrCollapsinToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrCollapsinToolbarBinding>inflateInternal(inflater, R.layout.br_collapsin_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrCollapsinToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<BrCollapsinToolbarBinding>inflateInternal(inflater, R.layout.br_collapsin_toolbar, null, false, component);
  }

  public static BrCollapsinToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrCollapsinToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<BrCollapsinToolbarBinding>bind(component, view, R.layout.br_collapsin_toolbar);
  }
}
