package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import core.CoreConfig
import uk.co.peldaria.audiobook.ebooks.R

/** Asks before a word or phrase goes to the review box; the action runs after the core config's interstitial. */
class PhraseDialog(private val context: Context, private val config: CoreConfig?) {

    fun showAndRun(action: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(R.string.ph_add_to_box_message)
            .setPositiveButton(R.string.ph_add_to_box) { _, _ ->
                config?.showInterstitial({ action() }) ?: action()
            }
            .setNegativeButton(R.string.ph_cancel, null)
            .show()
    }
}
