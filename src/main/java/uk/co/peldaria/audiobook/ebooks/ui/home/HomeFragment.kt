/*
 * Home screen fragment that fills a menu grid and a review-box list, shows box counts from the
 * view model's flow, and shows user stats from its LiveData. Clicks lead to navigation, dialogs or
 * MainActivity calls, and each is logged to Firebase Analytics. Navigation always passes
 * Ids.homeFragment together with the directions to navigateIfCurrent, and is often run inside
 * MainActivity.showInterstitialOrRun. The cached user, set only in onUserLoaded, is read by the
 * leaderboard and daily-tasks handlers. Until a non-null user arrives, those two clicks do
 * nothing.
 */
package uk.co.peldaria.audiobook.ebooks.ui.home

import app.adapter.PhraseBoxAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import update.config.PremiumManager
import com.chat.ChatActivity
import com.galnedex.db.journey_level.JourneyLevel
import com.galnedex.db.user.User
import com.galnedex.dialogs.task.TaskDialog
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.binding4.LottieProgressBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import leaderboard.LeaderboardDialog
import app.learning.model.GameType
import app.learning.model.ReviewBox
import app.menu.MenuAdapter
import res.Ids
import res.LayoutIds
import res.MenuIds
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.model.SubMenu
import uk.co.peldaria.audiobook.ebooks.ui.TaskBaseFragment
import uk.co.peldaria.audiobook.ebooks.utils.AppFeatures
import viewmodel.HomeViewModel

class HomeFragment : TaskBaseFragment<LottieProgressBinding>(LayoutIds.fragmentHome), MenuAdapter.MenuClickListener {

    /**
     * Holds the last non-null user from userLiveData; null values never overwrite it.
     */
    private var user: User? = null
    private val viewModel by viewModels<HomeViewModel>()

    // Target opened for each daily task type
    override fun getActions(): HashMap<GameType, Any?> {
        // A new map is built on every call, and its values are of mixed kinds: a Pair of source
        // fragment id and directions, an Activity class, a destination id, a SubMenu value, or
        // null for SENT_NEW_IDIOM_TO_BOX.
        return hashMapOf<GameType, Any?>(
            GameType.LEARN_WORDS_PHRASE_IDIOMS to Pair(
                Ids.homeFragment,
                HomeFragmentDirections.actionToCardSwipeWords(null, null)
            ),
            GameType.TAKE_QUIZ_WITH_AI to ChatActivity::class.java,
            GameType.FLASHCARD_PRACTICE to Pair(
                Ids.homeFragment,
                HomeFragmentDirections.actionToFlashcards()
            ),
            GameType.LEARN_NEW_WORDS to Pair(
                Ids.homeFragment,
                HomeFragmentDirections.actionToCardSwipeWords(null, "word")
            ),
            GameType.LEARN_NEW_PHRASE to Pair(
                Ids.homeFragment,
                HomeFragmentDirections.actionToCardSwipeWords(null, "phrase")
            ),
            GameType.LEARN_NEW_IDIOMS to Pair(
                Ids.homeFragment,
                HomeFragmentDirections.actionToCardSwipeWords(null, "idiom")
            ),
            GameType.SENT_NEW_WORDS_TO_BOX to Ids.boxesFragment,
            GameType.SENT_NEW_PHRASE_TO_BOX to Ids.boxesFragment,
            GameType.SENT_NEW_IDIOM_TO_BOX to null,
            GameType.PLAY_HANGMAN to SubMenu.hangman,
            GameType.WIN_A_GAME_IN_HANGMAN to SubMenu.hangman,
            GameType.PLAY_WORD_HUNT to SubMenu.wordGame,
            GameType.PLAY_RENNOVEL to SubMenu.galnoTor
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gridView.adapter = MenuAdapter(this)
        // Row 0 always opens card swipe with both arguments null, whatever the box type. Any other
        // row opens actionToFirstFragment for Learned_Words and flashcards otherwise; for example,
        // row 2 of any other box opens flashcards.
        val adapter = PhraseBoxAdapter(view.context) { boxType, position, popup ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                "home_box_clicked:${boxType.name}", null
            )
            (activity as MainActivity).showInterstitialOrRun {
                // The popup is dismissed only when showInterstitialOrRun runs this block, not when
                // the box is tapped.
                popup.dismiss()
                if (position == 0) {
                    navigateIfCurrent(
                        Ids.homeFragment,
                        HomeFragmentDirections.actionToCardSwipeWords(null, null)
                    )
                } else {
                    if (boxType == ReviewBox.Learned_Words) {
                        navigateIfCurrent(
                            Ids.homeFragment,
                            HomeFragmentDirections.actionToFirstFragment()
                        )
                    } else {
                        navigateIfCurrent(
                            Ids.homeFragment,
                            HomeFragmentDirections.actionToFlashcards()
                        )
                    }
                }
            }
        }
        binding.listView.adapter = adapter
        setupMenuProvider()
        // This runs in the view's lifecycleScope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block on each new emission. The three lists are
            // joined in first, second, third order into one list for updateCounts.
            viewModel.loadBoxes().collectLatest { pairs ->
                adapter.updateCounts(listOf(pairs.first, pairs.second, pairs.third).flatten())
                // The view may already be gone when the boxes arrive
                if (bindingOrNull == null) {
                    return@collectLatest
                }
                // The progress bar is hidden after the first emission and stays hidden on later
                // emissions.
                binding.progressBar.visibility = View.GONE
            }
        }

        // The observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.userLiveData.observe(viewLifecycleOwner) {
            onUserLoaded(it)
        }
        binding.animationView.setOnClickListener {
            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                "home_mascot_clicked", null
            )
            mainActivity?.openChat()
        }
        binding.frameTop.setOnClickListener {
            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                "home_leaderboard_clicked", null
            )
            // With no user or no reached level, the click returns early and no dialog is shown.
            val level = user?.reachedJourneyLevel?.level ?: return@setOnClickListener
            LeaderboardDialog(requireActivity(), this, level).show()
        }
        binding.frameBottom.setOnClickListener {
            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                "home_beginner_basics_clicked", null
            )
            (activity as MainActivity).showInterstitialOrRun {
                navigateIfCurrent(
                    Ids.homeFragment,
                    HomeFragmentDirections.actionToSecondFragment()
                )
            }
        }
    }

    private fun setupMenuProvider() {
        // The provider is tied to viewLifecycleOwner with RESUMED, so its menu is present only
        // while the view is at least resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            private var menuItem: MenuItem? = null
            // The lazy delegate computes this once, on first use, for this provider instance and
            // then reuses the cached result.
            private val showPremiumItem by lazy {
                PremiumManager.getInstance(requireContext())
                    .isPremiumOfferEnabled() && AppFeatures.isSubscriptionEnabled(requireContext())
            }

            private fun updateItemVisibility() {
                menuItem?.isVisible = showPremiumItem
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuIds.home, menu)
                // Visibility is set again on every menu inflation, using the cached flag.
                menu.findItem(Ids.actionPremium).isVisible = showPremiumItem
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                return when (menuItem.itemId) {
                    Ids.actionPremium -> {
                        (activity as? MainActivity)?.let {
                            it.showPaywall(it, "toolbar") {
                                updateItemVisibility()
                            }
                        }
                        false
                    }

                    Ids.actionDailyTasks -> {
                        // The dialog opens and the event is logged only when a user has loaded and
                        // has a reached level; otherwise the tap does nothing.
                        user?.reachedJourneyLevel?.let {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                                "home_daily_tasks_clicked", null
                            )
                            // this@HomeFragment passes the fragment itself, not the anonymous
                            // MenuProvider.
                            TaskDialog.show(activity, it, this@HomeFragment)
                        }
                        false
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * A null user is ignored, which leaves the previous user and the UI unchanged. Otherwise the
     * user is cached and drives the energy bar, energy icon, title and level icon through helpers
     * called in the scope of the User and JourneyLevel companions.
     */
    private fun onUserLoaded(user: User?) {
        if (user == null) {
            return
        }
        this.user = user
        // The energy integer is converted to Float for the progress view; for example, an energy
        // of 7 sets 7.0f.
        binding.progressView.progress = user.energy.toFloat()
        binding.imageView.setImageResource(with(User) { user.findEnergyIcon() })
        binding.titleText.setText(with(JourneyLevel) { user.reachedJourneyLevel.findTitle() })
        // Only the start (left) drawable is set; the 0 values leave the top, end and bottom
        // without drawables.
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
            with(JourneyLevel) { user.reachedJourneyLevel.findIcon() }, 0, 0, 0
        )
    }

    /**
     * Logs the item name, then forwards the item id to MainActivity together with true and the
     * label home_main.
     */
    override fun onMenuSelected(item: uk.co.peldaria.audiobook.ebooks.model.Menu) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "home_menu_clicked:${item.name}", null
        )
        (activity as MainActivity).onMenuItemClicked(item.id, true, "home_main")
    }
}
