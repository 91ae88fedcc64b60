/*
 * Exposes a label TextView and a ViewPager2 as final fields, set once through the protected
 * constructor by TextPagerBindingImpl, which keeps the root view to itself.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class TextPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final ViewPager2 pager;

  protected TextPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.pager = pager;
  }

}
