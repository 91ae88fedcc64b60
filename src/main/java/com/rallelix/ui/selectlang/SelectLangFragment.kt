/*
 * Lets the user pick a native (source) and target language, swap them, and move on to the next
 * screen with both. Two panels open a language dialog, and each choice is written to
 * WorkStateSettings inside a coroutine. The view model's source and target values are observed and
 * cached in fields. The swap and next-screen clicks read those cached fields.
 */
package com.rallelix.ui.selectlang

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnedex.dialogs.BaseDialog
import com.galnedex.dialogs.language_update.LanguageUpdateDialog
import com.rallelix.SpeechMainActivity
import app.ui.databinding.PanelListBinding
import extensions.navigateSafely
import extensions.rotateView
import kotlinx.coroutines.launch
import app.learning.model.Language
import app.language.WorkStateSettings
import uk.co.peldaria.audiobook.ebooks.R

class SelectLangFragment : Fragment(R.layout.panel_list) {

    /**
     * Set in onViewCreated, which runs before onResume reads binding.topBar.
     */
    private lateinit var binding: PanelListBinding

    private val viewModel: SelectLangViewModel by viewModels()

    /**
     * Holds the latest value observed from the view model; it stays null until the first emission,
     * and while either language is null the swap and next-screen clicks do nothing.
     */
    private var source: Language? = null

    private var target: Language? = null


    /**
     * The activity is cast to a nullable SpeechMainActivity, so a detached fragment skips both
     * calls.
     */
    override fun onResume() {
        super.onResume()
        (activity as SpeechMainActivity?)?.updateScreen()
        (activity as SpeechMainActivity?)?.attachTopLayout(binding.topBar)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PanelListBinding.bind(view)
        val settings = WorkStateSettings.getOrCreate(view.context)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The dialog passes the chosen language as it, and it is saved as the source language in a
        // coroutine on the fragment's lifecycleScope.
        binding.panelTwo.setOnClickListener {
            LanguageUpdateDialog(requireActivity())
                .showDialog({
                    lifecycleScope.launch {
                        settings.updateSrcLng(it)


                    }
                }, LanguageUpdateDialog.LanguageUpdateType.NATIVE, object : BaseDialog.OnDismissListener<Boolean> {
                    override fun onDismissed(isLanguageChanged: Boolean) {
                        // Nothing to do when the dialog closes
                    }
                })
        }
        // Same flow as the native panel but saves the target language, and no dismiss listener is
        // passed.
        binding.panelThree.setOnClickListener {
            LanguageUpdateDialog(requireActivity())
                .showDialog({
                    lifecycleScope.launch {
                        settings.updateTargetLng(it)


                    }
                }, LanguageUpdateDialog.LanguageUpdateType.TARGET)
        }


        viewModel.sourceLanguage.observe(viewLifecycleOwner) {
            source = it
        }
        viewModel.targetLanguage.observe(viewLifecycleOwner) {
            target = it
        }
        // Opens the next screen with both chosen languages, only from this destination
        binding.menuIcon.setOnClickListener {
            if (source != null && target != null) {
                navigateSafely(R.id.selectLangFragment) {
                    findNavController().navigate(
                        R.id.action_selectLangFragment_next,
                        bundleOf("source" to source, "target" to target)
                    )
                }
            }
        }
        // Swaps source and target and turns the swap icon back and forth
        var isExpanded = false
        // isExpanded starts false, so the first swap rotates the icon by 180 and the next by -180.
        binding.panelOne.setOnClickListener {
                    if (source == null || target == null) return@setOnClickListener
                    viewModel.swapLanguages(source!!, target!!)
                    isExpanded = !isExpanded
                    rotateView(it!!, if (isExpanded) 180f else -180f)
                }
    }
}
