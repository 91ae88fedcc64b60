/*
 * Converts two required navigation arguments, a flag and a title, between a Bundle or
 * SavedStateHandle and a typed value. toBundle and toSavedStateHandle write both values under the
 * keys "isNew" and "title", and fromBundle and fromSavedStateHandle read them back under those
 * same keys, so the key strings must match across all four methods. Reading never supplies
 * defaults: a missing key or a null value ends in IllegalArgumentException.
 */
package com.talritra.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AllFragmentArgs(
    val isNew: Boolean,
    val title: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Both keys are always written, so a bundle made here always passes the checks in
        // fromBundle.
        val result = Bundle()
        result.putBoolean("isNew", this.isNew)
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isNew"] = isNew
        result["title"] = title
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): AllFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = AllFragmentArgs::class.java.classLoader
            val __isNew : Boolean
            // The key is checked first because getBoolean returns false for an absent key, which
            // could not be told apart from a passed false.
            if (bundle.containsKey("isNew")) {
                __isNew = bundle.getBoolean("isNew")
            } else {
                throw IllegalArgumentException("Required argument \"isNew\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key can be present yet hold null, so presence alone does not make the title
                // usable.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return AllFragmentArgs(__isNew, __title)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllFragmentArgs {
            // Boolean? is used because the handle's get returns null for a stored null; the
            // contains check above it separates that case from an absent key.
            val __isNew : Boolean?
            if (savedStateHandle.contains("isNew")) {
                __isNew = savedStateHandle["isNew"]
                if (__isNew == null) {
                    throw IllegalArgumentException("Argument \"isNew\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isNew\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // __isNew and __title are smart-cast to non-null here, since every null path has
            // already thrown.
            return AllFragmentArgs(__isNew, __title)
        }
    }
}
