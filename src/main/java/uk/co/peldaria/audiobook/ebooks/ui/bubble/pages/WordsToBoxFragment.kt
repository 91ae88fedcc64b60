/*
 * Shows a one-card swipe page whose behavior depends on its position: positions 3 and 4 each get
 * their own animation and two bubble messages, and each allows one swipe direction. Swiping the
 * card or emptying the stack plays the animation. The animation's start swaps in the second
 * message, and its end completes the page through the view model. onShown resets the stack, sets
 * the swipe direction and dims one of the two images each time the page is shown.
 */
package uk.co.peldaria.audiobook.ebooks.ui.bubble.pages

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import app.vocab.PhraseListAdapter
import com.galnedex.db.common.data.LanguagePhrase
import app.ui.binding4.SwipeStackBinding
import app.learning.model.Language
import res.AnimIds
import res.LayoutIds
import res.TextIds
import uk.co.peldaria.audiobook.ebooks.ui.card_swipe_words.swipe_stack_component.SwipeStack

class WordsToBoxFragment : BaseBubbleFragment<SwipeStackBinding>(
    layoutRes = LayoutIds.wordsToBox
), Animator.AnimatorListener {

    /**
     * Created lazily because requireContext throws before the fragment is attached.
     */
    private val adapter: PhraseListAdapter by lazy {
        PhraseListAdapter(requireContext())
    }

    /**
     * Only the first phrase becomes a card; its meaning is shown in data.third and its description
     * in data.second.
     */
    private fun submitCards(data: Triple<List<LanguagePhrase>, Language, Language>) {
        adapter.setPhrases(data.first.take(1))
        adapter.setMeaningLang(data.third.code)
        adapter.setDescriptionLang(data.second.code)
    }

    companion object {
        fun newInstance(position: Int, eventName: String): WordsToBoxFragment =
            WordsToBoxFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                    putString("eventName", eventName)
                }
            }
    }


    /**
     * A raw animation resource, the message shown when the view is created and the message shown
     * when the animation starts.
     */
    data class PositionParams(
        @RawRes val anim: Int,
        @StringRes val msg1: Int,
        @StringRes val msg2: Int
    )

    /**
     * Any position other than 3 or 4 leaves params null, so no animation or messages are set.
     */
    private val paramsByPosition = hashMapOf(
        3 to PositionParams(
            anim = AnimIds.knowAnim,
            msg1 = TextIds.knowWords1,
            msg2 = TextIds.knowWords2
        ),
        4 to PositionParams(
            anim = AnimIds.dontKnowAnim,
            msg1 = TextIds.dontKnowWords1,
            msg2 = TextIds.dontKnowWords2
        )
    )

    private var params: PositionParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so params is ready before onViewCreated reads it.
        params = paramsByPosition[position]
    }

    override fun onAnimationStart(animation: Animator) {
        binding.lottieView.visibility = View.VISIBLE
        // A zero resource id is skipped rather than passed to setText.
        params?.msg2?.takeIf { it != 0 }?.let {
            binding.mascotBubble.title.setText(it)
        }
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        viewModel.completePage(position)
    }

    override fun onShown() = with(binding.swipeStack) {
        resetStack()
        // Only one swipe direction is allowed per page: 2 on position 4, otherwise 1
        val swipeDir =  if (position==4) 2 else 1
        binding.swipeStack.setAllowedSwipeDirections(swipeDir)
        binding.lottieView.visibility = View.INVISIBLE
        // On position 4 the first image is half transparent, and on position 3 the second one is;
        // other positions leave both opaque.
        binding.imageViewOne.animate().alpha(if (position==4)0.5f else 1f).start()
        binding.imageViewTwo.animate().alpha(if (position==3)0.5f else 1f).start()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.phraseData().observe(viewLifecycleOwner) {
            submitCards(data = it)
        }

        params?.anim?.takeIf { it != 0 }?.let {
            binding.lottieView.setAnimation(it)
            binding.lottieView.addAnimatorListener(this)
        }

        params?.msg1?.takeIf { it != 0 }?.let {
            binding.mascotBubble.title.setText(it)
        }

        binding.swipeStack.setAdapter(adapter)
        binding.swipeStack.setListener(object : SwipeStack.Listener {
            override fun onCardSwiped(position: Int) {
                binding.lottieView.visibility = View.VISIBLE
                binding.lottieView.playAnimation()
            }

            override fun onCardMoved(position: Int) = Unit

            override fun onStackEmpty() {
                binding.lottieView.visibility = View.VISIBLE
                binding.lottieView.playAnimation()
            }
        })
    }
}
