/*
 * Exposes the four views of image_text_item, two images and two texts, as public fields that
 * callers fill directly. It inflates the layout through the data binding library and declares no
 * bindable variable.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

public abstract class ImageTextItemBinding extends ViewDataBinding {
  public final ImageView imageStart;

  public final ImageView imageEnd;

  public final TextView textPrimary;

  public final TextView textSecondary;

  /**
   * The fields are filled once, from the views the subclass pulls out of its bindings array.
   */
  protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageStart, ImageView imageEnd, TextView textPrimary, TextView textSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded; inflation always passes a null component.
    DataBindingUtil.getDefaultComponent();
    return inflateWithBinding(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ImageTextItemBinding inflateWithBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the inflated layout's binding, cast to this type.
    return ViewDataBinding.<ImageTextItemBinding>inflateInternal(inflater, R.layout.image_text_item, root, attachToRoot, component);
  }
}
