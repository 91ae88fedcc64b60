// Stand-in for the ad-consent (GDPR) service (outside code, not served): no consent form is ever
// required, and the settings' consent item shows a plain notice.
package consent

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import uk.co.peldaria.audiobook.ebooks.R

/**
 * The privacy-consent settings. The ad-consent service is not part of this build, so no consent
 * form is required; the settings show a plain notice.
 */
object ConsentDialogs {
    private val required = MutableLiveData(false)

    fun showConsent(activity: FragmentActivity, fromSettings: Boolean) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.learning_consent)
            .setMessage(R.string.learning_consent_none)
            .setPositiveButton(R.string.learning_close, null)
            .show()
    }

    /** Reports whether the consent button is needed. */
    fun observe(activity: FragmentActivity, onChanged: (Boolean) -> Unit) {
        required.observe(activity) { onChanged(it) }
    }
}
