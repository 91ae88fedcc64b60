/*
 * Shows the count of correct words with two buttons, then reports the player's choice to a
 * listener. show puts the count in the arguments and sets the listener on the new instance.
 * onViewCreated reads the count back, defaulting to 0, and wires primaryButton to report false and
 * secondaryButton true.
 */
package com.valtetia.play.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.ui.binding2.ActionButtonsBinding
import com.galnedex.dialogs.BaseDialog
import uk.co.peldaria.audiobook.ebooks.R
import utils.ActivityUtils

/**
 * End of a word-puzzle set: shows how many words were right; the listener gets true to finish
 * and false to play a new set.
 */
class GoldDialog : BaseDialog<ActionButtonsBinding>(R.layout.dialog_gold) {
    /**
     * This lives on the instance, not in the arguments, so a dialog rebuilt through the empty
     * constructor has none and close reports nothing.
     */
    private var listener: OnDismissListener<Boolean>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val count = arguments?.getInt(KEY_COUNT) ?: 0
        binding.titleText.text = getString(R.string.gold_dialog_title, count)
        binding.primaryButton.setOnClickListener { close(false) }
        binding.secondaryButton.setOnClickListener { close(true) }
    }

    private fun close(finish: Boolean) {
        // Allowing state loss keeps the dismiss from throwing after the activity has saved its
        // state; the listener is told afterwards.
        dismissAllowingStateLoss()
        listener?.onDismissed(finish)
    }

    companion object {
        private const val KEY_COUNT = "correct_count"

        fun show(activity: FragmentActivity?, correctCount: Int, listener: OnDismissListener<Boolean>) {
            // Nothing is shown when the activity is null or ActivityUtils.isAlive returns false
            // for it.
            if (activity == null || !ActivityUtils.isAlive(activity)) return
            GoldDialog().apply {
                arguments = bundleOf(KEY_COUNT to correctCount)
                this.listener = listener
            }.show(activity.supportFragmentManager, "gold_dialog")
        }
    }
}
