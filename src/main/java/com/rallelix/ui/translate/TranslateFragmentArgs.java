/*
 * Carries two required Country values, "source" and "target", for a navigation destination, stored
 * by name in a map. Instances come only from fromBundle or fromSavedStateHandle, which both reject
 * a missing or null value, so the getters of any instance built that way return non-null. toBundle
 * and toSavedStateHandle write the values back under the same keys. equals, hashCode and toString
 * depend only on the two values.
 */
package com.rallelix.ui.translate;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.galnedex.store.model.Country;

import java.io.Serializable;
import java.util.HashMap;

public class TranslateFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; each value is cast back to Country when it is read.
   */
  private final HashMap arguments = new HashMap();

  private TranslateFragmentArgs() {
  }

  private TranslateFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TranslateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TranslateFragmentArgs __result = new TranslateFragmentArgs();
    // Lets the Country values stored in the bundle be rebuilt with the class loader that loaded
    // this class.
    bundle.setClassLoader(TranslateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("source")) {
      // Checked at run time: a Country that is neither Parcelable nor Serializable cannot be read
      // from a bundle, so this throws before any read.
      if (!Parcelable.class.isAssignableFrom(Country.class) && !Serializable.class.isAssignableFrom(Country.class)) {
        throw new UnsupportedOperationException(Country.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Country source;
      source = (Country) bundle.get("source");
      // A key that is present with a null value fails separately from a missing key; both throw
      // IllegalArgumentException, with different messages.
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      // source is checked before target, so a bundle missing both reports source.
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("target")) {
      if (!Parcelable.class.isAssignableFrom(Country.class) && !Serializable.class.isAssignableFrom(Country.class)) {
        throw new UnsupportedOperationException(Country.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Country target;
      target = (Country) bundle.get("target");
      if (target == null) {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("target", target);
    } else {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TranslateFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TranslateFragmentArgs __result = new TranslateFragmentArgs();
    // Same rules as fromBundle for missing and null values, but without the class-loader step or
    // the type check.
    if (savedStateHandle.contains("source")) {
      Country source;
      source = (Country) savedStateHandle.get("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("target")) {
      Country target;
      target = (Country) savedStateHandle.get("target");
      if (target == null) {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("target", target);
    } else {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Because getClass is compared, an instance of a subclass never equals an instance of this
    // class.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TranslateFragmentArgs that = (TranslateFragmentArgs) object;
    // Key presence is compared before the values, so one side holding a key and the other lacking
    // it are unequal even though a getter returns null for an absent key.
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Country getSource() {
    // Returns null only if the key is absent, which the factories never allow.
    return (Country) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Country getTarget() {
    return (Country) arguments.get("target");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961. In general
    // it is 961 + 31 * hash(source) + hash(target), so swapping source and target changes the hash
    // unless the two hashes are equal.
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("source")) {
      Country source = (Country) arguments.get("source");
      // A null value takes the Parcelable branch because Parcelable.class.cast(null) returns null
      // without a type check; the factories, however, never store null.
      if (Parcelable.class.isAssignableFrom(Country.class) || source == null) {
        __result.putParcelable("source", Parcelable.class.cast(source));
      } else if (Serializable.class.isAssignableFrom(Country.class)) {
        __result.putSerializable("source", Serializable.class.cast(source));
      } else {
        // Reached only if Country implements neither interface.
        throw new UnsupportedOperationException(Country.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("target")) {
      Country target = (Country) arguments.get("target");
      if (Parcelable.class.isAssignableFrom(Country.class) || target == null) {
        __result.putParcelable("target", Parcelable.class.cast(target));
      } else if (Serializable.class.isAssignableFrom(Country.class)) {
        __result.putSerializable("target", Serializable.class.cast(target));
      } else {
        throw new UnsupportedOperationException(Country.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("source")) {
      Country source = (Country) arguments.get("source");
      if (Parcelable.class.isAssignableFrom(Country.class) || source == null) {
        // Uses the same key names that fromSavedStateHandle reads, so the result can be passed
        // back to it.
        __result.set("source", Parcelable.class.cast(source));
      } else if (Serializable.class.isAssignableFrom(Country.class)) {
        __result.set("source", Serializable.class.cast(source));
      } else {
        throw new UnsupportedOperationException(Country.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("target")) {
      Country target = (Country) arguments.get("target");
      if (Parcelable.class.isAssignableFrom(Country.class) || target == null) {
        __result.set("target", Parcelable.class.cast(target));
      } else if (Serializable.class.isAssignableFrom(Country.class)) {
        __result.set("target", Serializable.class.cast(target));
      } else {
        throw new UnsupportedOperationException(Country.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    // Relies on Country.toString for both values.
    return "TranslateFragmentArgs{"
        + "source=" + getSource()
        + ", target=" + getTarget()
        + "}";
  }
}
