/*
 * Gives typed access to the two images, the linear container and the title of the imageRow layout,
 * and inflates that layout with its binding through static methods. Without a component argument,
 * inflate forwards null as the component. The four-argument form hands LayoutIds.imageRow to
 * inflateInternal and casts what comes back.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ImageRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.container = container;
    this.title = title;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A ClassCastException results if the layout's binding is not an ImageRowBinding. When
    // attachToRoot is false, root only supplies layout parameters.
    return (ImageRowBinding) inflateInternal(inflater, LayoutIds.imageRow, root, attachToRoot, component);
  }
}
