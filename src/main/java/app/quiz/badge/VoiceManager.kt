/*
 * Wraps the platform speech recognizer to turn spoken audio into text and passes results to one
 * VoiceResultListener. A caller sets the listener and then calls start with a language tag. start
 * asks for the record-audio permission, then builds a fresh recognizer and intent. The recognizer
 * calls back into this class, which forwards partial text, final text or an error message. The
 * latest partial text is kept so that stop(true) can deliver it as the result.
 */
package app.quiz.badge

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import android.widget.Toast
import app.R
import app.permission.request

//~~~~~~~~~~~~~~~~~~~~~ Access Voice Speech from Devices ~~~~~~~~~~~~~
class VoiceManager(private var context: Context?) : RecognitionListener {

	/**
	 * Replaced on every start; the previous instance is destroyed first.
	 */
	private var recognizer: SpeechRecognizer? = null
	private var listener: VoiceResultListener? = null
	private val tag = "VoiceManager_"
	/**
	 * Holds the newest partial hypothesis until stop clears it.
	 */
	private var partialResult = ""

	interface VoiceResultListener {
		fun onResult(text: String)
		fun onPartialResult(text: String)
		fun onError(text: String?)
	}

	/**
	 * False when the context is null.
	 */
	fun isAvailable() = context?.let { SpeechRecognizer.isRecognitionAvailable(it) } ?: false
	fun setListener(listener: VoiceResultListener?) {
		this.listener = listener
	}

	/**
	 * Does nothing when the context is null; recognition begins only after the permission request
	 * lets the callback run.
	 */
	fun start(lng: String) {
		context?.let {
			it.request({
				startRecognizer(lng)
			}, Manifest.permission.RECORD_AUDIO)
		}
	}

	/**
	 * Detaching the listener stops further callbacks from this session; with notify true, the last
	 * partial text becomes the result.
	 */
	fun stop(notify: Boolean) {
		recognizer?.stopListening()
		recognizer?.setRecognitionListener(null)
		if (notify)
			listener?.onResult(partialResult)
		partialResult = ""
	}

	private fun buildRecognizerIntent(
		s: String,
		function: (Intent) -> Unit
	) {
		val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
		intent.putExtra(
			RecognizerIntent.EXTRA_LANGUAGE_MODEL,
			RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
		)
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, s)
		// Partial results must be enabled for onPartialResults to feed partialResult.
		intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, s)
		intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context!!.packageName)
		function.invoke(intent)
	}

	private fun startRecognizer(s: String) {
		if (isAvailable()) {
			// Destroying the old recognizer first keeps only one session alive.
			recognizer?.destroy()
			recognizer = SpeechRecognizer.createSpeechRecognizer(context)
			recognizer?.setRecognitionListener(this)
			buildRecognizerIntent(s) { startListeningWithIntent(it) }
		} else
			Toast.makeText(context!!, context!!.getString(R.string.speech_not_available), Toast.LENGTH_SHORT).show()
	}

	private fun startListeningWithIntent(intent: Intent) {
		recognizer?.startListening(intent)
	}

	override fun onReadyForSpeech(params: Bundle?) {

	}

	override fun onBeginningOfSpeech() {
	}

	override fun onRmsChanged(rmsdB: Float) {

	}

	override fun onBufferReceived(buffer: ByteArray?) {
	}

	override fun onEndOfSpeech() {

	}

	/**
	 * Stops without delivering partial text, then sends a localized message instead of the numeric
	 * code.
	 */
	override fun onError(error: Int) {
		stop(false)
		Log.e(tag, "onError: $error", )
		listener?.onError(context?.getString(R.string.speech_recognition_error))
	}

	/**
	 * Delivers only the first hypothesis, and stop(false) then discards the stored partial text.
	 */
	override fun onResults(results: Bundle?) {
		results?.let {
			it.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.let { data ->
				listener?.onResult(data[0])
				stop(false)
			}
		}
	}

	/**
	 * Each update overwrites the stored partial text with the first hypothesis.
	 */
	override fun onPartialResults(partialResults: Bundle?) {
		partialResults?.let {
			it.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.let { data ->
				partialResult = data[0]
				Log.d(tag, "onPartialResults: $partialResult")
				listener?.onPartialResult(partialResult)
			}
		}
	}

	override fun onEvent(eventType: Int, params: Bundle?) {

	}

}
