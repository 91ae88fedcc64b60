/*
 * Exposes the views of the fragment_hangman_home layout as final fields and holds an optional
 * HangmanViewModel for the data binding library. Callers get an instance from inflate, which
 * builds the view tree from R.layout.fragment_hangman_home, or from bind, which attaches to a view
 * tree that already exists. The concrete subclass finds the views and implements
 * setHangmanViewModel. Every factory overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and passes DataBindingUtil's default component
 * when none is given.
 */
package com.drataro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drataro.R;
import com.drataro.viewmodel.HangmanViewModel;

public abstract class FragmentHangmanHomeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView hangmanBody;

  @NonNull
  public final ImageView hangmanHand;

  @NonNull
  public final ImageView hangmanHead;

  @NonNull
  public final ImageView hangmanLeftArm;

  @NonNull
  public final ImageView hangmanLeftLeg;

  @NonNull
  public final ImageView hangmanRightArm;

  @NonNull
  public final ImageView hangmanRightLeg;

  @NonNull
  public final ImageView hangmanRope;

  @NonNull
  public final RecyclerView rvAlphabet;

  @NonNull
  public final RecyclerView rvGuess;

  @NonNull
  public final TextView textCategory;

  /**
   * Only the subclass's setHangmanViewModel writes this field, and getHangmanViewModel reads it
   * back; it stays null until a view model is set.
   */
  @Bindable
  protected HangmanViewModel mHangmanViewModel;

  /**
   * Receives the views in the order the subclass pulls them from its binding array; each reference
   * is stored once and never reassigned.
   */
  protected FragmentHangmanHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, ImageView hangmanBody, ImageView hangmanHand, ImageView hangmanHead,
      ImageView hangmanLeftArm, ImageView hangmanLeftLeg, ImageView hangmanRightArm,
      ImageView hangmanRightLeg, ImageView hangmanRope, RecyclerView rvAlphabet,
      RecyclerView rvGuess, TextView textCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.hangmanBody = hangmanBody;
    this.hangmanHand = hangmanHand;
    this.hangmanHead = hangmanHead;
    this.hangmanLeftArm = hangmanLeftArm;
    this.hangmanLeftLeg = hangmanLeftLeg;
    this.hangmanRightArm = hangmanRightArm;
    this.hangmanRightLeg = hangmanRightLeg;
    this.hangmanRope = hangmanRope;
    this.rvAlphabet = rvAlphabet;
    this.rvGuess = rvGuess;
    this.textCategory = textCategory;
  }

  public abstract void setHangmanViewModel(@Nullable HangmanViewModel hangmanViewModel);

  @Nullable
  public HangmanViewModel getHangmanViewModel() {
    return mHangmanViewModel;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the four- and
   * two-argument forms, so every one of them reaches inflateInternal with this layout.
   */
  @NonNull
  public static FragmentHangmanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHangmanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHangmanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hangman_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHangmanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hangman_home, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from fragment_hangman_home, because
   * bind is called with that layout id and the result is cast to this type.
   */
  public static FragmentHangmanHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHangmanHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHangmanHomeBinding)bind(component, view, R.layout.fragment_hangman_home);
  }
}
