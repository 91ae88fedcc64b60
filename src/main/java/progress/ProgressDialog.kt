/*
 * Shows a plain progress bar in a dialog, then runs the action on the IO dispatcher inside the
 * activity's lifecycle scope.
 */
package progress

import android.app.Dialog
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A spinner shown while an action runs; it closes once the action has returned. */
class ProgressDialog(private val activity: FragmentActivity) {

    fun runWithProgress(action: () -> Unit) {
        val dialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            // Not cancellable, so back or an outside tap cannot hide it while the action runs.
            setCancelable(false)
        }
        dialog.show()
        activity.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { action() }
            } finally {
                // In finally, so the dialog closes even when the action throws or the scope is
                // cancelled with the activity.
                dialog.dismiss()
            }
        }
    }
}
