/*
 * Declares the quiz page binding: five TextViews for a question and four answers, a Quiz variable,
 * and static factories that inflate R.layout.fragment_quiz_page or bind an existing view. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, and that twin calls inflateInternal or bind. The concrete subclass supplies
 * setQuiz and the code that fills the views.
 */
package uk.co.peldaria.audiobook.ebooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;
import uk.co.peldaria.audiobook.ebooks.model.Quiz;

public abstract class FragmentQuizPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView option4;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Holds the last Quiz passed to setQuiz and is null until one is set; getQuiz returns it
   * unchanged.
   */
  @Bindable
  protected Quiz mQuiz;

  /**
   * The subclass passes views it has already cast from its binding array; this constructor only
   * stores them after the parent has been set up.
   */
  protected FragmentQuizPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView option1, TextView option2, TextView option3, TextView option4, TextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.txtQuestion = txtQuestion;
  }

  public abstract void setQuiz(@Nullable Quiz quiz);

  @Nullable
  public Quiz getQuiz() {
    return mQuiz;
  }

  @NonNull
  public static FragmentQuizPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentQuizPageBinding>inflateInternal(inflater, R.layout.fragment_quiz_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the layout root gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentQuizPageBinding>inflateInternal(inflater, R.layout.fragment_quiz_page, null, false, component);
  }

  public static FragmentQuizPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view; the cast holds only when this layout id
    // resolves to this binding class.
    return (FragmentQuizPageBinding)bind(component, view, R.layout.fragment_quiz_page);
  }
}
