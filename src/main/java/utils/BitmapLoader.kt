package utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

object BitmapLoader {
    /** Decodes the picture at [uri], or null when it cannot be read. */
    fun loadBitmap(activity: Activity, uri: Uri): Bitmap? = try {
        activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: java.io.IOException) {
        null
    }
}
