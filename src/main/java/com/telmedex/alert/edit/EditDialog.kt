/*
 * Shows a dialog that edits the idiom passed to newInstance or, when none is given, builds a new
 * one from three text fields. onCreate reads the serializable argument and selects it in the view
 * model, and onViewCreated binds the layout to this dialog and that view model. The language the
 * view model reports decides the key that saveIdiom stores the meaning under. saveIdiom then adds
 * or updates through the view model, passes the result to the dismiss listener and closes the
 * dialog.
 */
package com.telmedex.alert.edit

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.fragment.app.viewModels
import com.galnedex.db.idioms.Idioms
import com.telmedex.alert.BaseDialog
import com.rengwuxian.materialedittext.MaterialEditText
import app.idioms.binding.DialogEditBinding
import app.learning.model.KnownStatus
import app.learning.model.Language
import app.learning.model.PartOfSpeech
import app.idiom.ui.IdiomViewModel

class EditDialog: BaseDialog() {

    private var binding: DialogEditBinding? = null
    private var idiom: Idioms? = null
    private val viewModel by viewModels<IdiomViewModel>()

    interface DismissListener {
        fun onDismiss(idiom: Idioms?)
    }

    private var dismissListener: DismissListener? = null

    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val dialogBinding: DialogEditBinding
        get() = binding!!

    private var language: Language? = null

    /**
     * A null value is ignored, so the last non-null language stays in effect.
     */
    private fun applyLanguage(language: Language?) {
        if (language == null) return
        this.language = language
    }

    companion object {

        /**
         * Lets the layout fill an edit field with the idiom's "en" meaning. It shows an empty
         * string when the idiom, its meaning map or that entry is missing.
         */
        @BindingAdapter("editText")
        @JvmStatic
        fun MaterialEditText.setEnglishText(idiom: Idioms?) {
            setText(idiom?.meaningMap?.get("en") ?: "")
        }

        fun newInstance(idiom: Idioms? = null): EditDialog {
            return EditDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("idiom", idiom)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            idiom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getSerializable("idiom", Idioms::class.java)
            else
                (getSerializable("idiom") as? Idioms?)
            // Skipped when there are no arguments, so in that case no idiom is selected in the
            // view model.
            viewModel.selectIdiom(idiom)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEditBinding.inflate(inflater, container, false)
        return dialogBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogBinding.run {
            lifecycleOwner = this@EditDialog
            setDialog(this@EditDialog)
            setViewModel(viewModel)
        }

        viewModel.language.observe(viewLifecycleOwner) {
            applyLanguage(it)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun saveIdiom() {
        val word = dialogBinding.wordEdit.text.toString()
        val meaning = dialogBinding.meaningEdit.text.toString()
        val title = dialogBinding.titleEdit.text.toString()
        // Until a language has been observed, the meaning is stored under "en". The title always
        // goes under "en" in the examples map.
        val l = language?.code ?: "en"
        idiom?.idiom = word
        // When idiom is null, the safe calls above and below do nothing, so x is a fresh map
        // holding only "en" to title, and it is reused for the new idiom. For example, a null
        // idiom with no language gives a new idiom whose meaning map is {"en": meaning}.
        val x = idiom?.idiomExamples ?: HashMap()
        x["en"] = title
        idiom?.idiomExamples = x
        idiom?.meaningMap?.put(l, meaning)

        if(idiom == null) {
            idiom = Idioms(
                word,
                hashMapOf(l to meaning),
                idiomExamples = idiom?.idiomExamples ?: x,
                // addIdiom stores it at the user's lesson level.
                idiomLevel = "",
                idiomCategory = "",
                idiomPartOfSpeech = idiom?.idiomPartOfSpeech ?: PartOfSpeech.unknown,
                idiomKnownStatus = KnownStatus.LEARNING)
            idiom?.let {
                viewModel.addIdiom(it)
            }
        } else {
            viewModel.updateIdiom(idiom)
        }
        // The listener receives the updated or newly built idiom before the dialog closes.
        // Dismissing with state loss avoids the exception thrown when the state has already been
        // saved.
        dismissListener?.onDismiss(idiom)
        dismissAllowingStateLoss()
    }
}
