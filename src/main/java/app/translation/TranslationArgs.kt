/*
 * Rebuilds the dialog's arguments from a Bundle. The text is read from the key "input", and a
 * missing key becomes an empty string, never null.
 */
package app.translation

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the translation dialog: the selected text ("input") and its book. */
data class TranslationArgs(
    val text: String,
    val title: String,
    val author: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TranslationArgs {
            bundle.classLoader = TranslationArgs::class.java.classLoader
            return TranslationArgs(
                bundle.getString("input").orEmpty(),
                bundle.getString("title").orEmpty(),
                bundle.getString("author").orEmpty()
            )
        }
    }
}
