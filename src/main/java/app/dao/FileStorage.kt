package app.dao

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException

/** Files of the book reader: imported EPUBs, covers and downloads. */
object FileStorage {
    /** Copies the picked file into the app's books folder; null when nothing can be read. */
    fun fromUri(activity: Activity?, uri: Uri?): File? {
        if (activity == null || uri == null) return null
        val name = uri.lastPathSegment?.substringAfterLast('/')?.ifEmpty { null } ?: "imported.epub"
        val file = File(File(activity.filesDir, "books").apply { mkdirs() }, name)
        return try {
            val input = activity.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /** Saves the bitmap as "<name>.jpeg" in the covers folder. */
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String?): File? {
        val file = File(utils.MessageHelper.getImagesDir(context), "$name.jpeg")
        return try {
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun writeToFile(body: ResponseBody?, file: File) {
        body ?: return
        file.parentFile?.mkdirs()
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    }
}
