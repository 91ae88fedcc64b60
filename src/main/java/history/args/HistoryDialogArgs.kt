/*
 * Carries the two required string arguments of a navigation destination, title and author, and
 * rebuilds them from a Bundle. fromBundle reads each key in turn and throws
 * IllegalArgumentException if the key is absent or holds null, so a returned instance always has
 * both values.
 */
package history.args

import android.os.Bundle

import androidx.navigation.NavArgs

data class HistoryDialogArgs(
    val title: String,
    val author: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryDialogArgs {
            bundle.setClassLoader(HistoryDialogArgs::class.java.classLoader)
            val titleValue: String?
            if (bundle.containsKey("title")) {
                titleValue = bundle.getString("title")
                if (titleValue == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Title is checked before author, so a bundle missing both keys reports only the
                // title error.
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val authorValue: String?
            if (bundle.containsKey("author")) {
                authorValue = bundle.getString("author")
                if (authorValue == null) {
                    throw IllegalArgumentException("Argument \"author\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"author\" is missing and does not have an android:defaultValue")
            }
            return HistoryDialogArgs(titleValue, authorValue)
        }
    }
}
