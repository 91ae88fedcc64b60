package util

import android.content.Context
import java.io.File

object StorageUtils {
    // Path of a folder under the app's files directory; the folder is created when missing.
    fun getDirectoryPath(context: Context, folder: String): String =
        File(context.filesDir, folder).apply { mkdirs() }.absolutePath
}
