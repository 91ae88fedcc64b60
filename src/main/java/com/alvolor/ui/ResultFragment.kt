/*
 * Shows recognized text in a transparent, undimmed dialog whose three text views act as buttons.
 * onClick reads translatableText from the navigation arguments. Tapping sourceText sends the text
 * to the translate screen with the same language pair. Tapping targetText shares it, and tapping
 * detailText copies it. When the argument is null, any tap only shows an error toast.
 */
package com.alvolor.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import com.alvolor.TranslateActivity
import app.binding.ResultTextBinding
import helper.ClipboardHelper
import utils.ShareHelper

class ResultFragment: DialogFragment(),View.OnClickListener {
    private val args: ResultFragmentArgs by navArgs()
    private lateinit var binding: ResultTextBinding

    override fun onClick(v: View) {
        val context = activity ?: return
        val text = args.translatableText
        if (text != null) {
            when (v.id) {
                R.id.sourceText -> {
                    // Only a TranslateActivity host gets the text as configTitle; with any other
                    // host the click ends here.
                    val activity = activity as TranslateActivity? ?: return
                    activity.configTitle = text
                    val currentDestinationId =
                        findNavController().currentDestination?.id ?: return
                    // The action runs only while this dialog is still the current destination. A
                    // second quick tap from another destination would otherwise fire an action id
                    // that Navigation cannot resolve there.
                    if (currentDestinationId == R.id.resultFragment) {
                        val action = ResultFragmentDirections.actionToTranslate(
                            srcLng = args.srcLng,
                            targetLng = args.targetLng
                        )
                        findNavController().navigate(action)
                        dismiss()
                    }else {
                            return
                    }
                }

                R.id.targetText -> {
                    ShareHelper.shareText(context, text)
                }

                R.id.detailText -> {
                    ClipboardHelper.copy(context, text)
                }
            }
        }else{
            Toast.makeText(context, R.string.errorCaption,Toast.LENGTH_LONG).show()
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResultTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Transparent dialog, shifted down, without dimming the content behind it
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = dialog?.window?.attributes
        params?.y = 600
        if (params != null) {
            // Masking with the inverted bit clears only FLAG_DIM_BEHIND and leaves every other
            // window flag as it was.
            params.flags = params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        }
        // Writing the changed attributes back makes the window apply the offset and the cleared
        // flag. When there is no window, nothing is set.
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three views share one listener, and onClick tells them apart by view id.
        binding.detailText.setOnClickListener(this)
        binding.sourceText.setOnClickListener(this)
        binding.targetText.setOnClickListener(this)
    }

    companion object
}
