/*
 * Shares a rendered view as a PNG. captureView draws the view into a bitmap, and each share method
 * writes that bitmap to the app's files directory and exposes it through the FileProvider
 * authority made of the package name plus ".fileprovider". It then sends an ACTION_SEND intent
 * carrying the image, a localized message, the link and the hashtags. One share method first
 * checks that some activity can handle the intent; the other targets a single package through a
 * chooser.
 */
package com.galnedex.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import resources.AppStrings
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ShareUtils {
    /**
     * Overwrites any file with the same name, so repeated shares with one filename reuse one path;
     * PNG is lossless, so the quality value 100 has no effect.
     */
    private fun saveBitmap(context: Context, bitmap: Bitmap, filename: String): File {
        val file = File(context.filesDir, filename)
        FileOutputStream(file).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        }
        return file
    }

    fun captureView(view: View): Bitmap {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)
        return bitmap
    }

    fun shareImage(context: Context, bitmap: Bitmap, filename: String, link: String, hashTags : String) {
        try {
            val imageFile = saveBitmap(context, bitmap, filename)
            val imageUri: Uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                imageFile
            )
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/png"
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(AppStrings.shareMessage)+" $link"+"\n\n"+hashTags)
            // Lets the receiving app read the content URI without the file itself being opened to
            // other apps.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "App not installed", Toast.LENGTH_SHORT).show()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun shareImageWithPackage(context: Context, bitmap: Bitmap, filename: String, link: String, hashTags: String,packageName: String) {
        try {
            val imageFile = saveBitmap(context, bitmap, filename)
            val imageUri: Uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                imageFile
            )
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/png"
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(AppStrings.shareMessage)+" $link"+"\n\n"+hashTags)
            intent.setPackage(packageName)  // Set the specific package to share
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The chooser wraps an intent that is already limited to one package, so it lists only
            // that package's matching activities.
            val chooser = Intent.createChooser(intent, "Share image via")
            context.startActivity(chooser)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
