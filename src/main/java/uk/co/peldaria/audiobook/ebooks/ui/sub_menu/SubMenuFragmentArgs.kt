/*
 * Carries the sub-menu screen's two required arguments, a Menu and a title, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "menu" and "title". The to- methods write
 * both values, and the from- methods read them back. Reading requires each key to be present with
 * a non-null value, or it throws IllegalArgumentException. Menu must be Parcelable or
 * Serializable: each method checks this against the class before storing or reading, and throws
 * UnsupportedOperationException when neither holds. Parcelable is tested first, so a type that is
 * both is stored as Parcelable.
 */
package uk.co.peldaria.audiobook.ebooks.ui.sub_menu

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import uk.co.peldaria.audiobook.ebooks.model.Menu

data class SubMenuFragmentArgs(
    val menu: Menu,
    val title: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared Menu class, not on the instance, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(Menu::class.java)) {
            result.putParcelable("menu", this.menu as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Menu::class.java)) {
            result.putSerializable("menu", this.menu as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(Menu::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("title", this.title)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Menu::class.java)) {
            result.set("menu", this.menu as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Menu::class.java)) {
            result.set("menu", this.menu as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(Menu::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubMenuFragmentArgs {
            // Pointing the bundle at this class's loader lets it rebuild the app's Menu type when
            // the value is unparcelled on read.
            bundle.classLoader = SubMenuFragmentArgs::class.java.classLoader
            val __menu : Menu?
            if (bundle.containsKey("menu")) {
                if (Parcelable::class.java.isAssignableFrom(Menu::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(Menu::class.java)) {
                    // Bundle.get returns the stored object however it was put, so this one cast
                    // covers both the Parcelable and the Serializable case. A stored value of an
                    // unrelated type fails the cast with ClassCastException.
                    __menu = bundle.get("menu") as Menu?
                } else {
                    throw UnsupportedOperationException(Menu::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with an explicit null, e.g. putParcelable("menu", null), passes
                // containsKey but is rejected here, so the non-null menu property is never given
                // null.
                if (__menu == null) {
                    throw IllegalArgumentException("Argument \"menu\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"menu\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                // getString returns null both for a stored null and for a non-String value under
                // "title", so both are rejected below.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return SubMenuFragmentArgs(__menu, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubMenuFragmentArgs {
            // Applies the same presence and null rules as fromBundle, reading from the handle's
            // keys.
            val __menu : Menu?
            if (savedStateHandle.contains("menu")) {
                if (Parcelable::class.java.isAssignableFrom(Menu::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(Menu::class.java)) {
                    __menu = savedStateHandle.get<Menu?>("menu")
                } else {
                    throw UnsupportedOperationException(Menu::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__menu == null) {
                    throw IllegalArgumentException("Argument \"menu\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"menu\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle.get<String?>("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return SubMenuFragmentArgs(__menu, __title)
        }
    }
}
