package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bookreader.LayoutIdRefs;

/**
 * Declares a data-binding class for a layout with two text labels. Both static factories inflate
 * that layout through ViewDataBinding.inflateInternal and return the binding it creates. The two
 * label views reach the fields through this constructor.
 */
public abstract class TextPairBinding extends ViewDataBinding {
  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public static TextPairBinding createFromInflater(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return createFromInflaterWithComponent(inflater, root, attachToParent, null);
  }

  public static TextPairBinding createFromInflaterWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // attachToParent is passed straight to the inflation; component may be null, which is what
    // createFromInflater passes.
    return ViewDataBinding.inflateInternal(inflater, LayoutIdRefs.textPairLayoutId, root, attachToParent, component);
  }
}
