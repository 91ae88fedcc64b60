/*
 * Declares the result page binding: an image view, a level text and texts for correct, skipped and
 * wrong answers, tied to a QuizViewModel variable, with static factories for
 * R.layout.fragment_result_page. Factories without a component forward to deprecated overloads,
 * which pass DataBindingUtil's default component into inflateInternal or bind. The concrete
 * subclass implements setQuizViewModel and watches the view model's LiveData.
 */
package uk.co.peldaria.audiobook.ebooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;
import uk.co.peldaria.audiobook.ebooks.ui.quiz.QuizViewModel;

public abstract class FragmentResultPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtCorrect;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtWrong;

  /**
   * Holds the last view model given to setQuizViewModel and is null until one is set;
   * getQuizViewModel returns it unchanged.
   */
  @Bindable
  protected QuizViewModel mQuizViewModel;

  /**
   * The local field count passed on here sizes the parent's table of observed fields; the subclass
   * passes 5, one for each LiveData it watches.
   */
  protected FragmentResultPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView3, TextView textView8, TextView txtCorrect, TextView txtSkip,
      TextView txtWrong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.textView8 = textView8;
    this.txtCorrect = txtCorrect;
    this.txtSkip = txtSkip;
    this.txtWrong = txtWrong;
  }

  public abstract void setQuizViewModel(@Nullable QuizViewModel quizViewModel);

  @Nullable
  public QuizViewModel getQuizViewModel() {
    return mQuizViewModel;
  }

  @NonNull
  public static FragmentResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentResultPageBinding>inflateInternal(inflater, R.layout.fragment_result_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout root gets no parent layout parameters.
    return ViewDataBinding.<FragmentResultPageBinding>inflateInternal(inflater, R.layout.fragment_result_page, null, false, component);
  }

  public static FragmentResultPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast depends on this layout id resolving to this binding
    // class.
    return (FragmentResultPageBinding)bind(component, view, R.layout.fragment_result_page);
  }
}
