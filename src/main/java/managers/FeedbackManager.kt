/*
 * Plays short tones and one-shot vibrations for puzzle events. Every public call passes its on/off
 * setting to one of two private helpers, which return at once when the setting is off or no
 * context is given.
 */
package managers

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.VibrationEffect
import android.os.Vibrator

/** Sound and vibration of the word puzzle; each call is skipped when its setting is off. */
object FeedbackManager {
    private fun tone(on: Boolean, type: Int) {
        if (!on) return
        // Plays at volume 80 of 100 for 150 ms; runCatching drops any failure to create or start
        // the tone generator.
        runCatching { ToneGenerator(AudioManager.STREAM_MUSIC, 80).startTone(type, 150) }
    }

    private fun vibrate(context: Context?, on: Boolean, millis: Long) {
        if (!on || context == null) return
        context.getSystemService(Vibrator::class.java)
            ?.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    fun playRefreshEffect(context: Context, vibrationOn: Boolean) = vibrate(context, vibrationOn, 30)

    fun playMeaningEffect(context: Context, vibrationOn: Boolean) = vibrate(context, vibrationOn, 30)

    /**
     * A null context mutes the tone even when sound is on.
     */
    fun playAnswerSound(context: Context?, correct: Boolean, soundOn: Boolean) =
        tone(soundOn && context != null, if (correct) ToneGenerator.TONE_PROP_ACK else ToneGenerator.TONE_PROP_NACK)

    /**
     * Correct answers vibrate for 40 ms and wrong ones for 200 ms.
     */
    fun playAnswerEffect(context: Context?, correct: Boolean, vibrationOn: Boolean) =
        vibrate(context, vibrationOn, if (correct) 40 else 200)
}
