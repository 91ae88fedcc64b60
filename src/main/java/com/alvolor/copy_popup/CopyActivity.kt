/*
 * Shows a popup that translates text handed to this activity, either selected text from the system
 * text-processing action or a copied-text extra. onCreate reads the text, creates the translator
 * with this activity as its listener, starts the translation and loads the stored source and
 * target languages. Results come back through the TranslatorListener callbacks, which update the
 * views and save each non-empty result to the history repository. The language pair lives in two
 * nullable fields that fall back to the store until loaded, and the swap icon exchanges them.
 */
package com.alvolor.copy_popup

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.galnedex.util.ITranslator
import com.alvolor.repo.TranslateHistory
import com.alvolor.repo.TranslateHistoryRepository
import app.binding.CopyPopupBinding
import app.language.WorkStateSettings as LanguageStore
import engine.TranslatorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import app.learning.model.Language
import uk.co.peldaria.audiobook.ebooks.R

class CopyActivity : Activity(), ITranslator.TranslatorListener {

    companion object

    private lateinit var binding: CopyPopupBinding
    /**
     * Set once in onCreate; every call goes through ?. so a call made before then does nothing.
     */
    private var translator: ITranslator? = null // Có thể null tạm

    private lateinit var repo: TranslateHistoryRepository
    private lateinit var store: LanguageStore
    /**
     * Null until the coroutine in onCreate loads them from the store; swapping changes only these
     * fields, not the stored values.
     */
    private var sourceLang: Language? = null
    private var targetLang: Language? = null

    private fun toggleResult(view: View) {
        if (binding.expandableText.isExpanded()) {
            binding.expandableText.collapse()
        } else {
            binding.expandableText.expand()
        }
    }

    /**
     * Both languages must already be set by onCreate's coroutine, since the !! reads throw
     * otherwise; the views are refilled crosswise before the fields are exchanged, and no new
     * translation is started.
     */
    private fun onSwapClicked(view: View) {
        CoroutineScope(Dispatchers.Main).launch {
            val tempSource = sourceLang
            val tempTarget = targetLang

            binding.leftIcon.setImageResource(targetLang!!.hintResId)
            binding.titleText.setText(targetLang!!.nameResId)

            binding.rightIcon.setImageResource(sourceLang!!.hintResId)
            binding.messageText.setText(sourceLang!!.nameResId)
            sourceLang = tempTarget
            targetLang = tempSource
        }
    }

    private fun translateText(inputText: String?) {
        if (inputText.isNullOrEmpty() || inputText == "") {
            return
        }
        // Blocks the calling thread until each flow yields its first value, which is needed on the
        // first call from onCreate because the language fields are still null then.
        runBlocking {
            val source = sourceLang ?: store.sourceFlow.first()
            val target = targetLang ?: store.targetFlow.first()
            translator?.prepareTranslation(inputText, source.code, target.code)
            // With false the progress bar shows and the action button hides until a translator
            // callback passes true.
            showLoading(false)
        }
    }


    /**
     * Passing true hides the progress bar and shows the action button; passing false does the
     * reverse.
     */
    private fun showLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.actionButton.visibility = if (!isLoading) View.GONE else View.VISIBLE
    }

    override fun onDownloadSuccess() {
    }

    override fun onTranslated(result: String) {
        showLoading(true)

        binding.expandableText.setText(result)

        // Both tests are equivalent, so this only skips saving an empty result.
        if (result.isNotEmpty() || result != "") {
            // Read at callback time, so the history stores whatever the edit field holds now.
            val textInput = binding.editText.text.toString()
            CoroutineScope(Dispatchers.Main).launch {
                val s = sourceLang ?: store.sourceFlow.first()
                val t = targetLang ?: store.targetFlow.first()
                val history = TranslateHistory(
                    srcText = textInput,
                    targetText = result,
                    srcLng = s.code,
                    targetLng = t.code,
                    isFav = false
                )
                repo.save(history)
            }
        }
    }

    override fun onDownloadFailed() {
        showLoading(true)
    }

    override fun onDownloadCancelled() {
    }

    override fun onTranslationError() {
        showLoading(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.copy_popup)
        repo = TranslateHistoryRepository(application)
        store = LanguageStore.getInstance(application)
        binding.setActivity(this)

        val action = intent?.action
        // Text-processing intents carry the selection in EXTRA_PROCESS_TEXT; any other intent is
        // read from the "txt_copied" extra, which may be null.
        val txt = if (action != null && action == Intent.ACTION_PROCESS_TEXT) {
            intent?.getStringExtra(Intent.EXTRA_PROCESS_TEXT)
        } else {
            intent.getStringExtra("txt_copied")
        }

        // Must run before translateText, or the translator is still null and the first translation
        // is silently skipped.
        translator = ITranslator.create(this, TranslatorType.DEFAULT, this)

        binding.editText.setText(txt)
        binding.expandableText.setOnClickListener(::toggleResult)
        binding.iconView.setOnClickListener(::onSwapClicked)

        // Runs before the coroutine below assigns the language fields, so translateText reads the
        // store itself.
        translateText(txt)

        CoroutineScope(Dispatchers.Main).launch {
            val source = store.sourceFlow.first()
            val target = store.targetFlow.first()
            sourceLang = source
            targetLang = target
            binding.leftIcon.setImageResource(source.hintResId)
            binding.titleText.setText(source.nameResId)
            binding.rightIcon.setImageResource(target.hintResId)
            binding.messageText.setText(target.nameResId)
        }
    }

    override fun onStart() {
        super.onStart()
        // A transparent background lets the popup appear over the app underneath.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun restartApp() {
        // Uses this package's own launch intent, then finishes the popup.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        startActivity(intent)
        finish()
    }

    fun retranslate() {
        // Translates the edit field's current contents, including any user edits.
        val input = binding.editText.text.toString()
        translateText(input)
    }
}
