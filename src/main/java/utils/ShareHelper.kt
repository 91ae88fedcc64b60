package utils

import android.content.Context
import android.content.Intent

object ShareHelper {
    /** Offers [text] to the apps that take shared text. */
    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null))
    }
}
