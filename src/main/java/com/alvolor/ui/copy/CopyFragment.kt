/*
 * Shows a looping video behind a language picker that has source, target and swap buttons.
 * Clicking either language button opens a LanguageUpdateDialog, and the chosen Language is stored
 * in one of two fields before both are pushed to CopyViewModel. LiveData observers registered in
 * onViewCreated feed the view model's values back into the picker's labels, flags and fields. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.alvolor.ui.copy

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import res.IdRes
import res.RawResources
import com.galnedex.dialogs.language_update.LanguageUpdateDialog
import com.alvolor.ui.BaseFragment
import app.binding.PickerVideoBinding
import app.learning.model.Language

public final class CopyFragment : BaseFragment(), View.OnClickListener {
    private var _binding: PickerVideoBinding? = null

    private val binding: PickerVideoBinding
        get() = _binding!!

    private val viewModel: CopyViewModel by viewModels()

    /**
     * Id of the language button that last opened the dialog; onCountrySelected reads it to decide
     * which side a pick belongs to.
     */
    private var clickedViewId: Int = 0

    private var sourceCountry: Language? = null

    private var targetCountry: Language? = null

    /**
     * A null value is ignored, so the field and the shown name and flag keep their previous state.
     */
    private fun updateSourceCountry(country: Language?) {
        if (country != null) {
            this.sourceCountry = country
            binding.pickerBinding.srcLng.setText(country.nameResId)
        }
        if (country != null) {
            binding.pickerBinding.srcFlag.setImageResource(country.hintResId)
        }
    }

    private fun updateTargetCountry(country: Language?) {
        if (country != null) {
            this.targetCountry = country
            binding.pickerBinding.targetLng.setText(country.nameResId)
        }
        if (country != null) {
            binding.pickerBinding.targetFlag.setImageResource(country.hintResId)
        }
    }

    override fun onClick(v: View) {
        val activity = activity
        if (activity != null) {
            // Ids other than the two language buttons fall through to the swap check, and any
            // other id is ignored.
            if ((v.id != IdRes.sourceLanguageButton) && (v.id != IdRes.targetLanguageButton)) {
                if (v.id == IdRes.swapButton) {
                    // Passing target first and source second asks the view model to swap the pair;
                    // the observers then update both fields.
                    viewModel.setLanguages(targetCountry, sourceCountry)
                }
            } else {
                LanguageUpdateDialog(activity).showDialog(
                    { country ->
                        onCountrySelected(country)
                    },
                    if (v.id == IdRes.sourceLanguageButton) {
                        LanguageUpdateDialog.LanguageUpdateType.NATIVE
                    } else {
                        LanguageUpdateDialog.LanguageUpdateType.TARGET
                    }
                )
                this.clickedViewId = v.id
            }
        }
    }

    private fun onCountrySelected(country: Language) {
        // Any id other than the target button, including the initial 0, is treated as the source
        // side.
        if (this.clickedViewId == IdRes.targetLanguageButton) {
            this.targetCountry = country
        } else {
            this.sourceCountry = country
        }
        // Both values are sent to the view model, even the unchanged one, and the UI is refreshed
        // through the observers.
        this.viewModel.setLanguages(sourceCountry, targetCountry)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        _binding = PickerVideoBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view hierarchy is not held after destruction; the binding getter then
        // throws until the next onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The URI points at a raw resource in this app's package and is rebuilt on every resume.
        binding.videoView.setVideoURI(
            Uri
                .parse(
                    ("android.resource://" + getActivity()?.getPackageName()) + '/' + RawResources.video,
                ),
        )
        binding.videoView.start()
        // Loop the video
        binding.videoView.setOnCompletionListener {
            binding.videoView.start()
        }
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)
        // Observing with the view lifecycle owner stops updates once the view is destroyed, before
        // the binding is nulled.
        this.viewModel.sourceLanguage().observe(
            this.getViewLifecycleOwner(),
            { it ->
                updateSourceCountry(it)
            },
        )
        this.viewModel.targetLanguage().observe(
            this.getViewLifecycleOwner(),
            { it ->
                updateTargetCountry(it)
            },
        )
        binding.pickerBinding.btnSrc.setOnClickListener(this)
        binding.pickerBinding.btnTarget.setOnClickListener(this)
        binding.pickerBinding.btnSwap.setOnClickListener(this)
    }
}
