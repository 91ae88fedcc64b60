/*
 * A bottom-sheet dialog that translates a passage of text from a book. It reads the text, title
 * and author from its navigation arguments and shows the input text. It then asks its own
 * fragment-scoped ReaderViewModel to translate. Each emitted translation state is rendered: a
 * message and a loading animation until success, then the translated result with the animation
 * hidden.
 */
package com.talritra.ui.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import app.bookreader.AppThemes
import app.reader2.ReaderViewModel
import app.translation.TranslationArgs
import app.ui.binding3.FragmentTranslationBinding
import app.ui.binding3.inputText
import app.ui.binding3.resultText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest

class TranslationDialog : BottomSheetDialogFragment() {
    private var _binding: FragmentTranslationBinding? = null
    private val binding: FragmentTranslationBinding get() = _binding!!
    /**
     * viewModels() scopes this view model to the dialog itself, not to the activity, so its
     * translation state is not shared with other screens.
     */
    private val viewModel: ReaderViewModel by viewModels()
    private val args = NavArgsLazy(TranslationArgs::class) {
        checkNotNull(arguments) { "Fragment $this has null arguments" }
    }

    override fun getTheme(): Int = AppThemes.BOTTOM_SHEET

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTranslationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets a long translation scroll inside its text view.
        binding.resultText.movementMethod = ScrollingMovementMethod()
        binding.inputText.text = args.value.text
        with(viewModel) {
            translate(
                args.value.text,
                args.value.title,
                args.value.author
            )
            // The collector starts once the fragment is created. collectLatest drops the handling
            // of an older state when a newer one arrives.
            lifecycleScope.launchWhenCreated {
                translateState.collectLatest {
                    // The loading animation stays visible until a translation succeeds.
                    val visible = it !is ReaderViewModel.TranslateState.TranslateSuccess
                    // Until success the state's message is shown; on success, the translated
                    // result.
                    binding.resultText.text = if (visible) {
                        // Each state that is not a success carries a string resource id in code,
                        // which is resolved to text here.
                        getString(it.code)
                    } else {
                        (it as ReaderViewModel.TranslateState.TranslateSuccess).result
                    }
                    binding.loadingAnim.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
