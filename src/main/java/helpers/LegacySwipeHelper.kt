package helpers

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import core.CoreConfig
import uk.co.peldaria.audiobook.ebooks.R

/**
 * End of the card-swipe stack after cards went to the daily box: offers to practise them with
 * the flashcards, or to go back. The ad containers stay hidden, as the ad stand-in serves no ad.
 */
class LegacySwipeHelper(private val activity: FragmentActivity, private val coreConfig: CoreConfig?) {

    fun attach(bannerContainer: View?, nativeContainer: View?) {
        bannerContainer?.visibility = View.GONE
        nativeContainer?.visibility = View.GONE
    }

    fun onStackFinished(onSurveyDismiss: () -> Unit, onDialogueDismiss: () -> Unit) {
        if (activity.isFinishing) return
        var handled = false
        AlertDialog.Builder(activity)
            .setMessage(R.string.learning_swipe_sent_to_box)
            .setPositiveButton(R.string.learning_practise) { _, _ -> handled = true; onSurveyDismiss() }
            .setNegativeButton(R.string.learning_go_home) { _, _ -> handled = true; onDialogueDismiss() }
            .setOnDismissListener { if (!handled) onDialogueDismiss() }
            .show()
    }
}
