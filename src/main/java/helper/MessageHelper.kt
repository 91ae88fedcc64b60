package helper

import android.app.Activity
import android.content.Intent

object MessageHelper {
    /** Offers the text to other apps through the system share sheet. */
    fun sendText(activity: Activity?, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity?.startActivity(Intent.createChooser(send, null))
    }
}
