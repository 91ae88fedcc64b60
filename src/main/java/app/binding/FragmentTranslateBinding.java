/*
 * Declares the data-binding class for the translate screen layout. It holds final references to
 * the layout's buttons, text views, language panels and progress bar, to the included picker and
 * toolbar bindings, and to a TranslateFragment variable. A concrete subclass fills these fields
 * through the protected constructor and implements setFragment. inflate() goes through
 * ViewDataBinding.inflateInternal with the fragment_translate layout id, which creates that
 * subclass. The fragment is kept in mFragment so the subclass's click handling can read it when a
 * click happens.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.alvolor.ui.home.TranslateFragment;

import com.galnedex.databinding.PickerBinding;
import res.LayoutRes;

public abstract class FragmentTranslateBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView micButton;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatImageView copyButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatButton translateButton;

  @NonNull
  public final AppCompatImageView favoriteButton;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final MaterialEditText inputEditText;

  @NonNull
  public final LinearLayoutCompat sourceLanguageLayout;

  @NonNull
  public final LinearLayoutCompat targetLanguageLayout;

  @NonNull
  public final LinearLayoutCompat swapLayout;

  @NonNull
  public final LinearLayoutCompat historyLayout;

  @NonNull
  public final LinearLayoutCompat resultLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PickerBinding pickerLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Holds the value last passed to setFragment. It stays null until then, and the subclass's click
   * callbacks check it for null before calling into it.
   */
  protected TranslateFragment mFragment;

  /**
   * Only subclasses call this, with the views already located. _localFieldCount is the number of
   * observable fields the subclass tracks: 2 in FragmentTranslateBindingImpl, one for the picker
   * binding and one for the toolbar binding.
   */
  protected FragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView micButton, AppCompatImageView clearButton, AppCompatImageView copyButton,
      AppCompatImageView shareButton, AppCompatButton translateButton,
      AppCompatImageView favoriteButton, AppCompatTextView resultText,
      MaterialEditText inputEditText, LinearLayoutCompat sourceLanguageLayout,
      LinearLayoutCompat targetLanguageLayout, LinearLayoutCompat swapLayout,
      LinearLayoutCompat historyLayout, LinearLayoutCompat resultLayout, ProgressBar progressBar,
      PickerBinding pickerLayout, ToolbarBinding toolbarLayout, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.micButton = micButton;
    this.clearButton = clearButton;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.translateButton = translateButton;
    this.favoriteButton = favoriteButton;
    this.resultText = resultText;
    this.inputEditText = inputEditText;
    this.sourceLanguageLayout = sourceLanguageLayout;
    this.targetLanguageLayout = targetLanguageLayout;
    this.swapLayout = swapLayout;
    this.historyLayout = historyLayout;
    this.resultLayout = resultLayout;
    this.progressBar = progressBar;
    this.pickerLayout = pickerLayout;
    this.toolbarLayout = toolbarLayout;
    this.statusText = statusText;
  }

  /**
   * The subclass implements this: it stores the value, marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setFragment(@Nullable TranslateFragment fragment);

  @Nullable
  public TranslateFragment getFragment() {
    return mFragment;
  }

  /** The source and target panels and the input field, under the names the fragment reads. */
  public LinearLayoutCompat getLaySrc() {
    return targetLanguageLayout;
  }

  public LinearLayoutCompat getLayTarget() {
    return swapLayout;
  }

  public MaterialEditText getEdtInput() {
    return inputEditText;
  }

  /**
   * Delegates to the four-argument overload with no binding component.
   */
  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_translate and returns the binding created for it, which is
    // cast to this type.
    return (FragmentTranslateBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragment_translate, root,
        attachToRoot, component);
  }
}
