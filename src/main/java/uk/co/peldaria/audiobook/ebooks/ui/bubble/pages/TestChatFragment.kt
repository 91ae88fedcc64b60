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
import xd.B_2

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

    private fun showFeedback(isCorrect: Boolean) {
        val text =  if (isCorrect) TextIds.correct else TextIds.wrong
        binding.bubble.text.setText(text)
        binding.layMascot.visibility = View.VISIBLE

        // Waits one second so the feedback stays visible before the page completes. lifecycleScope
        // cancels this if the fragment is destroyed.
        lifecycleScope.launch {
            delay(1_000)
            viewModel.completePage(position)
        }
    }

    private fun bindPhrases(chatAdapter: ChatAdapter, data: B_2<List<LanguagePhrase>, Language, Language>) {
        val pairs = data.d()
        // An empty phrase list leaves the adapter unchanged.
        val first = pairs.firstOrNull() ?: return
        // The question is the first phrase's meaning in data.a(); the `!!` throws if that language
        // has no entry.
        val question = getString(StringIds.meaningFormat, first.meanings[data.a().code]!!)

        val a1 = first.meanings[data.b().code]!!
        // Needs at least four phrases, or this indexing throws.
        val a2 = pairs[1].meanings[data.b().code]!!
        val a3 = pairs[2].meanings[data.b().code]!!
        val a4 = pairs[3].meanings[data.b().code]!!
        // The correct answer is the last phrase's meaning, so with exactly four phrases it matches
        // ans4.
        val correct = pairs.last().meanings[data.b().code]!!

        chatAdapter.setData(
            listOf(
                ScreenState.Question(
                    question = question,
                    ans1 = a1,
                    ans2 = a2,
                    ans3 = a3,
                    ans4 = a4,
                    correctAnswer = correct
                )
            )
        )
    }

    private fun onMascotClicked(view: View) {
        binding.bubble.lottieView.cancelAnimation()
    }

    override fun onShown() {
        // Each time the page is shown, the chat stays hidden behind the mascot until its animation
        // ends.
        binding.rvChat.visibility = View.GONE
        binding.layMascot.visibility = View.VISIBLE
    }

    override fun onAnimationStart(animation: Animator) =Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    /**
     * When the mascot animation ends, the chat list replaces the mascot.
     */
    override fun onAnimationEnd(animation: Animator) = with(binding){
        binding.rvChat.visibility = View.VISIBLE
        binding.layMascot.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val chatAdapter = ChatAdapter { isCorrect, _ ->
            showFeedback(isCorrect)
        }

        viewModel.phraseData().observe(viewLifecycleOwner) { data ->
            bindPhrases(chatAdapter, data)
        }

        binding.rvChat.adapter = chatAdapter
        binding.bubble.lottieView.addAnimatorListener(this)
        binding.bubble.text.setText(TextIds.hint)

        // Plays once with no repeats, so onAnimationEnd is reached.
        binding.bubble.lottieView.repeatCount = 0
        binding.bubble.lottieView.setOnClickListener {
            onMascotClicked(it)
        }
    }
}
