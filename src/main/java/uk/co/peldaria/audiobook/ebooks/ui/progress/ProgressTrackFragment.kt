/*
 * Shows the user's energy, avatar, reached journey level and per-box review counts, and routes
 * taps to learning screens, a leaderboard or badges. The view model's user LiveData feeds
 * bindUser, which also caches the user for the leaderboard click. A coroutine tied to the view
 * lifecycle pushes box counts into the adapter. Box taps pass through MainActivity's interstitial
 * step and then navigate with ProgressTrackDirections. The host activity is cast to MainActivity
 * without a check in several handlers, so it must be one.
 */
package uk.co.peldaria.audiobook.ebooks.ui.progress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.chat.ChatActivity
import com.galnedex.db.journey_level.JourneyLevel
import com.galnedex.db.user.User
import com.galnedex.dialogs.BaseDialog
import com.galnedex.dialogs.task.TaskDialog
import com.google.firebase.analytics.FirebaseAnalytics
import leaderboard.LeaderboardDialog
import viewmodel.ProgressViewModel
import app.adapter.PhraseBoxAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.learning.model.GameType
import app.learning.model.ReviewBox
import res.DrawableIds
import res.Ids
import res.LayoutIds
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.model.SubMenu
import uk.co.peldaria.audiobook.ebooks.ui.TaskBaseFragment
import uk.co.peldaria.audiobook.ebooks.ui.progress.view.JourneyLevelView
import utils.ActivityUtils
import app.ui.binding4.AbstractProgressBinding
import java.util.HashMap

class ProgressTrackFragment : TaskBaseFragment<AbstractProgressBinding>(LayoutIds.fragment_progress_track),
    JourneyLevelView.JourneyLevelClickListener, BaseDialog.OnDismissListener<GameType> {

    private val viewModel: ProgressViewModel by viewModels()
    private var user: User? = null

    /**
     * Values come in several shapes: a Pair of navigation id and directions, an activity class, a
     * target id, a SubMenu entry, or null for SENT_NEW_IDIOM_TO_BOX. Whatever reads the map has to
     * handle each shape.
     */
    override fun getActions(): HashMap<GameType, Any?> {
        return hashMapOf(
            GameType.LEARN_WORDS_PHRASE_IDIOMS to Pair(Ids.taskNavigationId, ProgressTrackDirections.createWordAction(null, null)),
            GameType.TAKE_QUIZ_WITH_AI to ChatActivity::class.java,
            GameType.FLASHCARD_PRACTICE to Pair(Ids.taskNavigationId, ProgressTrackDirections.createFlashcardsAction()),
            GameType.LEARN_NEW_WORDS to Pair(Ids.taskNavigationId, ProgressTrackDirections.createWordAction(null, "word")),
            GameType.LEARN_NEW_PHRASE to Pair(Ids.taskNavigationId, ProgressTrackDirections.createWordAction(null, "phrase")),
            GameType.LEARN_NEW_IDIOMS to Pair(Ids.taskNavigationId, ProgressTrackDirections.createWordAction(null, "idiom")),
            GameType.SENT_NEW_WORDS_TO_BOX to Ids.sentToBoxTarget,
            GameType.SENT_NEW_PHRASE_TO_BOX to Ids.sentToBoxTarget,
            GameType.SENT_NEW_IDIOM_TO_BOX to null,
            GameType.PLAY_HANGMAN to SubMenu.hangman,
            GameType.WIN_A_GAME_IN_HANGMAN to SubMenu.hangman,
            GameType.PLAY_WORD_HUNT to SubMenu.wordGame,
            GameType.PLAY_RENNOVEL to SubMenu.galnoTor
        )
    }

    override fun onLevelClick(journeyLevel: JourneyLevel) {
        // The task dialog reports its dismissal back to this fragment, which is its
        // OnDismissListener.
        TaskDialog.show(activity, journeyLevel, this, (activity as MainActivity).createCoreConfig())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.levelView.setClickListener(this)
        // Each box tap is logged with the box name in the event key and then goes through
        // showInterstitialOrRun before it acts.
        val adapter = PhraseBoxAdapter(view.context) { box, count, popupWindow ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("progress_track_box_clicked:${box.name}", null)
            (activity as MainActivity).showInterstitialOrRun {
                popupWindow.dismiss()
                // Empty box: start learning new words instead
                if (count == 0) {
                    // Because this check comes first, a box with count 0 goes to word learning,
                    // even when that box is Learned_Words.
                    navigateIfCurrent(Ids.taskNavigationId, ProgressTrackDirections.createWordAction(null, null))
                    return@showInterstitialOrRun
                } else if (box == ReviewBox.Learned_Words) {
                    navigateIfCurrent(Ids.taskNavigationId, ProgressTrackDirections.createQuizAction())
                } else {
                    navigateIfCurrent(Ids.taskNavigationId, ProgressTrackDirections.createFlashcardsAction())
                }
            }
        }

        binding.container.setOnClickListener {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("progress_track_leaderboard_clicked", null)
            // Nothing happens until bindUser has stored a user that has a reached level, so taps
            // made before then are ignored.
            user?.reachedJourneyLevel?.let { LeaderboardDialog(requireContext(), this, it.level).show() }
        }

        viewModel.user.observe(viewLifecycleOwner) { user ->
            bindUser(view, user)
        }
        // Collection is scoped to the view lifecycle, and collectLatest drops a pending update
        // when a newer count triple arrives. The three lists are joined in order into the single
        // list the adapter takes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadCounts().collectLatest { counts ->
                adapter.updateCounts(listOf(counts.first, counts.second, counts.third).flatten())
            }
        }
        binding.recyclerView.adapter = adapter
        binding.header.setOnClickListener {
            // The badge action is skipped, before logging or casting, when ActivityUtils reports
            // the activity as unavailable.
            if (!ActivityUtils.isAvailable(activity)) {
                return@setOnClickListener
            }
            FirebaseAnalytics.getInstance(requireContext()).logEvent("progress_track_badges_clicked", null)
            (activity as MainActivity).showBadges()
        }
    }

    private fun bindUser(view: View, user: User?) {
        // A null user leaves the cached user and the current views unchanged.
        if (user == null) return
        this.user = user
        binding.progressView.progress = user.energy.toFloat()
        // with(User) puts the User companion in scope so that its findEnergyIcon extension can be
        // called on this user.
        binding.icon.setImageResource(with(User) { user.findEnergyIcon() })
        binding.levelView.setCurrentLevel(user.reachedJourneyLevel)
        Glide.with(view.context).load(user.getAvatarImage()).placeholder(DrawableIds.bg_oval_sky)
            .into(binding.imageEnd)
    }
}
