/*
 * Holds final references to the eleven views of one screen: two frames, an image, a Lottie
 * animation, a ProgressView, a ProgressBar, two RecyclerViews, two AppCompatImageViews for close
 * and next, and a title text. A subclass locates the views and passes them to the protected
 * constructor in this exact order. Because every field is final, callers can use the views
 * directly without looking them up again.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.skydoves.progressview.ProgressView;

public abstract class LottieProgressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order matters: swapping two arguments of the same type, such as the two frames or
   * the two RecyclerViews, still compiles but binds the wrong views.
   */
  protected LottieProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTop, FrameLayout frameBottom, AppCompatImageView imageView,
      LottieAnimationView animationView, ProgressView progressView, ProgressBar progressBar,
      RecyclerView listView, RecyclerView gridView, AppCompatImageView closeButton,
      AppCompatImageView nextButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.imageView = imageView;
    this.animationView = animationView;
    this.progressView = progressView;
    this.progressBar = progressBar;
    this.listView = listView;
    this.gridView = gridView;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.titleText = titleText;
  }

}
