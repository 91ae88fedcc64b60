/*
 * Carries two navigation arguments, the source and target language strings, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "srcLng" and "targetLng". toBundle and
 * toSavedStateHandle write both keys even when a value is null. fromBundle and
 * fromSavedStateHandle require both keys to be present but accept null under them. So a round trip
 * through either container gives back an equal instance.
 */
package com.alvolor.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TranslateFragmentArgs(
  val srcLng: String?,
  val targetLng: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("srcLng", this.srcLng)
    result.putString("targetLng", this.targetLng)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("srcLng", this.srcLng)
    result.set("targetLng", this.targetLng)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TranslateFragmentArgs {
      // Values unparcelled from this bundle then resolve their classes with this class's loader.
      bundle.classLoader = TranslateFragmentArgs::class.java.classLoader
      val __srcLng : String?
      if (bundle.containsKey("srcLng")) {
        __srcLng = bundle.getString("srcLng")
      } else {
        // Only the key's presence is checked. A key mapped to null passes and yields a null
        // srcLng, while an absent key throws.
        throw IllegalArgumentException("Required argument \"srcLng\" is missing and does not have an android:defaultValue")
      }
      val __targetLng : String?
      if (bundle.containsKey("targetLng")) {
        __targetLng = bundle.getString("targetLng")
      } else {
        throw IllegalArgumentException("Required argument \"targetLng\" is missing and does not have an android:defaultValue")
      }
      return TranslateFragmentArgs(__srcLng, __targetLng)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TranslateFragmentArgs {
      val __srcLng : String?
      if (savedStateHandle.contains("srcLng")) {
        __srcLng = savedStateHandle["srcLng"]
      } else {
        throw IllegalArgumentException("Required argument \"srcLng\" is missing and does not have an android:defaultValue")
      }
      val __targetLng : String?
      if (savedStateHandle.contains("targetLng")) {
        __targetLng = savedStateHandle["targetLng"]
      } else {
        throw IllegalArgumentException("Required argument \"targetLng\" is missing and does not have an android:defaultValue")
      }
      return TranslateFragmentArgs(__srcLng, __targetLng)
    }
  }
}
