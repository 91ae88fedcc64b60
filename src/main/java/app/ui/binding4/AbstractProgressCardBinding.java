/*
 * Holds typed references to the splash progress screen's views: the root ConstraintLayout, the
 * mascot image, the welcome, app name, description and percentage texts, and the two card line
 * views. inflate builds activity_start through DataBindingUtil with no parent. The binding created
 * for that layout supplies these fields through the protected constructor.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

/** Binding of the splash progress screen (activity_start). */
public abstract class AbstractProgressCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivMascot;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final View cardBottomLine;

  @NonNull
  public final View cardTopLine;

  protected AbstractProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivMascot, TextView tvWelcome, TextView tvAppName,
      TextView tvDesc, TextView percentText, View cardBottomLine, View cardTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivMascot = ivMascot;
    this.tvWelcome = tvWelcome;
    this.tvAppName = tvAppName;
    this.tvDesc = tvDesc;
    this.percentText = percentText;
    this.cardBottomLine = cardBottomLine;
    this.cardTopLine = cardTopLine;
  }

  @NonNull
  public static AbstractProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any parent. The
    // returned view is unattached, so the caller must attach it itself.
    return DataBindingUtil.inflate(inflater, LayoutIds.activity_start, null, false);
  }
}
