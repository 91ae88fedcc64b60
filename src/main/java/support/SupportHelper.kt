/*
 * Builds a mail intent with the support subject filled in.
 */
package support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import uk.co.peldaria.audiobook.ebooks.R

/** Opens the user's mail app with a support request. */
object SupportHelper {
    fun open(activity: Activity?) {
        activity ?: return
        // ACTION_SENDTO with a mailto: uri offers only apps that handle mail.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.learning_support_subject))
        // When no app can take the intent, the failure is dropped and nothing is shown.
        runCatching { activity.startActivity(intent) }
    }
}
