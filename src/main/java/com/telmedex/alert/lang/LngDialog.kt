/*
 * Shows a dialog that lists languages, seeded by the latest value of repository.targetFlow, and
 * remembers the entry the user taps. The reset button passes that pick to LanguageResetDialog. A
 * confirmed result from there is written through settings on an IO coroutine. Close only
 * dismisses. binding exists only between onCreateView and onDestroyView, and every dismissal
 * notifies the registered DismissListener so callers can refresh their own views.
 */
package com.telmedex.alert.lang

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.idioms.CountryAdapter
import databinding.DialogLanguageBinding
import app.language.WorkStateSettings
import app.learning.model.Language
import com.galnedex.dialogs.BaseDialog.OnDismissListener
import com.galnedex.dialogs.language_update.LanguageResetDialog
import com.telmedex.alert.BaseDialog
import data.sync.DataSyncRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ActivityUtils

class LngDialog : BaseDialog(), CountryAdapter.OnCountrySelectedListener {

    interface DismissListener {

        fun onDismissed()
    }

    /**
     * Created on first access through requireContext(), which throws before attach; onAttach reads
     * both lazy properties so that first access happens while a context exists.
     */
    private val repository: WorkStateSettings by lazy { createRepository() }
    private val settings: DataSyncRepository by lazy { createSettings() }
    
    /**
     * Stays null until onCountrySelected fires; while it is null, reset just dismisses.
     */
    private var selectedLanguage: Language? = null
    private var binding: DialogLanguageBinding? = null
    private var dismissListener: DismissListener? = null

    companion object {

        fun newInstance(): LngDialog = LngDialog()
    }

    private fun createRepository(): WorkStateSettings =
        WorkStateSettings.getOrCreate(requireContext())

    private fun createSettings(): DataSyncRepository =
        DataSyncRepository.getInstance(requireContext())

    private fun requireBinding(): DialogLanguageBinding = binding!!

    /**
     * A null language returns early and leaves any existing list in place. Each non-null emission
     * builds a fresh adapter with this dialog as listener.
     */
    private fun bindLanguages(current: Language?) {
        when (current == null) {
            true -> return
            false -> Unit
        }
        val adapter = CountryAdapter(current)
        adapter.setListener(this)
        requireBinding().rvCountries.adapter = adapter
    }

    override fun onCountrySelected(language: Language) {
        selectedLanguage = language
    }

    private fun applyLanguage(scope: CoroutineScope, updated: Language?) {
        // Runs off the main thread inside the given scope, the host activity's, so the coroutine
        // outlives this dialog.
        scope.launch(Dispatchers.IO) {
            settings.updateLanguage(language = updated)
        }
    }

    /**
     * Returns early when the context is gone. Otherwise it shows the reset dialog if a language
     * was picked, then always dismisses, so this dialog closes as the reset dialog opens.
     */
    private fun onResetClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val valid = ActivityUtils.isContextAlive(context)
        if (!valid) return

        selectedLanguage?.let { current ->
            val hostScope = activity?.lifecycleScope ?: lifecycleScope
            LanguageResetDialog.show(
                activity,
                current,
                OnDismissListener { result ->
                    // Cancel passes null, which changes nothing (as in LanguageUpdateDialog).
                    (result as? Language)?.let { applyLanguage(hostScope, it) }
                }
            )
        }
        dismiss()
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        repository
        settings
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLanguageBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs on every dismissal (reset, close or back), after the base handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so collection stops when the view is destroyed.
        val languageLiveData: LiveData<Language?> =
            repository.targetFlow.asLiveData()

        languageLiveData.observe(viewLifecycleOwner) { lang ->
            bindLanguages(lang)
        }

        requireBinding().btnReset.setOnClickListener { v -> onResetClick(v) }
        requireBinding().btnClose.setOnClickListener { v -> onCloseClick(v) }

        val context = requireBinding().rvCountries.context
        // The cast requires the layout to give rvCountries a LinearLayoutManager, and the divider
        // follows its orientation.
        val layoutManager = requireBinding().rvCountries.layoutManager as LinearLayoutManager
        val orientation = layoutManager.orientation
        val decoration = DividerItemDecoration(context, orientation)
        requireBinding().rvCountries.addItemDecoration(decoration)
    }
}
