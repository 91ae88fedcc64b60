package ads

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import core.CoreConfig
import uk.co.peldaria.audiobook.ebooks.R

/**
 * The flashcards' banner and end-of-cards choice. The ad stand-in serves no banner, so the
 * containers stay hidden; the choice leads to the words test or home.
 */
class BannerHelper(private val activity: FragmentActivity, private val coreConfig: CoreConfig) {

    fun attach(bannerContainer: View?, nativeContainer: View?) {
        bannerContainer?.visibility = View.GONE
        nativeContainer?.visibility = View.GONE
    }

    fun showResult(onTest: () -> Unit, onHome: () -> Unit) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(R.string.learning_flashcards_done)
            .setPositiveButton(R.string.learning_take_test) { _, _ -> onTest() }
            .setNegativeButton(R.string.learning_go_home) { _, _ -> onHome() }
            .show()
    }
}
