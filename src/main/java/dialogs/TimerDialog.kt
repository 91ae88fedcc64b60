/*
 * Dialog that shows one falling-words message from a data-bound layout inflated once, at
 * construction. attachLayouts stores the banner containers. showMessage sets the text, hides the
 * banners and shows the dialog, and the dismiss listener set in onCreate makes them visible again.
 * Back presses and outside taps do not cancel it.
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
import wordsbinding.DialogGalnoTorFirstBinding

/**
 * The falling-words message overlay ("time is up", "out of lives"); the banner containers are
 * hidden while it shows.
 */
class TimerDialog(context: Context) : Dialog(context) {
    private val binding: DialogGalnoTorFirstBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_rennovel_first, null, false)
    private var banners: List<LinearLayout> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        setOnDismissListener { banners.forEach { it.visibility = View.VISIBLE } }
    }

    fun attachLayouts(top: LinearLayout?, bottom: LinearLayout?) {
        // listOfNotNull drops a missing container, and a later call replaces the earlier list.
        banners = listOfNotNull(top, bottom)
    }

    fun showMessage(message: String) {
        // The two fixed keys map to string resources; any other string is shown as given.
        binding.root.findViewById<TextView>(R.id.tvGalnoTorMessage).text = when (message) {
            "UNFINISHED_DIALOG_TYPE_TIME_IS_UP" -> context.getString(R.string.galnotor_time_is_up)
            "UNFINISHED_DIALOG_TYPE_OUT_OF_LIVES" -> context.getString(R.string.galnotor_out_of_lives)
            else -> message
        }
        // Hidden before show, and made visible again only by the dismiss listener.
        banners.forEach { it.visibility = View.GONE }
        show()
    }
}
