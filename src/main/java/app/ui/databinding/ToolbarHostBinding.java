/*
 * Declares the binding for toolbar_host, which exposes the root container, a Toolbar and a
 * fragment container view and inflates the layout without a parent. No variables are declared, so
 * callers use the fields directly.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.ui.R;

public abstract class ToolbarHostBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final FragmentContainerView fragmentHost;

  public final Toolbar toolbar;

  protected ToolbarHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FragmentContainerView fragmentHost, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentHost = fragmentHost;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarHostBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The default component is only fetched, and inflation receives a null component.
    return inflateWithBinding(inflater, null);
  }

  @NonNull
  public static ToolbarHostBinding inflateWithBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root to a view hierarchy itself.
    return ViewDataBinding.<ToolbarHostBinding>inflateInternal(inflater, R.layout.toolbar_host, null, false, component);
  }
}
