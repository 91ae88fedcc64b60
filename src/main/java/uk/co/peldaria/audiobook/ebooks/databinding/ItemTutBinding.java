/*
 * Holds the title text, description text and image views of the item_tut layout and provides
 * static ways to inflate that layout or wrap an existing view as this binding type. Overloads
 * without a component argument call the deprecated ones with DataBindingUtil's default component.
 * Those in turn pass the item_tut layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete view instances come from the subclass constructor.
 */
package uk.co.peldaria.audiobook.ebooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView tutImg;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores the three views as found by the subclass; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ItemTutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tutImg, AppCompatTextView txtDesc, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutImg = tutImg;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemTutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemTutBinding>inflateInternal(inflater, uk.co.peldaria.audiobook.ebooks.R.layout.item_tut, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemTutBinding>inflateInternal(inflater, uk.co.peldaria.audiobook.ebooks.R.layout.item_tut, null, false, component);
  }

  public static ItemTutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The cast assumes the view was inflated from item_tut.
    return (ItemTutBinding)bind(component, view, uk.co.peldaria.audiobook.ebooks.R.layout.item_tut);
  }
}
