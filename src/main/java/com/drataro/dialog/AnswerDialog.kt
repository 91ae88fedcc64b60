/*
 * Shows the puzzle answer in upper case in a dialog that cannot be cancelled by back press or
 * outside touch. It tells its listener about dismissal only through dismissAllowingStateLoss.
 */
package com.drataro.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.drataro.R
import app.ui.binding.AnswerDialogBinding
import com.drataro.listener.ResultDialogListener

class AnswerDialog: DialogFragment(R.layout.answer_dialog) {

    private lateinit var binding : AnswerDialogBinding
    private var listener: ResultDialogListener? = null

    /**
     * Only this dismiss path notifies the listener, before the fragment is removed. A plain
     * dismiss() call skips the listener.
     */
    override fun dismissAllowingStateLoss() {
        listener?.onDismiss()
        super.dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = AnswerDialogBinding.bindView(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDialog(this)

        // A missing "answer" argument shows an empty message.
        val answer = arguments?.getString("answer")?.uppercase() ?: ""
        binding.setMessage(answer)

        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background)

        isCancelable = false
    }

    fun setListener(listener: ResultDialogListener?){
        this.listener = listener
    }
}
