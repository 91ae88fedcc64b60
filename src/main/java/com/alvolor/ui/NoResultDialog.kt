/*
 * Shows a dialog with a close and a try-again button, and both buttons only dismiss it.
 */
package com.alvolor.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alvolor.R
import com.alvolor.databinding.FragmentNoResultDialogBinding

class NoResultDialog : DialogFragment() {
    private lateinit var binding: FragmentNoResultDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it is in onCreate.
        setStyle(STYLE_NORMAL, R.style.TR_Voice_DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoResultDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Clears the window's default background so that only the inflated layout is drawn; the
        // safe calls skip this when no dialog exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnClose.setOnClickListener(btnClick)
            btnTryAgain.setOnClickListener(btnClick)
        }
    }

    /**
     * This is a property, so it is set when the fragment is constructed and is ready before
     * onViewCreated attaches it to the buttons.
     */
    private val btnClick = View.OnClickListener {
        dismiss()
    }

    companion object
}
