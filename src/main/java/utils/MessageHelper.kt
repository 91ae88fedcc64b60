package utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import java.io.File

object MessageHelper {
    /** Shows the string as a toast, on the main thread. */
    fun showMessage(context: Context, strRes: Int) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, strRes, Toast.LENGTH_SHORT).show()
        }
    }

    /** The folder of the book covers. */
    fun getImagesDir(context: Context): File = File(context.filesDir, "covers").apply { mkdirs() }
}
