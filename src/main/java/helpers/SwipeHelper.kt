package helpers

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import uk.co.peldaria.audiobook.ebooks.R

/**
 * End of the card-swipe stack when no card went to the daily box: tells the user and leads on.
 * The ad containers stay hidden, as the ad stand-in serves no ad.
 */
class SwipeHelper(private val activity: FragmentActivity) {

    fun attach(bannerContainer: View?, nativeContainer: View?) {
        bannerContainer?.visibility = View.GONE
        nativeContainer?.visibility = View.GONE
    }

    fun onStackFinished(onRemoveAdsSuccess: () -> Unit, onDialogDismissed: () -> Unit, onLearningIncomplete: () -> Unit) {
        if (activity.isFinishing) return
        var handled = false
        AlertDialog.Builder(activity)
            .setMessage(R.string.learning_swipe_none_learned)
            .setPositiveButton(R.string.learning_continue) { _, _ -> handled = true; onLearningIncomplete() }
            .setOnDismissListener { if (!handled) onDialogDismissed() }
            .show()
    }
}
