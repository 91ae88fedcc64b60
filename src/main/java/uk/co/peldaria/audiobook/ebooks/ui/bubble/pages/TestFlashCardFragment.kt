/*
 * Shows a two-card flash-card quiz. The question is the first phrase's meaning in the question
 * language. The top card holds that same phrase's answer-language meaning and the bottom card
 * holds the second phrase's, so a tap on the top card counts as correct. A tap locks both cards,
 * tints them and shows the result in the hint row. A second later the page is completed through
 * the view model.
 */
package uk.co.peldaria.audiobook.ebooks.ui.bubble.pages

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.galnedex.db.common.data.LanguagePhrase
import databinding.FlashCardBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.learning.model.Language
import res.ColorIds
import res.Ids
import res.LayoutIds
import res.TextIds

class TestFlashCardFragment : BaseBubbleFragment<FlashCardBinding>(
    layoutRes = LayoutIds.flashCard
), View.OnClickListener {

    companion object {
        fun newInstance(position: Int, eventName: String): TestFlashCardFragment =
            TestFlashCardFragment().apply {
                arguments = bundleOf(
                    "position" to position,
                    "eventName" to eventName
                )
            }
    }

    /**
     * Holds at most the first two phrases of the latest emission; with a single phrase, both cards
     * show the same meaning.
     */
    private val phrases = mutableListOf<LanguagePhrase>()

    /**
     * Fades the card from the neutral color to the given color over 200 ms by passing each
     * interpolated ARGB value to its background.
     */
    private fun animateCardColor(view: CardView, colorRes: Int) {
        val startColor = ContextCompat.getColor(view.context, ColorIds.neutralColor)
        val endColor = ContextCompat.getColor(view.context, colorRes)

        ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
            duration = 200
            addUpdateListener { animator ->
                view.setCardBackgroundColor(animator.animatedValue as Int)
            }
            start()
        }
    }

    private fun showPhrases(data: Triple<List<LanguagePhrase>, Language, Language>) {
        phrases.clear()
        phrases += data.first.take(2)

        val questLang = data.second
        val answerLang = data.third

        val topMeaning = phrases.firstOrNull() ?: return
        val bottomMeaning = phrases.lastOrNull() ?: return

        binding.topMeaning.setText(topMeaning.meanings[answerLang.code])
        binding.questionText.setText(topMeaning.meanings[questLang.code])
        binding.bottomMeaning.setText(bottomMeaning.meanings[answerLang.code])
        binding.hintRow.hintText.setText(TextIds.tapToReveal)
    }

    override fun onClick(v: View) {
        val isCorrect = v.id == Ids.btnTop
        val resultText = if (isCorrect) TextIds.correct else TextIds.wrong

        // Disabled cards no longer deliver clicks, so only the first answer counts and the page is
        // completed once.
        binding.btnTop.isEnabled = false
        binding.btnBottom.isEnabled = false

        // Each card takes its own fixed color, whichever one was tapped.
        animateCardColor(binding.btnTop,ColorIds.topButtonColor)
        animateCardColor(binding.btnBottom,ColorIds.bottomButtonColor)

        binding.hintRow.hintText.setText(resultText)

        lifecycleScope.launch {
            delay(1_000)
            viewModel.completePage(position)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.phraseData().observe(viewLifecycleOwner){
            showPhrases(it)

        }

        binding.btnTop.setOnClickListener(this)
        binding.btnBottom.setOnClickListener(this)
    }
}
