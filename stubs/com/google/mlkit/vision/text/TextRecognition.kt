// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, not served). It hands the
// bitmap on to Debian's tesseract (package tesseract-ocr) and answers with the text it reads; when
// tesseract is missing or fails, the task fails.
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File
import java.util.concurrent.TimeUnit

class Text(val text: String)

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptions) = TextRecognizer()
}

class TextRecognizer internal constructor() {
    fun process(image: InputImage): Task<Text> {
        val png = File.createTempFile("ocr", ".png")
        png.outputStream().use { image.bitmapInternal.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Tasks.call {
            try {
                val process = ProcessBuilder("tesseract", png.absolutePath, "stdout").start()
                val output = process.inputStream.bufferedReader().readText()
                if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                    throw IllegalStateException("tesseract failed")
                }
                Text(output.trim())
            } finally {
                png.delete()
            }
        }
    }
}
