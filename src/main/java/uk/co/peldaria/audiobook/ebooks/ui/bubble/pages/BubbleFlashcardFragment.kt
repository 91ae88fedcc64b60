package uk.co.peldaria.audiobook.ebooks.ui.bubble.pages

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import app.ui.binding4.CardStackBinding
import app.flashcard.FlashcardAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import res.LayoutIds
import res.Strings
import util.ActivityUtils
import Vc.a_2
import Vc.b_2
import Vc.f_2

/**
 * Flashcard demo page. It advances only when the learn animation ends.
 */
internal class BubbleFlashcardFragment : BaseBubbleFragment<CardStackBinding>(LayoutIds.fragmentBubbleFlashcard), Animator.AnimatorListener {

    /**
     * Lazy, so requireContext() is called only after the fragment is attached, not when it is
     * constructed.
     */
    private val adapter: FlashcardAdapter by lazy { createAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupCardStack()
        // Registered so that onAnimationEnd can advance the page.
        binding.learnAnimation.addAnimatorListener(this)

        lifecycleScope.launch {
            // For page 1, first sets the meanings language, second the examples language and third
            // the phrases. The premium lock is always on for this page.
            viewModel.buildPage(1).collectLatest { pageData ->
                adapter.setPhrases(pageData.third)
                adapter.setMeaningsLanguage(pageData.first.code)
                adapter.setExamplesLanguage(pageData.second.code)
                adapter.setPremiumLocked(true)
            }
        }
        binding.bubbleMascot.bubbleText.setText(Strings.bubbleFlashcardText)
    }

    private fun setupCardStack() {
        // Every callback is empty, so card events are not acted on here.
        val layoutManager = CardStackLayoutManager(requireContext(), object : a_2 {
            override fun a(direction: b_2?) {}
            override fun b(view: View?, position: Int) {}
            override fun c() {}
            override fun d(direction: b_2?, ratio: Float) {}
            override fun e(view: View?, position: Int) {}
            override fun f() {}
        }).apply {
            o2(3)
            n2(12f)
            j2(0.88f)
            k2(f_2.Top)
            b2().h = false
            b2().i = false
        }
        binding.cardStackView.setItemAnimator(DefaultItemAnimator())
        binding.cardStackView.setAdapter(adapter)
        binding.cardStackView.setLayoutManager(layoutManager)
    }

    private fun showLearnHint() {
        // The view may be gone by now, so the check is repeated after the delay.
        if (!ActivityUtils.isContextValid(view?.context)) return
        binding.bubbleMascot.bubbleText.setText(Strings.bubbleFlashcardLearnText)
        lifecycleScope.launch {
            // For example, one second after the hint text changes, the animation starts and the
            // cards dim to 40% opacity.
            delay(1000)
            if (!ActivityUtils.isContextValid(view?.context)) return@launch
            binding.learnAnimation.visibility = View.VISIBLE
            binding.learnAnimation.playAnimation()
            binding.cardStackView.alpha = 0.4f
        }
    }

    /**
     * The second argument discards the function it receives. Only the third triggers the learn
     * hint.
     */
    private fun createAdapter(): FlashcardAdapter = FlashcardAdapter(
        requireContext(),
        ::ignoreCallback,
        { showLearnHint() }
    )

    private fun ignoreCallback(any: Function1<*, *>) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
    /**
     * The page advances on a normal end, not on a cancel.
     */
    override fun onAnimationEnd(animation: Animator) {
        viewModel.advancePage(position)
    }

    companion object {
        fun create(position: Int, eventName: String): BubbleFlashcardFragment {
            return BubbleFlashcardFragment().apply {
                arguments = bundleOf(
                    "position" to position,
                    "eventName" to eventName
                )
            }
        }
    }
}
