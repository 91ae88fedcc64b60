/*
 * Lets the user pick a language from a list of countries and reports the choice to the view model
 * shared with the host activity. show puts two values into the fragment arguments, and
 * onViewCreated reads them back. One of them decides whether the pick goes to the first or the
 * second language slot, and the other tells the adapter which language is current. The dialog
 * closes as soon as an item is chosen.
 */
package com.rallelix.ui.selectlang

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.language.WorkStateSettings as LanguageStore
import com.rallelix.databinding.SpeechSelectLangDialogBinding as SelectLangBinding
import countrydata.CountryRepository
import decoration.SpacingDecoration as DividerItemDecoration
import res.DrawableRes
import res.StyleRes

class SelectLangDialog : DialogFragment() {

    companion object {
        /**
         * The values travel in the arguments bundle rather than in fields, so they survive when
         * the fragment is recreated.
         */
        fun show(activity: FragmentActivity, isFirstLangSelected: Boolean, currentLang: String) {
            val dialog = SelectLangDialog()
            dialog.arguments = bundleOf(
                keyFirstLangSelected to isFirstLangSelected,
                keyCurrentLang to currentLang
            )
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }

        /**
         * Both keys are used to write the arguments in show and to read them in onViewCreated, so
         * they must stay the same.
         */
        private var keyFirstLangSelected = "is_first_lang_selected"
        private var keyCurrentLang = "current_lng"
    }

    private var binding: SelectLangBinding? = null
    private val requireBinding get() = binding!!
    /**
     * The view model is scoped to the activity, so the activity and this dialog share the same
     * instance and the selection reaches the activity.
     */
    private val viewModel by activityViewModels<SelectLangViewModel>()

    private var languageStore: LanguageStore? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectLangBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give null, and because the later check is "== true", null falls
        // through to the second language.
        val isFirstLangSelected = arguments?.getBoolean(keyFirstLangSelected)
        // "es" is used only when the bundle lacks the key.
        val currentLng = arguments?.getString(keyCurrentLang, "es")

        context?.run {
            languageStore = LanguageStore(this)
            val adapter = SelectLangAdapter(this, currentLng!!) {
                if (isFirstLangSelected == true) {
                    viewModel.setFirstLanguage(it)
                } else {
                    viewModel.setSecondLanguage(it)
                }
                // Qualified because inside run the receiver is the Context. Allowing state loss
                // avoids an exception if the activity has already saved its state.
                this@SelectLangDialog.dismissAllowingStateLoss()
            }
            adapter.submitList(CountryRepository.getCountries())
            requireBinding.rvLanguages.adapter = adapter
            requireBinding.rvLanguages.addItemDecoration(DividerItemDecoration(Color.LTGRAY, 1))
        }

        dialog?.window?.setBackgroundDrawableResource(DrawableRes.speech_bg_language)

        // Applies the custom enter and exit animations through the window attributes.
        dialog?.window?.attributes?.windowAnimations = StyleRes.SpeechDialogAnimation
    }
}
