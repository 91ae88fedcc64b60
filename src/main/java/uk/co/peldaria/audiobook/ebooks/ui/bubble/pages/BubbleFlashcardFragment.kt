/*
 * Tutorial page that demonstrates flashcards. It fills a card stack that cannot be swiped with
 * phrases from the shared view model. When the adapter fires its learn callback, the page swaps
 * the caption, waits a second, then plays a Lottie animation over the dimmed stack. The end of
 * that animation, reported through the AnimatorListener this class implements, is what advances
 * the tutorial, so the page moves on only after the hint has played.
 */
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
import com.galnedex.db.common.data.LanguagePhrase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import res.LayoutIds
import res.Strings
import util.ActivityUtils
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom

class BubbleFlashcardFragment : BaseBubbleFragment<CardStackBinding>(LayoutIds.fragmentBubbleFlashcard), Animator.AnimatorListener {

    /**
     * Lazy so that the adapter is built on first use in onViewCreated, after attach, because
     * createAdapter calls requireContext.
     */
    private val adapter: FlashcardAdapter by lazy { createAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupCardStack()
        binding.lottieView.addAnimatorListener(this)

        lifecycleScope.launch {
            // collectLatest drops the work for an older emission when a new one arrives. The
            // triple's first and second give the meanings and examples language codes, and any
            // items in third that are not LanguagePhrase are filtered out.
            viewModel.buildPage(1).collectLatest { pageData ->
                adapter.setPhrases(pageData.third.filterIsInstance<LanguagePhrase>())
                adapter.setMeaningsLanguage(pageData.first.code)
                adapter.setExamplesLanguage(pageData.second.code)
                adapter.setPremiumLocked(true)
            }
        }
        binding.bubble.title.setText(Strings.bubbleFlashcardText)
    }

    private fun setupCardStack() {
        // The listener does nothing and both scroll directions are turned off, so the cards cannot
        // be swiped. The stack shows three cards, built from the top.
        val layoutManager = CardStackLayoutManager(requireContext(), object : CardStackListener {
            override fun onCardSwiped(direction: Direction?) {}
            override fun onCardAppeared(view: View?, position: Int) {}
            override fun onCardRewound() {}
            override fun onCardDragging(direction: Direction?, ratio: Float) {}
            override fun onCardDisappeared(view: View?, position: Int) {}
            override fun onCardCanceled() {}
        }).apply {
            setVisibleCount(3)
            setTranslationInterval(12f)
            setScaleInterval(0.88f)
            setStackFrom(StackFrom.Top)
            setCanScrollHorizontal(false)
            setCanScrollVertical(false)
        }
        binding.cardStackView.setItemAnimator(DefaultItemAnimator())
        binding.cardStackView.setAdapter(adapter)
        binding.cardStackView.setLayoutManager(layoutManager)
    }

    private fun showLearnHint() {
        if (!ActivityUtils.isContextValid(view?.context)) return
        binding.bubble.title.setText(Strings.bubbleFlashcardLearnText)
        lifecycleScope.launch {
            delay(1000)
            // Checked again after the delay because the view may have been destroyed during that
            // second.
            if (!ActivityUtils.isContextValid(view?.context)) return@launch
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.playAnimation()
            binding.cardStackView.alpha = 0.4f
        }
    }

    private fun createAdapter(): FlashcardAdapter = FlashcardAdapter(
        requireContext(),
        ::ignoreCallback,
        { showLearnHint() }
    )

    /**
     * Takes the adapter's first callback and does nothing with it.
     */
    private fun ignoreCallback(any: Function1<*, *>) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
    /**
     * Only the end of the Lottie hint advances the page; start, repeat and cancel are ignored.
     */
    override fun onAnimationEnd(animation: Animator) {
        viewModel.advancePage(position)
    }

    companion object {
        fun newInstance(position: Int, eventName: String): BubbleFlashcardFragment {
            return BubbleFlashcardFragment().apply {
                arguments = bundleOf(
                    "position" to position,
                    "eventName" to eventName
                )
            }
        }
    }
}
