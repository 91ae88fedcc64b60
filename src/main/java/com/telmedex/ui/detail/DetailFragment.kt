/*
 * Shows one idiom, read from the "idiom" argument, through a data-bound layout backed by
 * DetailViewModel. The favorite icon flips the flag on the idiom in place and saves it through the
 * view model. The share icon opens EditDialog, whose result returns through onDismiss. The speaker
 * icon opens LngDialog, and when that dialog closes the subtitle is rewritten for the last
 * language the view model reported. The companion extensions choose a meaning for a language code
 * and fall back to the "en" entry of meaningMap.
 */
package com.telmedex.ui.detail

import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.idioms.binding.FragmentDetailBinding
import app.learning.model.Language
import com.galnedex.db.idioms.Idioms
import com.telmedex.alert.edit.EditDialog
import com.telmedex.alert.lang.LngDialog
import com.telmedex.ui.BaseFragment
import com.rengwuxian.materialedittext.MaterialEditText
import design.BadgeIds
import resources.R

class DetailFragment : BaseFragment(), EditDialog.DismissListener {

    private var idiom: Idioms? = null
    private var language: Language? = null

    private lateinit var viewModel: DetailViewModel
    private var binding: FragmentDetailBinding? = null

    companion object {

        @JvmStatic
        fun TextView.setMeaningText(idiom: Idioms?, languageCode: String?) {
            idiom?.let { data ->
                val value = data.idiomExamples[languageCode]
                    ?: data.meaningMap["en"]
                text = value
            }
        }

        @JvmStatic
        fun MaterialEditText.setMeaningEditText(idiom: Idioms?, languageCode: String?) {
            idiom?.let { data ->
                val value = data.idiomExamples[languageCode]
                    ?: data.meaningMap["en"]
                setText(value)
            }
        }

        /**
         * Unlike setMeaningText, both lookups use meaningMap; for example, a missing "fr" entry
         * falls back to meaningMap["en"].
         */
        @JvmStatic
        fun TextView.setMeaningTextByMap(idiom: Idioms?, languageCode: String?) {
            idiom?.let { item ->
                val value = item.meaningMap[languageCode] ?: item.meaningMap["en"]
                text = value
            }
        }
    }

    private fun requireBinding(): FragmentDetailBinding = binding!!

    private fun setLanguage(value: Language?) {
        // Null emissions are ignored, so the last non-null language is kept.
        if (value == null) return
        language = value
    }

    private fun onFavoriteClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // A null idiom counts as not favorite, so the flag flips from false to true and the filled
        // badge is shown.
        val wasFavorite = idiom?.idiomIsFav ?: false
        val favorite = !wasFavorite
        idiom?.idiomIsFav = favorite
        val icon = if (favorite) BadgeIds.favoriteFilled else BadgeIds.favoriteBorder
        requireBinding().imageFavorite.setImageResource(icon)
        viewModel.update(idiom)
    }

    private fun onEditClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val dialog = EditDialog.newInstance(idiom)
        dialog.setDismissListener(this)
        activity?.let { host ->
            dialog.show(host.supportFragmentManager, dialog.tag)
        }
    }

    private fun onLanguageClick(@Suppress("UNUSED_PARAMETER") view: View) {
        activity?.let { host ->
            val dialog = LngDialog.newInstance()
            dialog.setDismissListener(object : LngDialog.DismissListener {
                override fun onDismissed() {
                    // Uses the language cached by setLanguage rather than anything from the
                    // dialog; with no idiom or language yet, the subtitle stays as it is.
                    idiom?.let { data ->
                        language?.let { lang ->
                            requireBinding().subtitleText.text =
                                data.meaningMap[lang.code] ?: data.meaningMap["en"]
                        }
                    }
                }
            })
            dialog.show(host.supportFragmentManager, dialog.tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From TIRAMISU on, the typed getSerializable overload is used. Older releases use a safe
        // cast, so a value of the wrong type becomes null.
        idiom = when {
            arguments == null -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                requireArguments().getSerializable("idiom", Idioms::class.java)
            }
            else -> requireArguments().getSerializable("idiom") as? Idioms
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same view model survives view recreation, and setIdiom
        // runs again for each new view.
        viewModel = ViewModelProvider(this)[DetailViewModel::class.java]
        viewModel.setIdiom(idiom)
        binding = FragmentDetailBinding.inflate(inflater, container, false)
        // Layout expressions read the viewModel, so it must be set before the root is returned.
        requireBinding().setViewModel(viewModel)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding follows the idiom and language LiveData only with a lifecycle owner.
        requireBinding().lifecycleOwner = viewLifecycleOwner
        requireBinding().imageFavorite.setOnClickListener { v -> onFavoriteClick(v) }
        viewModel.languageLiveData.observe(viewLifecycleOwner) { lang -> setLanguage(lang) }
        requireBinding().imageShare.setOnClickListener { v -> onEditClick(v) }
        requireBinding().imageSpeaker.setOnClickListener { v -> onLanguageClick(v) }

        requireBinding().titleText.movementMethod = ScrollingMovementMethod()

        val subtitle: TextView = requireBinding().subtitleText
        subtitle.movementMethod = ScrollingMovementMethod()

        val detail: TextView = requireBinding().detailText
        detail.movementMethod = ScrollingMovementMethod()
    }

    /**
     * The idiom from EditDialog, possibly null, goes only to the view model; the idiom field read
     * by the favorite and edit handlers keeps the argument copy.
     */
    override fun onDismiss(updated: Idioms?) = viewModel.setIdiom(updated)

    override fun onNavigationClick() = navigateTo(R.id.idiomList)
}
