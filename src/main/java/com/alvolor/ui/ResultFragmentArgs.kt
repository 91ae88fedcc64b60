/*
 * Holds three required string arguments for the result screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys srcLng, targetLng and translatableText. The
 * to-methods write each field under its key. The from-methods read the fields back and throw
 * IllegalArgumentException when a key is absent or maps to null, so a round trip through either
 * container gives an equal instance. The key strings appear in all four methods and must stay
 * identical across them.
 */
package com.alvolor.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResultFragmentArgs(
    val srcLng: String,
    val targetLng: String,
    val translatableText: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // All three fields are non-null, so a Bundle built here always passes the checks in
        // fromBundle.
        val result = Bundle()
        result.putString("srcLng", this.srcLng)
        result.putString("targetLng", this.targetLng)
        result.putString("translatableText", this.translatableText)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The set operator stores each value under its key, so contains() in fromSavedStateHandle
        // finds all three.
        val result = SavedStateHandle()
        result["srcLng"] = this.srcLng
        result["targetLng"] = this.targetLng
        result["translatableText"] = this.translatableText
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultFragmentArgs {
            // Sets the loader the bundle uses to unparcel its contents, before the first read.
            bundle.setClassLoader(ResultFragmentArgs::class.java.getClassLoader())
            val __srcLng : String?
            if (bundle.containsKey("srcLng")) {
                __srcLng = bundle.getString("srcLng")
                if (__srcLng == null) {
                    throw IllegalArgumentException("Argument \"srcLng\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"srcLng\" is missing and does not have an android:defaultValue")
            }
            val __targetLng : String?
            if (bundle.containsKey("targetLng")) {
                __targetLng = bundle.getString("targetLng")
                if (__targetLng == null) {
                    throw IllegalArgumentException("Argument \"targetLng\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetLng\" is missing and does not have an android:defaultValue")
            }
            val __translatableText : String?
            if (bundle.containsKey("translatableText")) {
                __translatableText = bundle.getString("translatableText")
                if (__translatableText == null) {
                    throw IllegalArgumentException("Argument \"translatableText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"translatableText\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all three checks have passed, so smart casts make the
            // locals non-null here.
            return ResultFragmentArgs(__srcLng, __targetLng, __translatableText)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ResultFragmentArgs {
            val __srcLng : String?
            if (savedStateHandle.contains("srcLng")) {
                // Reads through the handle's get operator, typed by the String? local; unlike
                // fromBundle, no class loader is set first.
                __srcLng = savedStateHandle["srcLng"]
                if (__srcLng == null) {
                    throw IllegalArgumentException("Argument \"srcLng\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"srcLng\" is missing and does not have an android:defaultValue")
            }
            val __targetLng : String?
            if (savedStateHandle.contains("targetLng")) {
                __targetLng = savedStateHandle["targetLng"]
                if (__targetLng == null) {
                    throw IllegalArgumentException("Argument \"targetLng\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetLng\" is missing and does not have an android:defaultValue")
            }
            val __translatableText : String?
            if (savedStateHandle.contains("translatableText")) {
                __translatableText = savedStateHandle["translatableText"]
                if (__translatableText == null) {
                    throw IllegalArgumentException("Argument \"translatableText\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"translatableText\" is missing and does not have an android:defaultValue")
            }
            // The same smart-cast reasoning as in fromBundle applies, so both factories give equal
            // instances for equal stored values.
            return ResultFragmentArgs(__srcLng, __targetLng, __translatableText)
        }
    }
}
