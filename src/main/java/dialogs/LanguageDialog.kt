package dialogs

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import uk.co.peldaria.audiobook.ebooks.R

/**
 * Tells the user that the flags on top choose the two languages; the host's banner containers are
 * hidden while it shows.
 */
class LanguageDialog(private val context: Context) {

    private var containers: List<LinearLayout?> = emptyList()

    fun attachContainers(header: LinearLayout?, footer: LinearLayout?) {
        containers = listOf(header, footer)
    }

    fun show() {
        containers.forEach { it?.visibility = View.GONE }
        AlertDialog.Builder(context)
            .setMessage(R.string.ph_language_hint)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { containers.forEach { it?.visibility = View.VISIBLE } }
            .show()
    }
}
