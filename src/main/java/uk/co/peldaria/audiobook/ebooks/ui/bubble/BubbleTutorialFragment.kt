/*
 * Shows a nine-page tutorial dialog whose page position comes from an activity-scoped
 * BubbleTutorialViewModel rather than from the pager itself. When the view is created, it starts
 * feeding the view model's page data, builds the page fragments and moves the pager whenever
 * pageIndexLiveData changes. An index past the last page closes the dialog. Swiping works only
 * across the first three pages, so later pages advance through the view model. On dismissal the
 * page index is reset, and the listener receives the exit action stored in the companion object,
 * which then falls back to SKIP.
 */
package uk.co.peldaria.audiobook.ebooks.ui.bubble

import app.menu.PagesAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.galnedex.dialogs.BaseDialog
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.binding4.TextPagerBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import res.LayoutIds
import res.StringIds
import uk.co.peldaria.audiobook.ebooks.ui.bubble.pages.BaseBubbleFragment
import uk.co.peldaria.audiobook.ebooks.ui.bubble.pages.BubbleFinalFragment
import uk.co.peldaria.audiobook.ebooks.ui.bubble.pages.BubbleFlashcardFragment
import uk.co.peldaria.audiobook.ebooks.ui.bubble.pages.TestChatFragment
import uk.co.peldaria.audiobook.ebooks.ui.bubble.pages.TestFlashCardFragment
import uk.co.peldaria.audiobook.ebooks.ui.bubble.pages.WelcomeFragment
import uk.co.peldaria.audiobook.ebooks.ui.bubble.pages.WordsToBoxFragment
import uk.co.peldaria.audiobook.ebooks.utils.AppFeatures
import utils.ActivityUtils

/**
 * Dialog that pages through the bubble tutorial screens and reports how it was left
 * to its dismiss listener.
 */
class BubbleTutorialFragment : BaseDialog<TextPagerBinding>(LayoutIds.bubbleTutorial) {
    /**
     * Receives the exit action once per dismissal, and only while the activity is still alive.
     */
    private var dismissListener: OnDismissListener<DismissAction>? = null
    /**
     * Scoped to the activity, so its page index and data outlive this dialog instance.
     */
    private val viewModel: BubbleTutorialViewModel by activityViewModels()

    fun setDismissListener(dismissListener: OnDismissListener<DismissAction>) {
        this.dismissListener = dismissListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!ActivityUtils.isAlive(activity)) return
        // Sets the index to 0. Without this, the activity-scoped LiveData would keep a value such
        // as 9, and a later dialog's observer would receive it and dismiss at once.
        viewModel.advancePage(null)
        // Reports the stored action, then restores SKIP, so a dismissal with no prior
        // setExitAction call counts as a skip.
        dismissListener?.onDismissed(exitAction)
        exitAction = DismissAction.SKIP
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.label.setOnClickListener { onSkipClicked(it) }

        // Load the data shown on the tutorial pages
        lifecycleScope.launch {
            // collectLatest forwards every combined emission into dataLiveData while the dialog's
            // lifecycle scope is active.
            viewModel.buildPage().collectLatest {
                viewModel.postData(it)
            }
        }

        // Page indices 0 to 8 match list positions, so pageIndexLiveData values map straight to
        // pager items.
        val pages = listOf(
            WelcomeFragment.newInstance(0, StringIds.welcome1, "bubble_first_welcome"),
            WelcomeFragment.newInstance(1, StringIds.welcome2, "bubble_2_ready_to_journey"),
            WelcomeFragment.newInstance(2, StringIds.welcome3, "bubble_3_happy_exploring"),
            WordsToBoxFragment.newInstance(3, "bubble_4_card_swipe_right"),
            WordsToBoxFragment.newInstance(4, "bubble_5_card_swipe_left"),
            BubbleFlashcardFragment.newInstance(5, "bubble_6_card_swipe_left"),
            TestFlashCardFragment.newInstance(6, "bubble_7_test_flashcards"),
            TestChatFragment.newInstance(7, "bubble_8_test_chat"),
            BubbleFinalFragment.newInstance(8, "bubble_last_congrats"),
        )

        viewModel.pageIndexLiveData.observe(
            viewLifecycleOwner,
        ) { onPageSelected(pages, it) }
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions 0, 1 and 2 are the welcome pages; from position 3 on, swiping is
                    // disabled.
                    binding.pager.isUserInputEnabled = position < 3
                }
            },
        )
        binding.pager.adapter = PagesAdapter(this, pages)
    }

    private fun onSkipClicked(ignore: View) {
        activity?.let { FirebaseAnalytics.getInstance(it).logEvent("bubble_skipped", null) }
        // Allows state loss so the tap still closes the dialog after state is saved; onDismiss
        // then reports the current exit action.
        dismissAllowingStateLoss()
    }

    private fun onPageSelected(pages: List<BaseBubbleFragment<*>>, index: Int?) {
        // Null is the view model's initial value, before any page has advanced.
        index ?: return
        // With nine pages, the index 9 produced by advancePage(8) closes the dialog instead of
        // scrolling.
        if (index > pages.size - 1) {
            dismissAllowingStateLoss()
        } else {
            binding.pager.setCurrentItem(index, true)
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity?,
            dismissListener: OnDismissListener<DismissAction>,
        ) {
            if (!ActivityUtils.isAlive(activity)) return
            // The dialog is added only when this feature flag is on; otherwise nothing is shown
            // and the listener is never called.
            if (AppFeatures.isBubbleTutorialEnabled(activity!!)) {
                val dialog = BubbleTutorialFragment()
                dialog.setDismissListener(dismissListener)

                activity.supportFragmentManager.beginTransaction().apply {
                    add(dialog, dialog.tag)
                }.commit()
            }
        }

        /**
         * Shared by all instances of the dialog and held until the next dismissal reads it.
         */
        private var exitAction: DismissAction = DismissAction.SKIP
        fun setExitAction(value: DismissAction) {
            exitAction = value
        }
    }

    enum class DismissAction {
        CARD_SWIPE,
        SKIP,
        HOME,
    }
}
