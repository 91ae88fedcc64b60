/*
 * Data-binding base class for a layout with two searchable spinners and a swap icon. It declares
 * no variables; a subclass supplies the three views through the protected constructor, which
 * stores them as given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.raltevo.views.spinner.MSearchableSpinner;

public abstract class SpinnerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final MSearchableSpinner sourceSpinner;

  @NonNull
  public final MSearchableSpinner targetSpinner;

  @NonNull
  public final ImageView swapIcon;

  protected SpinnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MSearchableSpinner sourceSpinner, MSearchableSpinner targetSpinner, ImageView swapIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sourceSpinner = sourceSpinner;
    this.targetSpinner = targetSpinner;
    this.swapIcon = swapIcon;
  }
}
