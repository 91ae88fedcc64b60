/*
 * Gives callers direct, typed access to the six views of a card-stack layout: the card stack, its
 * ConstraintLayout root, a progress bar and three text views. A subclass locates the views and
 * passes them to the constructor, which stores them in final fields, so the references stay fixed
 * for the binding's lifetime.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class CardStackBinding2 extends ViewDataBinding {
  @NonNull
  public final CardStackView cardStack;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * CardStackBindingImpl2 passes 0 as _localFieldCount, so ViewDataBinding tracks no observed
   * fields for this binding.
   */
  protected CardStackBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardStackView cardStack, ConstraintLayout rootLayout, ProgressBar progressBar,
      TextView titleText, TextView subtitleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStack = cardStack;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

}
