/*
 * Builds and shows a plain AlertDialog with a title, a message formatted with the level number and
 * a single close button.
 */
package leaderboard

import android.app.AlertDialog
import android.content.Context
import app.learning.model.GameType
import com.galnedex.dialogs.BaseDialog
import uk.co.peldaria.audiobook.ebooks.R

/**
 * Shows the user's place on the journey: the reached journey level.
 */
class LeaderboardDialog(
    private val context: Context,
    private val listener: BaseDialog.OnDismissListener<GameType>,
    private val level: Int
) {
    fun show() {
        // A null click listener means the close button only dismisses the dialog.
        AlertDialog.Builder(context)
            .setTitle(R.string.learning_leaderboard)
            .setMessage(context.getString(R.string.learning_leaderboard_level, level))
            .setPositiveButton(R.string.learning_close, null)
            .show()
    }
}
