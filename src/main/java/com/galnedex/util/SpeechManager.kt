/*
 * Speaks one text at a time through a single shared TextToSpeech engine, and a second request for
 * the same text acts as a stop toggle. The object holds both the engine and the text it was made
 * for. speak creates the engine, and the engine's init callback sets the locale and starts
 * speaking. The utterance listener shuts the engine down and clears the text when speech finishes
 * or fails, so the next call starts afresh.
 */
package com.galnedex.util

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.widget.Toast
import resources.AppStrings
import java.util.Locale

object SpeechManager {

    private var tts: TextToSpeech? = null
    private var currentText: String = ""


    // List of unsupported languages
    private val unsupportedLanguages = listOf("iw", "fa", "sw")

    fun setCurrentText(currentText: String) {
        this.currentText = currentText
    }

    fun setTts(tts: TextToSpeech?) {
        this.tts = tts
    }


    private fun onInit(lng: String, context: Context, text:String, status : Int){
        if (status == TextToSpeech.SUCCESS) {
            when (tts?.setLanguage(Locale(lng))) {
                TextToSpeech.LANG_MISSING_DATA, TextToSpeech.LANG_NOT_SUPPORTED -> {
                    Toast.makeText(context, context.getString(AppStrings.languageDataUnavailable), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // The utterance id is the absolute hash of the text, so equal texts get equal
                    // ids.
                    tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, Math.abs(text.hashCode()).toString())
                }
            }
        } else {
            Toast.makeText(context, context.getString(AppStrings.ttsInitError), Toast.LENGTH_SHORT).show()
        }
    }

    fun isLanguageSupported(lng: String?): Boolean {
        val language = lng ?: ""
        return !unsupportedLanguages.contains(language)
    }

    fun speak(context: Context?, text: String, lng: String) {
        if (context == null) return

        // Check if the language is unsupported
        if (unsupportedLanguages.contains(lng)) {
            Toast.makeText(
                context,
                AppStrings.languageNotSupported,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // A different text discards the old engine so that the branch below builds a new one; with
        // the same text an existing engine is kept, and the else branch stops it instead.
        if (currentText != text) {
            tts?.stop()
            tts?.shutdown()
            setTts(null)
        }

        if (tts == null) {
            setCurrentText(text)
            val newTts = TextToSpeech(context) { status ->
                onInit(lng,context,text,status)
            }
            newTts.setLanguage(Locale(lng))
            newTts.setOnUtteranceProgressListener(UtteranceListener())
            setTts(newTts)
        } else {
            tts?.stop()
            tts?.shutdown()
            setTts(null)
        }
    }

    class UtteranceListener : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
        }

        override fun onDone(utteranceId: String?) {
            tts?.shutdown()
            setTts(null)
            setCurrentText("")
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            tts?.shutdown()
            setTts(null)
            setCurrentText("")
        }
    }

}
