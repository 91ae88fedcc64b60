/*
 * Shows what speech recognition has heard so far. A tap on the text stops the VoiceManager with
 * true; cancelling the dialog stops it with false.
 */
package com.alvolor.voice

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.quiz.badge.VoiceManager
import uk.co.peldaria.audiobook.ebooks.R

/**
 * Shows what speech recognition hears so far. A tap ends listening and takes the words heard as
 * the result; cancelling drops them.
 */
class VoiceDialog : DialogFragment() {
    /**
     * May stay null, in which case taps and cancelling stop nothing.
     */
    private var voiceManager: VoiceManager? = null
    /**
     * Set only in onCreateView, so showPartialText does nothing before the view exists.
     */
    private var partialText: TextView? = null

    fun setVoiceManager(manager: VoiceManager?) {
        voiceManager = manager
    }

    fun showPartialText(text: String) {
        partialText?.text = text
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setText(R.string.tr_listening)
            gravity = Gravity.CENTER
            // Converts 120 dp to pixels; at density 2.0 that is 240.
            minHeight = (120 * resources.displayMetrics.density).toInt()
            // stop(true) keeps the words heard as the result.
            setOnClickListener { voiceManager?.stop(true) }
            partialText = this
        }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // stop(false) after the default cancel handling, so the words heard are dropped.
        voiceManager?.stop(false)
    }
}
