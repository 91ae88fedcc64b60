package utils

import android.content.Context
import java.io.File

object FileUtils {
    /** The files in [folder] under the app's files directory, or null when it does not exist. */
    fun getFilesInFolder(context: Context, folder: String): List<File>? =
        File(context.filesDir, folder).listFiles()?.filter { it.isFile }
}
