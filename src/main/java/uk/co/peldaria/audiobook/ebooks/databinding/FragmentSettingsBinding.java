/*
 * Declares the settings screen binding, which holds two AppCompatTextViews, a LinearLayout and a
 * SwitchCompat from R.layout.fragment_settings and binds no variables. The static inflate and bind
 * methods turn the layout into a binding instance. Overloads without a component forward to
 * deprecated ones that pass DataBindingUtil's default component.
 */
package uk.co.peldaria.audiobook.ebooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConsent;

  @NonNull
  public final AppCompatTextView btnSubsManagement;

  @NonNull
  public final LinearLayout nativeLarge;

  @NonNull
  public final SwitchCompat switchNotif;

  /**
   * Only stores the views the concrete subclass takes from its binding array; _localFieldCount
   * goes to the parent unchanged.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnConsent, AppCompatTextView btnSubsManagement, LinearLayout nativeLarge,
      SwitchCompat switchNotif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConsent = btnConsent;
    this.btnSubsManagement = btnSubsManagement;
    this.nativeLarge = nativeLarge;
    this.switchNotif = switchNotif;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_settings and returns its binding; with attachToRoot false,
    // root only provides layout parameters.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout root gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_settings; the cast assumes this layout id
    // resolves to this binding class.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
