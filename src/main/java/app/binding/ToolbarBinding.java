/*
 * Data-binding base class for the tr_toolbar layout. It holds the layout's title text, back icon,
 * root LinearLayout and settings button. bind() attaches it to a view that was already inflated,
 * and that is how HistoryListBinding obtains its toolbar.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutRes;

public abstract class ToolbarBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayout toolbarRoot;

  @NonNull
  public final AppCompatImageView settingsButton;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView backIcon, LinearLayout toolbarRoot,
      AppCompatImageView settingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.toolbarRoot = toolbarRoot;
    this.settingsButton = settingsButton;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding for the view under the tr_toolbar layout id, and
    // the result is cast to this type.
    return (ToolbarBinding) ViewDataBinding.bind(bindingComponent, view, LayoutRes.tr_toolbar);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the two-argument overload with no binding component.
    return bind(view, null);
  }
}
