/*
 * Unlocks word, idiom and phrase badges once a learned count equals a badge's required answer
 * count, then shows a badge dialog. start stores the badge repository and wires three observers,
 * and each count they report goes to launchBadgeCheck. launchBadgeCheck looks up, marks and saves
 * a matching badge off the main thread, then shows the dialog back on it. start must run before
 * any check, because it sets the shared repository field.
 */
package app.quiz.badge

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.badge.BadgeRepoHelper
import app.badge.BadgeType
import app.idiom.dao.IdiomRepository
import app.idioms.repository.PhraseDatabase
import app.word.dao.WordDatabase
import badge.BadgeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BadgeUnlocker {

    /**
     * Set only in start and read by launchBadgeCheck, so it must be assigned before any observer
     * fires.
     */
    private lateinit var mBadgeRepoHelper: BadgeRepoHelper

    fun start(
        activity: AppCompatActivity,
        mWordsRepoHelper: WordDatabase,
        mIdiomRepoHelper: IdiomRepository,
        mPhrasesRepoHelper: PhraseDatabase,
        openBadgeActivity: () -> Unit
    ) {
        // Assigned before the three checks are launched, so their observers find the repository
        // ready.
        mBadgeRepoHelper = BadgeRepoHelper.getInstance(activity)
        launchWordCheck(activity, mWordsRepoHelper, openBadgeActivity)
        launchIdiomCheck(activity, mIdiomRepoHelper, openBadgeActivity)
        launchPhraseCheck(activity, mPhrasesRepoHelper, openBadgeActivity)
    }

    //~~~~~~~~~~~~~~~ Idiom Beginner - Intermediate Badge ~~~~~~~~~~~~
    private fun launchIdiomCheck(
        activity: AppCompatActivity,
        repo: IdiomRepository,
        openBadgeActivity: () -> Unit
    ) {
        activity.lifecycleScope.launch {
            // The observer is tied to the activity as lifecycle owner, and a null count is
            // ignored.
            repo.getLearned().observe(activity) {
                it?.let {
                    launchBadgeCheck(
                        activity, it, listOf(
                            BadgeType.IDIOM_BEGINNER,
                            BadgeType.IDIOM_INTERMEDIATE
                        ), openBadgeActivity
                    )
                }
            }
        }
    }
    //~~~~~~~~~~~~~~~ Phrase Beginner - Intermediate Badge ~~~~~~~~~~~~
    private fun launchPhraseCheck(
        activity: AppCompatActivity,
        repo: PhraseDatabase,
        openBadgeActivity: () -> Unit
    ) {
        activity.lifecycleScope.launch {
            repo.getLearned().observe(activity) {
                it?.let {
                    launchBadgeCheck(
                        activity, it, listOf(
                            BadgeType.PHRASE_BEGINNER,
                            BadgeType.PHRASE_INTERMEDIATE
                        ), openBadgeActivity
                    )
                }
            }
        }
    }

    //~~~~~~~~~~~~~~~ Word Beginner - Intermediate Badge ~~~~~~~~~~~~
    private fun launchWordCheck(
        activity: AppCompatActivity,
        repo: WordDatabase,
        openBadgeActivity: () -> Unit
    ) {
        activity.lifecycleScope.launch {
            repo.getLearned().observe(activity) {
                it?.let {
                    launchBadgeCheck(
                        activity, it, listOf(
                            BadgeType.WORD_BEGINNER,
                            BadgeType.WORD_INTERMEDIATE
                        ), openBadgeActivity
                    )
                }
            }
        }
    }


    /**
     * Each learned count from any observer triggers one lookup, restricted to the badge types of
     * that category.
     */
    private fun launchBadgeCheck(
        activity: AppCompatActivity,
        refNumber: Int,
        types: List<BadgeType>,
        function: () -> Unit
    ) {
        // Reads and updates the badge store on the IO dispatcher.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val badges = mBadgeRepoHelper.getBadges()
                .filter { !it.isGained }
                .filter { it.requiredAnswer > 0 }
                .filter { types.any { bType -> bType == it.badgeDetailType } }
                .firstOrNull {
                    // Only an exact match unlocks a badge: a count of 10 matches a badge requiring
                    // 10, while a count of 11 matches nothing. Badges already gained or requiring
                    // 0 were filtered out above, so a badge unlocks at most once.
                    it.requiredAnswer == refNumber
                }
            // Nothing happens when no badge matches.
            badges?.let {
                it.isGained = true
                mBadgeRepoHelper.update(it)
                // Switches to the main thread because the dialog is UI.
                withContext(Dispatchers.Main) {
                    val dialog = BadgeDialog(activity, it) { isVisited ->
                        if (isVisited)
                            // The callback runs only when the dialog reports true.
                            function.invoke()
                    }
                    dialog.show()
                }
            }
        }
    }

}
