/*
 * Captures one spoken phrase and returns the top recognition match to the caller as a fragment
 * result under REQUEST_KEY. On view creation it reads the language code and title from its
 * arguments, requests RECORD_AUDIO, and once permission is granted starts a SpeechRecognizer that
 * reports back to this fragment as its RecognitionListener. A try-again flag in the view model
 * drives the UI: an error sets it true to show a tappable retry prompt, and tapping starts
 * recognition again and clears it. A result dismisses the dialog, and the recognizer is destroyed
 * on error and when the view is torn down.
 */
package com.rallelix.ui.dialog

import res.DrawableRes
import res.StringRes
import res.StyleRes
import app.ui.databinding.ImageTextItemBinding
import helpers.PermissionHelper
import utils.SpeechErrors
import android.Manifest
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import android.content.Intent

class SpeechDialog : DialogFragment(), RecognitionListener {
    private var binding: ImageTextItemBinding? = null
    private var speechRecognizer: SpeechRecognizer? = null
    private val viewModel: SpeechViewModel by viewModels()
    /**
     * Replaced in onViewCreated from the "speech_lang_abb" argument before any recognition is
     * started.
     */
    private var langAbb: String = "en"

    private fun isSpeechAvailable(): Boolean {
        return context?.let { SpeechRecognizer.isRecognitionAvailable(it) } ?: false
    }

    private fun startRecognition() {
        // A new recognizer is created for each attempt; retries are only possible after onError
        // has destroyed and cleared the previous one.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)?.apply {
            setRecognitionListener(this@SpeechDialog)
        }
        speechRecognizer?.startListening(getSpeechIntent())
    }

    /**
     * Valid only from onCreateView onward; reading it before then throws.
     */
    private val requireBinding: ImageTextItemBinding
        get() = binding!!

    private fun getSpeechIntent(): Intent {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        Log.d(TAG, "getSpeechIntent: langAbb:$langAbb")
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, langAbb)
        // Partial results are requested, but onPartialResults ignores them.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        return intent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageTextItemBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        speechRecognizer?.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        langAbb = arguments?.getString("speech_lang_abb") ?: "en"
        val langTitle = arguments?.getString("speech_lang_title")
        // When true, shows the accent circle, an enabled "tap to speak" link and speech_say_3;
        // when false, shows the mic icon, a disabled line with the language title and
        // speech_say_2.
        viewModel.isTextLangTryAgainEnabled.observe(viewLifecycleOwner) {
            requireBinding.imageEnd.setImageResource(if (it) DrawableRes.circle_accent else DrawableRes.baseline_mic)
            requireBinding.textSecondary.isEnabled = it
            requireBinding.textSecondary.text = if (it) getString(StringRes.tap_to_speak) else langTitle
            requireBinding.textPrimary.text = getString(if (it) StringRes.speech_say_3 else StringRes.speech_say_2)
        }
        // Only reachable while textSecondary is enabled, which happens after an error.
        requireBinding.textSecondary.setOnClickListener {
            startRecognition()
            viewModel.enableTextLangTryAgain(false)
        }
        // Starts listening once the microphone permission is granted
        PermissionHelper.requestPermission(requireActivity(), {
            if (isSpeechAvailable()) {
                startRecognition()
            } else {
                Log.e(TAG, "onViewCreated: recognition not available")
                Toast.makeText(context, getString(StringRes.speech_recognition_not_available), Toast.LENGTH_SHORT).show()
            }
        }, Manifest.permission.RECORD_AUDIO)
        dialog?.window?.setBackgroundDrawableResource(DrawableRes.bg_dialog)
        dialog?.window?.attributes?.windowAnimations = StyleRes.DialogStyle
    }

    override fun onReadyForSpeech(bundle: Bundle?) {
        Log.d(TAG, "onReadyForSpeech: onReadyForSpeech")
    }

    override fun onBeginningOfSpeech() {
        // Disabled so a tap during speech cannot start a second recognizer.
        requireBinding.textSecondary.isEnabled = false
        requireBinding.textPrimary.text = getString(StringRes.speech_say_1)
        Log.d(TAG, "onBeginningOfSpeech: onBeginningOfSpeech")
    }

    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEndOfSpeech() {
        Log.d(TAG, "onEndOfSpeech: onEndOfSpeech")
    }

    override fun onError(errorCode: Int) {
        // Flips the UI into retry mode. The error text is only logged and never shown to the user.
        viewModel.enableTextLangTryAgain(true)
        val errorMessage = SpeechErrors.message(errorCode)
        Log.d(TAG, "onError: onError errorMessage:$errorMessage")
        // Nulled after destroy so the next tap creates a fresh recognizer and onDestroyView does
        // not destroy this one again.
        speechRecognizer?.destroy()
        speechRecognizer = null
    }

    override fun onResults(bundle: Bundle?) {
        Log.d(TAG, "onResults")
        val matches = bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        // Only the first, top-ranked match is used. A null list leaves the dialog open with no
        // result.
        matches?.let {
            requireBinding.textPrimary.text = matches[0]
            // The caller reads the text from BUNDLE_SPEECH_RESULT in a result listener registered
            // for REQUEST_KEY.
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(BUNDLE_SPEECH_RESULT to matches[0])
            )
            dismiss()
        }
    }

    override fun onRmsChanged(valueL: Float) {
        Log.d(TAG, "onRmsChanged: valueL$valueL")
    }

    override fun onBufferReceived(bytes: ByteArray?) {}
    override fun onEvent(i: Int, bundle: Bundle?) {}

    companion object {
        private const val TAG = "SpeechDialogLog"
        const val REQUEST_KEY = "speech_request_key"
        const val BUNDLE_SPEECH_RESULT = "speech_result"
    }
}
