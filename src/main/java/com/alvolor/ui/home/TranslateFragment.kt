/*
 * Translates text the user types or speaks and shows the result, a flag and name for each
 * language, and a history list. The view model is the source of truth for languages, detected
 * language and history: its LiveData feeds the fields and views here, and language changes go back
 * to it. Translation runs from translate(), voice input or a title the activity supplies, all
 * through translateText, which stores the translator's task in pendingTask. The translator
 * callbacks then show the result, save history and clear that task. onCreateView must run first,
 * because binding and translator are created there and every other method uses them.
 */
package com.alvolor.ui.home

import app.quiz.badge.VoiceManager
import helper.ClipboardHelper
import helper.KeyboardHelper
import state.ActivityUtils
import app.binding.FragmentTranslateBinding
import app.binding.TextLinearBinding
import app.learning.model.Language
import app.translate.TranslateFragmentArgs
import app.translate.TranslateViewModel
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import res.IdRes
import res.StringRes
import com.galnedex.dialogs.language_update.LanguageUpdateDialog
import com.galnedex.util.ITranslator
import com.galnedex.util.SpeechManager
import com.google.android.gms.tasks.Task
import com.rengwuxian.materialedittext.MaterialEditText
import com.alvolor.TranslateActivity
import com.alvolor.lock_screen.model.TranslateFeatures
import com.alvolor.repo.TranslateHistory
import com.alvolor.ui.BaseFragment
import com.alvolor.voice.VoiceDialog
import adapter.HistoryAdapter
import design.BadgeIds
import design.StringIds
import animation.ViewAnimator

/**
 * The one instance is registered as the input's text watcher, as the translator's listener and as
 * the click listener for every button wired in onViewCreated.
 */
class TranslateFragment : BaseFragment(), TextWatcher, ITranslator.TranslatorListener, View.OnClickListener {

    /**
     * Created in onCreateView only when an activity is attached; while null, prepareTranslation is
     * never called and pendingTask stays null.
     */
    private var translator: ITranslator? = null
    /**
     * A non-null task means a translation is in flight, and translate() then refuses to start
     * another. It is cleared in onTranslated, while fragment and activity are alive, in
     * onDownloadFailed and in onTranslationError.
     */
    private var pendingTask: Task<*>? = null
    private val viewModel: TranslateViewModel by viewModels<TranslateViewModel>()
    /**
     * srcLng and targetLng from the navigation arguments take precedence over the current
     * languages when the activity supplies a title to translate at start.
     */
    private val args: TranslateFragmentArgs by navArgs<TranslateFragmentArgs>()
    lateinit var binding: FragmentTranslateBinding
    private var speechHelper: VoiceManager? = null
    /**
     * Holds the id of the last language button clicked, so onLanguageSelected can tell which side
     * the dialog's choice is for; at 0 any choice goes to the source side.
     */
    private var selectedLanguageId = 0
    private var sourceLanguage: Language?=null
    private var targetLanguage: Language?=null
    private val historyAdapter = HistoryAdapter()
    /**
     * The latest detected language from the view model; it is applied only when the applyDetected
     * button is clicked.
     */
    private var pendingLanguage: Language?=null
    /**
     * Set true only by translate(); translateText then calls runAfterAd(null) and resets it, so
     * voice and title translations skip that call.
     */
    private var translatePending = false
    /**
     * Set when voice input is requested before any source language is known; the first
     * sourceLngState emission consumes it and starts listening.
     */
    private var voiceStartPending = false
    /**
     * Shrinks the source area to 80% of sourceLanguageLayout's height and hides the target area,
     * e.g. a height of 500 gives 400 and 0.
     */
    fun collapseLanguageLayouts() {
        ViewAnimator.animateHeight(
            binding.laySrc,
            200,
            (binding.sourceLanguageLayout.height * 0.8f).toInt()
        )
        ViewAnimator.animateHeight(binding.layTarget, 200, 0)
        binding.favoriteButton.setImageResource(BadgeIds.collapsedIcon)
        binding.clearButton.visibility = View.GONE
    }

    /**
     * Gives both areas a third of sourceLanguageLayout's height, e.g. 500 / 3 = 166 by integer
     * division, and shows the clear button; called after a non-empty result.
     */
    private fun expandLanguageLayouts() {
        ViewAnimator.resizeHeight(binding.laySrc, 200, binding.sourceLanguageLayout.height / 3)
        ViewAnimator.resizeHeight(binding.layTarget, 200, binding.sourceLanguageLayout.height / 3)
        binding.favoriteButton.setImageResource(BadgeIds.expandedIcon)
        binding.clearButton.visibility = View.VISIBLE
    }

    private fun copyText(text: String) {
        // Returns silently when the fragment is detached.
        val fragmentActivity = activity ?: return
        // Skip when the activity is already destroyed
        if (fragmentActivity.isDestroyed) {
            return
        }
        ClipboardHelper.copy(fragmentActivity, text)
    }

    private fun speak(text: String, lang: String) {
        SpeechManager.speak(activity,text,lang)
    }

    /**
     * A null language, as before any detection arrives, does nothing.
     */
    private fun translatePendingItem(language: Language?) {
        if (language != null) {
            viewModel.translateItem(language)
        }
    }

    /**
     * Replaces one side, then passes both languages, either possibly still null, to the view
     * model; flags and names change only when its LiveData emits back.
     */
    private fun onLanguageSelected(country: Language) {
        if (selectedLanguageId == IdRes.targetLanguage) {
            targetLanguage = country
        } else {
            sourceLanguage = country
        }
        viewModel.translateItemWith(sourceLanguage, targetLanguage)
    }

    private fun navigateToSettings() {
        val directions = TranslateFragmentDirections.toSettings()
        navigateIfCurrent(IdRes.translateHome, directions)
    }

    /**
     * This field is what translate(), onTranslated and voice input read with !!, so those throw
     * until the first emission arrives.
     */
    private fun updateSourceLanguage(language: Language) {
        sourceLanguage = language
        binding.pickerLayout.srcFlag.setImageResource(Language.hintResIdOf(language))
        binding.pickerLayout.srcLng.text = (getString(Language.nameResIdOf(language)))
    }
    private fun updateTargetLanguage(language: Language) {
        targetLanguage = language
        binding.pickerLayout.targetFlag.setImageResource(Language.hintResIdOf(language))
        binding.pickerLayout.targetLng.setText(getString(Language.nameResIdOf(language)))
        // The share button shows a speaker or speaker-off icon depending on whether text-to-speech
        // supports the target code.
        binding.shareButton.setImageResource(if (SpeechManager.isLanguageSupported(language.code)) BadgeIds.speakerIcon else BadgeIds.speakerOffIcon)
    }
    private fun showSourceText(text: String) {
        // Shows the detected language's name, as delivered by detectedLngName, in resultText.
        binding.resultText.setText(text)
    }

    private fun setPendingLanguage(language: Language) {
        pendingLanguage = language
    }

    private fun updateHistory(list: List<TranslateHistory>) {
        // Update adapter data
        historyAdapter.setItems(list)
        historyAdapter.notifyDataSetChanged()
    }

    /**
     * Returns true so the long click counts as handled; the whole input is selected before the
     * popup appears.
     */
    private fun onInputLongClick(view: View): Boolean {
        binding.edtInput.selectAll()
        showPasteMenu(binding.edtInput)
        return true
    }

    /**
     * The popup is focusable and anchored 50 px to the right, below the input; its one option
     * copies the input's full text.
     */
    private fun showPasteMenu(targetView: MaterialEditText) {
        val inflater =
            (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        val popupBinding = TextLinearBinding.inflate(inflater)

        val popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Set up the click listener for the copy option
        popupBinding.textView.setOnClickListener { v ->
            onPasteMenuClick(targetView, popupWindow, v)
        }
        // Show the popup window at the desired location
        popupWindow.showAsDropDown(targetView, 50, 0)
    }

    private fun onPasteMenuClick(
        targetView: MaterialEditText,
        popupWindow: PopupWindow,
        v: View
    ) {
        copyText(targetView.text.toString())
        popupWindow.dismiss()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    /**
     * Does nothing but hide the keyboard when detached or destroyed; otherwise shows the progress
     * bar and starts the translation, keeping its task as the in-flight marker.
     */
    private fun translateText(text: String, source: String, target: String) {
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            if (fragmentActivity.isDestroyed) {
                return
            }
            (activity as? TranslateActivity)?.showAdIfNeeded()
            binding.progressBar.visibility = View.VISIBLE
            pendingTask = translator?.prepareTranslation(
                text, source, target
            )
            if (translatePending) {
                (activity as TranslateActivity).runAfterAd(null)
            }
            translatePending = false
        }

        // Dismiss the system keyboard
        KeyboardHelper.hideKeyboard(activity)
    }

    /**
     * Resizes the source area on every edit and skips all work while detached or being removed.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (activity != null && !isRemoving) {
            val text = editable.toString()
            val height = binding.sourceLanguageLayout.height

            if (text.isEmpty()) {
                ViewAnimator.animateHeight(
                    binding.laySrc, 200, (height * 0.8f).toInt()
                )
            } else {
                ViewAnimator.resizeHeight(binding.laySrc, 200, height / 3)
            }

            // Call detectLanguage every 5th character entered
            if (text.length % 5 == 0) {
                viewModel.detectLanguage(text)
            }
        }
    }

    private fun highlightSwapButton() {
        if (activity != null && !isRemoving) {
            // Marks the toolbar title as selected only while attached and not being removed.
            binding.toolbarLayout.titleText.isSelected = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTranslateBinding.inflate(inflater, container, false)
        // Gives the layout's data binding access to this fragment.
        binding.fragment = this
        speechHelper = VoiceManager(activity)
        activity?.let {
            translator = ITranslator.create(
                it, StringIds.translatorConfig, this
            )
        }

        return binding.root
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop delivering when the view is destroyed
     * and attach again for a new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sourceLngState.observe(viewLifecycleOwner) {
            updateSourceLanguage(it)
            if (voiceStartPending) {
                voiceStartPending = false
                startVoiceInput()
            }
        }
        viewModel.targetLngState.observe( viewLifecycleOwner
        ) {
            updateTargetLanguage(it)
        }

        viewModel.detectedLngName.observe( viewLifecycleOwner
        ) {
            showSourceText(it)
        }
        viewModel.detectedLng.observe( viewLifecycleOwner
        ) {
            setPendingLanguage(it)
        }
        viewModel.translateHistory.observe( viewLifecycleOwner
        ) {
            updateHistory(it)
        }
        binding.edtInput.addTextChangedListener(this)

        binding.edtInput.setOnLongClickListener {
            onInputLongClick(it)
        }
        (activity as TranslateActivity).configTitle?.let {
            binding.edtInput.setText(it)
            val lng1 = args.srcLng ?: sourceLanguage?.code
            val lng2 = args.targetLng ?: targetLanguage?.code
            if (lng1 == null || lng2 == null) {
                return@let
            }
            translateText(binding.edtInput.getText().toString(), lng1, lng2)
        }
        (activity as TranslateActivity).features?.let {
            if (it == TranslateFeatures.VOICE) {
                // Starts listening now if the source language is known; otherwise defers to the
                // first sourceLngState emission.
                if (sourceLanguage != null) startVoiceInput() else voiceStartPending = true
            }
        }
        binding.edtInput.movementMethod = ScrollingMovementMethod()
        binding.statusText.movementMethod = ScrollingMovementMethod()
        highlightSwapButton()
        binding.shareButton.setOnClickListener(this)
        binding.clearButton.setOnClickListener(this)
        binding.copyButton.setOnClickListener(this)
        binding.resultText.setOnClickListener(this)
        binding.pickerLayout.btnSrc.setOnClickListener(this)
        binding.pickerLayout.btnTarget.setOnClickListener(this)
        binding.pickerLayout.btnSwap.setOnClickListener(this)
        binding.toolbarLayout.settingsButton.setOnClickListener(this)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Do nothing
    }

    override fun onDownloadSuccess() {

    }

    /**
     * Empty input shows a toast; while a task is in flight, a second request is refused with a
     * toast instead of starting a parallel translation.
     */
    fun translate(){
            val text = binding.edtInput.text
            if (text == null || text.length == 0) {
                Toast.makeText(activity, StringRes.noText, Toast.LENGTH_SHORT).show()
            } else {
                if (pendingTask == null) {
                    translatePending = true
                    translateText(
                        binding.edtInput.getText().toString(),
                        sourceLanguage!!.code,
                        targetLanguage!!.code
                    )
                } else {
                    Toast.makeText(activity, StringRes.translationInProgress, Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Nothing changes if the fragment or activity is gone. History saves the languages current
     * when the result arrives, and an empty result saves nothing and shows the no-text toast.
     */
    override fun onTranslated(result: String) {
        if (ActivityUtils.isFragmentAlive(this) && ActivityUtils.isActivityAlive(activity)) {
            if (result.isNotEmpty()) {
                val sourceText = binding.edtInput.text.toString()
                val detectedLanguage = sourceLanguage!!.code
                val translatedLanguage = targetLanguage!!.code
                viewModel.saveHistory(
                    TranslateHistory(
                        srcText = sourceText,
                        targetText = result,
                        srcLng = detectedLanguage,
                        targetLng = translatedLanguage,
                        isFav = false
                    )
                )
                expandLanguageLayouts()
                binding.statusText.setText(result)
            } else {
                Toast.makeText(activity, getString(StringRes.noText), Toast.LENGTH_SHORT).show()
            }
            binding.progressBar.visibility = View.GONE
            pendingTask = null
        }
    }

    /**
     * Same cleanup as onTranslationError, so a failed model download also unlocks translate().
     */
    override fun onDownloadFailed() {
        binding.progressBar.visibility = View.GONE
        pendingTask = null
    }

    override fun onDownloadCancelled() {
        // Do nothing
    }

    override fun onTranslationError() {
        binding.progressBar.visibility = View.GONE
        pendingTask = null
    }

    /**
     * When the source area is selected, this reads the input aloud instead of listening. Otherwise
     * it starts recognition in the source language and shows a dialog with partial text. A final
     * result replaces the input and translates it directly, without the pendingTask check in
     * translate().
     */
    fun startVoiceInput() {
        if (binding.laySrc.isSelected) {
            val text = binding.edtInput.text.toString()
            speak(text, sourceLanguage!!.code)
            return
        }
        speechHelper?.start(sourceLanguage!!.code)
        val voiceDialog = VoiceDialog()
        voiceDialog.setVoiceManager(speechHelper)
        speechHelper?.setListener(object : VoiceManager.VoiceResultListener {
            override fun onResult(output: String) {
                voiceDialog.dismiss()
                binding.edtInput.setText(output)

                translateText(
                    binding.edtInput.getText().toString(),
                    sourceLanguage!!.code,
                    targetLanguage!!.code
                )
            }

            override fun onPartialResult(output: String) {
                voiceDialog.showPartialText(output)
            }

            override fun onError(s: String?) {
                Toast.makeText(activity, s, Toast.LENGTH_SHORT).show()
            }
        })


        // The dialog is shown only while attached, though recognition has already started.
        if (activity != null) {
            voiceDialog.show(
                requireActivity().supportFragmentManager, voiceDialog.tag
            )
        }
    }

    /**
     * Dispatches on the clicked view's id. The language buttons open a picker, and swap sends the
     * pair reversed to the view model, whose observers then update both sides. The speak and copy
     * buttons act on the input or the result, and settings navigation waits for runAfterAd.
     */
    override fun onClick(v: View) {
        val id: Int = v.id
        if (id == IdRes.targetLanguage || id == IdRes.nativeLanguage) {
            activity?.let {
                LanguageUpdateDialog(it).showDialog(
                    { country: Language -> this.onLanguageSelected(country) },
                    if (v.id == IdRes.targetLanguage
                    ) LanguageUpdateDialog.LanguageUpdateType.TARGET
                    else LanguageUpdateDialog.LanguageUpdateType.NATIVE
                )
            }
            // Recorded after the dialog opens, before the user picks, so onLanguageSelected sees
            // this id when the choice arrives.
            selectedLanguageId = v.id
        } else if (id == IdRes.swapLanguages) {
            viewModel.translateItemWith(targetLanguage!!, sourceLanguage!!)
        } else if (id == IdRes.speakTarget) {
            speak(binding.statusText.getText().toString(), targetLanguage!!.code)
        } else if (id == IdRes.copySource) {
            copyText(binding.edtInput.getText().toString())
        } else if (id == IdRes.copyTarget) {
            copyText(binding.statusText.getText().toString())
        } else if (id == IdRes.applyDetected) {
            translatePendingItem(pendingLanguage)
        } else if (id == IdRes.openSettings) {
            (activity as TranslateActivity).runAfterAd {
                navigateToSettings()
            }
        }
    }
}
