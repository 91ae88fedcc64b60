package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.f_2;
import androidx.databinding.m_2;

import res.LayoutRes;

public abstract class ToolbarBinding extends m_2 {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayout toolbarRoot;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView backIcon, LinearLayout toolbarRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.toolbarRoot = toolbarRoot;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view. The cast requires that view to come from tr_toolbar.
    return (ToolbarBinding) m_2.j(bindingComponent, view, LayoutRes.tr_toolbar);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    f_2.g();
    // The single-argument form is this overload with a null component.
    return bind(view, null);
  }
}
