/*
 * Shows a success, failure or hint message chosen by the "dialogType" argument. Success and
 * failure each store a statistics record whenever the view is created. The hint mode counts down
 * and dismisses itself. The three buttons dismiss, notify the listener and dismiss, or dismiss and
 * open AnswerDialog with the same listener. The listener can only be attached through the
 * companion show(), because its setter is private.
 */
package com.drataro.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.drataro.R
import com.drataro.listener.ResultDialogListener
import com.drataro.model.StatisticsModel
import com.drataro.room.StatisticsViewModel
import state.DialogState
import app.ui.binding.HangmanDialogBinding
import utils.ActivityUtils

class HangmanDialog: DialogFragment(R.layout.hangman_dialog) {

    /**
     * Fragment-scoped, so this is a different instance from the activity-scoped model that
     * StatisticsDialog reads.
     */
    private val viewModel by viewModels<StatisticsViewModel>()
    private lateinit var binding : HangmanDialogBinding
    private var countDownTimer: CountDownTimer? = null

    private lateinit var dialogType: DialogState

    private var dialogTypeName = ""
    private var answer = ""

    private var resultListener: ResultDialogListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = HangmanDialogBinding.bindView(view)

        dialogTypeName = arguments?.getString("dialogType") ?: ""
        answer = arguments?.getString("answer") ?: ""

        // Any name other than the two results, including a missing argument, becomes HINT_DIALOG.
        // The saves happen inside also, before the message text is set.
        dialogType = when (dialogTypeName) {
            DialogState.SUCCESSFUL_DIALOG.name -> DialogState.SUCCESSFUL_DIALOG.also { viewModel.saveStatistics(StatisticsModel(isSuccessfullyFinished = true)) }
            DialogState.FAILED_DIALOG.name -> DialogState.FAILED_DIALOG.also { viewModel.saveStatistics(StatisticsModel(isSuccessfullyFinished = false)) }
            else -> DialogState.HINT_DIALOG
        }

        when (dialogType) {
            DialogState.SUCCESSFUL_DIALOG -> binding.messageText.text = getString(R.string.successMessage)
            DialogState.FAILED_DIALOG -> binding.messageText.text = getString(R.string.failedMessage)
            DialogState.HINT_DIALOG -> binding.messageText.text = String.format(getString(R.string.hintMessage), "3")
        }

        if (dialogType == DialogState.HINT_DIALOG){
            binding.messageText.textSize = 14f
            // Counts down 4 seconds with ticks every second. The integer division turns, for
            // example, 2990 ms left into "2". The text starts at "3" to match the first tick.
            countDownTimer = object : CountDownTimer(4000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // A tick can arrive after the fragment is detached, and getString needs a
                    // context, so updates are skipped then.
                    if (isAdded && context != null && activity != null) {
                        val seconds_left = (millisUntilFinished / 1000).toInt()
                        binding.messageText.text = String.format(getString(R.string.hintMessage), "$seconds_left")
                    }
                }

                // Timeout dismisses without notifying the listener, just like the primary button.
                override fun onFinish() { cancelTimerAndDismiss() }
            }.apply { start() }
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDialog(this)
        binding.setViewModel(dialogType)
        isCancelable = false
    }

    /** Cancel. */
    fun onPrimaryClick() {
        cancelTimerAndDismiss()
    }

    /**
     * Continue: unlike onPrimaryClick, this notifies the listener before dismissing.
     */
    fun onSecondaryClick() {
        resultListener?.onDismiss()
        cancelTimerAndDismiss()
    }

    /**
     * Cancelling first stops any pending tick or finish from running against a dismissed dialog.
     */
    private fun cancelTimerAndDismiss() {
        countDownTimer?.cancel()
        dismissAllowingStateLoss()
    }

    /** See the answer. */
    fun onTertiaryClick() {
        // Passing the listener along lets AnswerDialog call onDismiss once its own
        // dismissAllowingStateLoss runs.
        cancelTimerAndDismiss()
        showAnswerDialog(resultListener)
    }

    private fun showAnswerDialog(listener: ResultDialogListener?){
        (activity)?.let {
            AnswerDialog().apply {
                this.setListener(listener)
                arguments = bundleOf(
                    "answer" to answer
                )
            }.show(it.supportFragmentManager, "answer_tag")
        }
    }

    private fun setResultListener(listener: ResultDialogListener){
        resultListener = listener
    }

    companion object{
        fun show(
            activity: FragmentActivity?,
            dialogType: DialogState,
            answer: String,
            onResultDialogListener: ResultDialogListener
        ) {
            // Returns when ActivityUtils.isAlive reports false. The !! below depends on that check
            // having passed.
            if (!ActivityUtils.isAlive(activity)) return

            val dialog = HangmanDialog()
            activity!!.supportFragmentManager.beginTransaction().run {
                dialog.apply {
                    arguments = bundleOf(
                        "dialogType" to dialogType.name,
                        "answer" to answer
                    )
                    setResultListener(onResultDialogListener)
                }
                add(dialog, dialog.tag)
                commit()
            }
        }
    }
}
