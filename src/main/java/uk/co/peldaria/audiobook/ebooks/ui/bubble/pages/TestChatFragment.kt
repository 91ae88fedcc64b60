/*
 * Runs a quiz page in the bubble flow: a mascot animation plays first, then a chat list shows one
 * four-choice question built from the view model's phrase data. Picking an answer shows feedback
 * and completes the page a second later. onShown shows the mascot and hides the list, and
 * onAnimationEnd swaps them back. A tap on the mascot cancels its animation. Each phrase-data
 * emission replaces the adapter's content, and the adapter's answer callback drives showFeedback.
 */
package uk.co.peldaria.audiobook.ebooks.ui.bubble.pages

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.chat.ChatAdapter
import com.chat.ScreenState
import com.galnedex.db.common.data.LanguagePhrase
import common.StringIds
import databinding.TestChatBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.learning.model.Language
import res.LayoutIds
import res.TextIds

class TestChatFragment : BaseBubbleFragment<TestChatBinding>(
    layoutRes = LayoutIds.testChat
), Animator.AnimatorListener {

    companion object {
        fun newInstance(position: Int, eventName: String): TestChatFragment =
            TestChatFragment().apply {
                arguments = bundleOf(
                    "position" to position,
                    "eventName" to eventName
                )
            }
    }

    /**
     * Swaps the bubble title to the correct or wrong text and makes the mascot visible, then waits
     * one second so the feedback can be read before the page is completed. The coroutine is tied
     * to the fragment's lifecycle, so it is dropped if the fragment is destroyed first.
     */
    private fun showFeedback(isCorrect: Boolean) {
        val text =  if (isCorrect) TextIds.correct else TextIds.wrong
        binding.bubble.title.setText(text)
        binding.layMascot.visibility = View.VISIBLE

        lifecycleScope.launch {
            delay(1_000)
            viewModel.completePage(position)
        }
    }

    /**
     * Builds one question from the phrase list. An empty list leaves the adapter untouched.
     * Otherwise at least four phrases are needed, because the second to fourth are read by index
     * and supply the other answers in data.third.
     */
    private fun bindPhrases(chatAdapter: ChatAdapter, data: Triple<List<LanguagePhrase>, Language, Language>) {
        val pairs = data.first
        val first = pairs.firstOrNull() ?: return
        // The question is the first phrase's meaning in data.second; the `!!` throws if that language
        // has no entry.
        val question = getString(StringIds.meaningFormat, first.meanings[data.second.code]!!)

        val a1 = first.meanings[data.third.code]!!
        val a2 = pairs[1].meanings[data.third.code]!!
        val a3 = pairs[2].meanings[data.third.code]!!
        val a4 = pairs[3].meanings[data.third.code]!!
        // The correct answer is the questioned first phrase's meaning, which is answer1.
        val correct = a1

        chatAdapter.setData(
            listOf(
                ScreenState.Question(
                    question = question,
                    answer1 = a1,
                    answer2 = a2,
                    answer3 = a3,
                    answer4 = a4,
                    correctAnswer = correct
                )
            )
        )
    }

    private fun onMascotClicked(view: View) {
        binding.bubble.animationView.cancelAnimation()
    }

    override fun onShown() {
        binding.rvChat.visibility = View.GONE
        binding.layMascot.visibility = View.VISIBLE
    }

    override fun onAnimationStart(animation: Animator) =Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) = with(binding){
        binding.rvChat.visibility = View.VISIBLE
        binding.layMascot.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter reports whether the chosen answer was correct; its second argument is not
        // used here.
        val chatAdapter = ChatAdapter { isCorrect, _ ->
            showFeedback(isCorrect)
        }

        viewModel.phraseData().observe(viewLifecycleOwner) { data ->
            bindPhrases(chatAdapter, data)
        }

        binding.rvChat.adapter = chatAdapter
        binding.bubble.animationView.addAnimatorListener(this)
        binding.bubble.title.setText(TextIds.hint)

        // A repeat count of zero plays the mascot animation once, so onAnimationEnd follows a
        // single pass.
        binding.bubble.animationView.repeatCount = 0
        binding.bubble.animationView.setOnClickListener {
            onMascotClicked(it)
        }
    }
}
