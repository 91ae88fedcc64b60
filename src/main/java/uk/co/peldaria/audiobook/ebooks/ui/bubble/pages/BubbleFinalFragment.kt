/*
 * Last tutorial page: it shows the closing text and two buttons. On a click it records the chosen
 * dismiss action on BubbleTutorialFragment, then asks the shared view model to advance past this
 * page.
 */
package uk.co.peldaria.audiobook.ebooks.ui.bubble.pages

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ui.binding4.DialogButtonsBinding
import res.Ids
import res.LayoutIds
import res.Strings
import uk.co.peldaria.audiobook.ebooks.ui.bubble.BubbleTutorialFragment

class BubbleFinalFragment : BaseBubbleFragment<DialogButtonsBinding>(LayoutIds.fragmentBubbleFinal), View.OnClickListener {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bubble.title.setText(Strings.bubbleFinalText)

        binding.button.setOnClickListener(this)
        binding.button2.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Any id other than the card-swipe or home button falls through to SKIP.
        val action = when (v.id) {
            Ids.cardSwipeButton -> BubbleTutorialFragment.DismissAction.CARD_SWIPE
            Ids.homeButton -> BubbleTutorialFragment.DismissAction.HOME
            else -> BubbleTutorialFragment.DismissAction.SKIP
        }
        BubbleTutorialFragment.setExitAction(action)
        viewModel.advancePage(position)
    }

    companion object {
        /**
         * Pages are built through this factory so that position and eventName reach
         * BaseBubbleFragment.onCreate in the arguments bundle.
         */
        fun newInstance(position: Int, eventName: String): BubbleFinalFragment {
            return BubbleFinalFragment().apply {
                arguments = bundleOf(
                    "position" to position,
                    "eventName" to eventName
                )
            }
        }
    }
}
