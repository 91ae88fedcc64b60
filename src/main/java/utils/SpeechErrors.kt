/*
 * Maps speech recognizer error codes to fixed English messages.
 */
package utils

import android.speech.SpeechRecognizer

/** Readable text for the error codes of [SpeechRecognizer]. */
object SpeechErrors {
    /**
     * Any code not listed here gets the retry prompt.
     */
    fun message(errorCode: Int): String = when (errorCode) {
        // The texts are hard-coded, so they are not taken from the app's string resources.
        SpeechRecognizer.ERROR_AUDIO -> "Audio recording error"
        SpeechRecognizer.ERROR_CLIENT -> "Client side error"
        SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Insufficient permissions"
        SpeechRecognizer.ERROR_NETWORK -> "Network error"
        SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network timeout"
        SpeechRecognizer.ERROR_NO_MATCH -> "No match"
        SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "Recognition service busy"
        SpeechRecognizer.ERROR_SERVER -> "Error from server"
        SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech input"
        else -> "Didn't understand, please try again."
    }
}
