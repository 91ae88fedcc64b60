/*
 * Gives direct access to six views of a swipe screen: a SwipeStack, the ConstraintLayout root,
 * left and right images, a progress bar and a title. A subclass locates the views and passes them
 * to the protected constructor. The constructor stores them in final fields, so the references
 * stay fixed for the binding's lifetime.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.ui.card_swipe_words.swipe_stack_component.SwipeStack;

public abstract class SwipeStackBinding2 extends ViewDataBinding {
  @NonNull
  public final SwipeStack swipeStack;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * SwipeStackBindingImpl2 passes 0 here, so no fields are observed.
   */
  protected SwipeStackBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeStack swipeStack, ConstraintLayout rootLayout, ImageView leftImage, ImageView rightImage,
      ProgressBar progressBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeStack = swipeStack;
    this.rootLayout = rootLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.progressBar = progressBar;
    this.title = title;
  }

}
