/*
 * Exposes a single RadioButton and keeps a TextResourceHolder in viewModel. RadioBindingImpl reads
 * that holder's resource id during a bind pass to set the button text.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.language.TextResourceHolder;

public abstract class RadioBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  protected TextResourceHolder viewModel;

  protected RadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }
}
