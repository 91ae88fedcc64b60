/*
 * Binds an item layout to typed fields. bind looks up an icon and three text views under a
 * FrameLayout root by id, and inflate inflates the layout and passes its root to bind. The root
 * itself serves as both container and getRoot. If a required child is missing, bind throws instead
 * of returning a partly filled binding.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bookreader.LayoutIdRefs;
import app.bookreader.NavGraphIds;

public final class ItemViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView iconView;

  public final FrameLayout container;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  private ItemViewBinding(FrameLayout rootView, AppCompatImageView iconView, FrameLayout container,
      TextView firstText, TextView secondText, TextView thirdText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemViewBinding bind(View rootView) {
    int id = NavGraphIds.iconViewId;
    // id always holds the lookup in progress, so after a break it names the first missing view;
    // for example, a missing second text leaves secondTextViewId.
    missingId:
    {
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      // The root must be a FrameLayout or this cast throws ClassCastException; container and
      // rootView end up as the same object.
      FrameLayout container = (FrameLayout) rootView;

      id = NavGraphIds.firstTextViewId;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = NavGraphIds.secondTextViewId;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = NavGraphIds.thirdTextViewId;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new ItemViewBinding((FrameLayout) rootView, iconView, container, firstText, secondText,
          thirdText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself, which is what bind needs,
    // while parent still supplies its layout params. Attaching afterwards with addView gives the
    // same parenting.
    View root = inflater.inflate(LayoutIdRefs.itemLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
