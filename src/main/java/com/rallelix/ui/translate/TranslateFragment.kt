/*
 * Runs a two-sided voice conversation. Tapping the header or footer row highlights it, starts
 * speech recognition in that side's language and adds a conversation entry with a listening prompt
 * on that side. The recognised text fills that side, then is sent to the translator in the
 * opposite direction, and onTranslated writes the result on the other side. selectedId, set in
 * onClick, tells every callback which side is active. Languages come from the source and target
 * arguments and fall back to the LanguageSettings defaults.
 */
package com.rallelix.ui.translate

import com.rallelix.adapter.ConversationAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.galnedex.util.ITranslator
import com.rallelix.SpeechMainActivity
import com.rallelix.model.Conversation
import commonres.BadgeIds
import commonres.StringIds
import commonres.TranslatorKeys
import app.ui.databinding.ListContentBinding
import app.learning.model.Language
import app.language.LanguageSettings
import speechres.LayoutIds
import speechres.StringRes
import speechres.ViewIds
import utils.ActivityUtils
import app.ui.viewmodel.LanguageViewModel as TranslateViewModel
import app.quiz.badge.VoiceManager

class TranslateFragment : Fragment(LayoutIds.listContent), View.OnClickListener, ITranslator.TranslatorListener {

    // ── View Binding ──────────────────────────────────────────────────────────
    private lateinit var binding: ListContentBinding

    // ── ViewModel (shared with Activity) ─────────────────────────────────────
    private val viewModel: TranslateViewModel by activityViewModels()

    // ── Dependencies ──────────────────────────────────────────────────────────
    private val adapter = ConversationAdapter()
    /**
     * Stays null until onViewCreated creates it, so every use goes through a safe call.
     */
    private var translator: ITranslator? = null
    private lateinit var voiceManager: VoiceManager

    // ── State ─────────────────────────────────────────────────────────────────
    private var sourceLang: Language = LanguageSettings.defaultLanguage
    private var targetLang: Language = LanguageSettings.alternateLanguage

    /**
     * Holds the id of the last tapped row; it is 0 before any tap, which onTranslated treats as
     * the source side.
     */
    private var selectedId = 0

    // ── Translator callbacks ──────────────────────────────────────────────────
    override fun onTranslated(result: String) {
        // The translation goes to the side that was not spoken. After a header tap it fills the
        // target text; after a footer tap, or before any tap, it fills the source text.
        val isSource = selectedId != ViewIds.headerRow
        adapter.updateText(isSource, result)
    }

    override fun onTranslationError() {
        // Skips the toast when the fragment has no activity.
        if (activity == null) return
        Toast.makeText(activity, getString(StringIds.translateError), Toast.LENGTH_SHORT).show()
    }

    override fun onDownloadSuccess() {}
    override fun onDownloadFailed() {}
    override fun onDownloadCancelled() {}

    // ── Click Handler ─────────────────────────────────────────────────────────
    override fun onClick(v: View) {
        // Only the two rows are handled; any other clicked view just shows a not-supported toast.
        if (v.id != ViewIds.headerRow && v.id != ViewIds.footerRow) {
            Toast.makeText(activity, StringRes.notSupported, Toast.LENGTH_SHORT).show()
            return
        }

        // Exactly one row gets its selected background and the other its idle one.
        val sourceBg = if (v.id == ViewIds.headerRow) BadgeIds.headerSelected else BadgeIds.headerIdle
        val targetBg = if (v.id == ViewIds.footerRow) BadgeIds.footerSelected else BadgeIds.footerIdle

        binding.headerRow.setBackgroundResource(sourceBg)
        binding.footerRow.setBackgroundResource(targetBg)
        selectedId = v.id

        val lang = if (v.id == ViewIds.headerRow) sourceLang else targetLang
        voiceManager.start(lang.code)

        // Add a new conversation entry
        val sourceText = if (v.id == ViewIds.headerRow) getString(StringRes.listening) else ""
        val targetText = if (v.id == ViewIds.footerRow) getString(StringRes.listening) else ""

        adapter.add(
            Conversation(
                sourceText,
                targetText,
                getString(sourceLang.nameResId),
                getString(targetLang.nameResId),
                sourceLang.hintResId,
                targetLang.hintResId
            )
        )
        // Scrolls to the entry just added, which is at the last index.
        binding.itemList.smoothScrollToPosition(adapter.conversationList.size - 1)
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle, a missing key or a wrong type leaves the default language in
        // place; targetLang below follows the same rule.
        sourceLang = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getSerializable("source", Language::class.java)
            else @Suppress("DEPRECATION")
            args.getSerializable("source") as? Language
        } ?: sourceLang
        targetLang = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getSerializable("target", Language::class.java)
            else @Suppress("DEPRECATION")
            args.getSerializable("target") as? Language
        } ?: targetLang
    }

    override fun onResume() {
        super.onResume()
        (activity as SpeechMainActivity?)?.onTranslateFragmentResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ListContentBinding.bind(view)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)

        // Setup adapter & translator
        translator = ITranslator.create(view.context, TranslatorKeys.translatorConfig, this)
        binding.itemList.setAdapter(adapter)
        binding.headerRow.setOnClickListener(this)
        binding.footerRow.setOnClickListener(this)

        voiceManager = VoiceManager(activity)
        // Called with empty text and the initial language pair before any speech.
        translator?.prepareTranslation("", sourceLang.code, targetLang.code)

        voiceManager.setListener(object : VoiceManager.VoiceResultListener {

            override fun onPartialResult(output: String) {
                // Partial results update the tapped side live, using the same header-equals-source
                // rule as onResult.
                adapter.updateText(selectedId == ViewIds.headerRow, output)
            }

            override fun onResult(output: String) {
                // Final results are dropped once the fragment is no longer alive, so no binding or
                // translator work runs after that.
                if (!ActivityUtils.isFragmentAlive(this@TranslateFragment)) return

                val isSource = selectedId == ViewIds.headerRow
                // The direction follows the spoken side: a header tap translates source to target,
                // and a footer tap translates target to source.
                val fromCode = (if (isSource) sourceLang else targetLang).code
                val toCode   = (if (isSource) targetLang else sourceLang).code

                adapter.updateText(isSource, output)
                translator?.prepareTranslation(output, fromCode, toCode)
                resetButtons()
            }

            override fun onError(message: String?) {
                // A non-null message is written to both sides; in every case both rows go back to
                // their idle backgrounds.
                if (message != null) adapter.updateTextWithoutCase(message, message)
                resetButtons()
            }

            private fun resetButtons() {
                binding.headerRow.setBackgroundResource(BadgeIds.headerIdle)
                binding.footerRow.setBackgroundResource(BadgeIds.footerIdle)
            }
        })
    }
}
