/*
 * Carries a book title and author as navigation arguments and rebuilds them from a Bundle,
 * throwing IllegalArgumentException when either key is absent or holds null.
 */
package app.reader2

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookFragmentArgs
(
    val title: kotlin.String,
    val author: kotlin.String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = BookFragmentArgs::class.java.classLoader
            val __title : kotlin.String?
            if (bundle.containsKey("title")) {
                // getString returns null both for a stored null and for a non-String value under
                // the key, so both cases reach the null check below.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __author : kotlin.String?
            if (bundle.containsKey("author")) {
                __author = bundle.getString("author")
                if (__author == null) {
                    throw IllegalArgumentException("Argument \"author\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"author\" is missing and does not have an android:defaultValue")
            }
            return BookFragmentArgs(__title, __author)
        }
    }
}
