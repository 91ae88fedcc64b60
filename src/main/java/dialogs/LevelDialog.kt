/*
 * Dialog that shows the falling-words round result from a data-bound layout inflated once, at
 * construction. attachLayouts stores the banner containers. showResult fills the result text,
 * wires the retry and exit actions, hides the banners and shows the dialog. The dismiss listener
 * set in onCreate makes the banners visible again. Back presses and outside taps do not cancel it.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import uk.co.peldaria.audiobook.ebooks.R
import wordsbinding.DialogGalnoTorSecondBinding

/** The falling-words round result: collected of required, then retry or exit. */
class LevelDialog(context: Context) : Dialog(context) {
    private val binding: DialogGalnoTorSecondBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_rennovel_second, null, false)
    private var banners: List<LinearLayout> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        setOnDismissListener { banners.forEach { it.visibility = View.VISIBLE } }
    }

    fun attachLayouts(top: LinearLayout?, bottom: LinearLayout?) {
        // listOfNotNull drops a missing container, and each call replaces the earlier list.
        banners = listOfNotNull(top, bottom)
    }

    fun showResult(requiredCount: Int, collectedCount: Int, onRetry: () -> Unit, onExit: () -> Unit) {
        val root = binding.root
        // The format gets collected first, then required; for example 7 of 10 passes 7 and 10.
        root.findViewById<TextView>(R.id.tvGalnoTorResult).text =
            context.getString(R.string.galnotor_result, collectedCount, requiredCount)
        // dismiss is called before the callback, so the dialog is closing when onRetry starts.
        root.findViewById<View>(R.id.btnGalnoTorRetry).setOnClickListener { dismiss(); onRetry() }
        root.findViewById<View>(R.id.btnGalnoTorExit).setOnClickListener { dismiss(); onExit() }
        banners.forEach { it.visibility = View.GONE }
        // onCreate runs on the first show, so the content view is set before the dialog appears.
        show()
    }
}
