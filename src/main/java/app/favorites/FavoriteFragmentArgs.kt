/*
 * Builds the favourites screen's argument holder from a Bundle. It requires a non-null "wordType"
 * string.
 */
package app.favorites

import android.os.Bundle
import androidx.navigation.NavArgs

data class FavoriteFragmentArgs(val wordType: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoriteFragmentArgs {
            // Sets the bundle's class loader before it is read.
            bundle.classLoader = FavoriteFragmentArgs::class.java.classLoader
            // A missing key and a null value each throw IllegalArgumentException with different
            // messages.
            if (!bundle.containsKey("wordType")) {
                throw IllegalArgumentException("Required argument \"wordType\" is missing and does not have an android:defaultValue")
            }
            val wordType = bundle.getString("wordType")
                ?: throw IllegalArgumentException("Argument \"wordType\" is marked as non-null but was passed a null value.")
            return FavoriteFragmentArgs(wordType)
        }
    }
}
