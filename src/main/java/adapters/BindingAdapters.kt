package adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import state.DialogState
import uk.co.peldaria.audiobook.ebooks.R

/** Binding adapters of the hangman result dialog, by dialog state. */
object BindingAdapters {
    /** The result icon. */
    @JvmStatic
    fun bindCloseButton(view: ImageView, state: DialogState?) {
        view.setImageResource(if (state == DialogState.FAILED_DIALOG) R.drawable.hangman_failed else R.drawable.hangman_success)
    }

    /** The cancel button text. */
    @JvmStatic
    fun bindTitle(view: TextView, state: DialogState?) {
        view.setText(R.string.hangman_cancel)
    }

    /** The cancel button shows on results only. */
    @JvmStatic
    fun bindTitleVisibility(view: TextView, state: DialogState?) {
        view.visibility = if (state == DialogState.HINT_DIALOG) View.GONE else View.VISIBLE
    }

    /** The description of the result. */
    @JvmStatic
    fun bindWordText(view: TextView, state: DialogState?) {
        view.setText(if (state == DialogState.FAILED_DIALOG) R.string.hangman_failed_desc else R.string.hangman_success_desc)
    }

    /** "See answer" shows on results only. */
    @JvmStatic
    fun bindScoreText(view: TextView, state: DialogState?) {
        view.visibility = if (state == DialogState.HINT_DIALOG) View.GONE else View.VISIBLE
    }

    /** The dialog title. */
    @JvmStatic
    fun bindTimerText(view: TextView, state: DialogState?) {
        view.setText(
            when (state) {
                DialogState.FAILED_DIALOG -> R.string.hangman_failed_title
                DialogState.HINT_DIALOG -> R.string.hangman_hint_title
                else -> R.string.hangman_success_title
            }
        )
    }

    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text
    }
}
