/*
 * Builds navigation directions for leaving the progress screen. Companion factories return
 * NavDirections that pair a fixed action id with a Bundle of arguments. The two private classes
 * carry arguments and compare by value, so equal argument sets give equal directions. The quiz
 * route uses ActionOnlyNavDirections and carries no arguments. Callers see only the NavDirections
 * interface and never the private classes.
 */
package uk.co.peldaria.audiobook.ebooks.ui.progress

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import res.Ids

abstract class ProgressTrackDirections {

    /**
     * The Bundle is rebuilt on each read of arguments, so a caller that changes a returned Bundle
     * does not affect later reads.
     */
    private class ActionProgressTrackFragmentToFlashcardsFragment(private val showPremium: Boolean) :
            NavDirections {
        override val actionId: Int = Ids.action_progressTrackFragment_to_flashcardsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showPremium", this.showPremium)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionProgressTrackFragmentToFlashcardsFragment

            // Equality rests only on the flag, which matches hashCode, because actionId is the
            // same for every instance of the class.
            return showPremium == other.showPremium
        }

        override fun hashCode(): Int = showPremium.hashCode()

        override fun toString(): String =
            "ActionProgressTrackFragmentToFlashcardsFragment(showPremium=$showPremium)"
    }

    private class ActionProgressTrackFragmentToCardSwipeWordsFragment(private val category: String?, private val wordType:
    String?, private val showPremium: Boolean) : NavDirections {
        override val actionId: Int = Ids.action_progressTrackFragment_to_cardSwipeWordsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null category or wordType is stored as a null string entry, so the key is
                // still present in the Bundle.
                result.putString("category", this.category)
                result.putString("wordType", this.wordType)
                result.putBoolean("showPremium", this.showPremium)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionProgressTrackFragmentToCardSwipeWordsFragment

            if (category != other.category) return false
            if (wordType != other.wordType) return false
            if (showPremium != other.showPremium) return false

            return true
        }

        override fun hashCode(): Int {
            // This is a 31-multiplier hash in which nulls count as 0. For example, (null, null,
            // false) gives 31 * (31 * 0 + 0) + false.hashCode().
            var result = category?.hashCode() ?: 0
            result = 31 * result + (wordType?.hashCode() ?: 0)
            result = 31 * result + showPremium.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionProgressTrackFragmentToCardSwipeWordsFragment(category=$category, wordType=$wordType, showPremium=$showPremium)"
    }

    companion object {
        fun createFlashcardsAction(showPremium: Boolean = false): NavDirections =
            ActionProgressTrackFragmentToFlashcardsFragment(showPremium)

        fun createWordAction(
            category: String?,
            wordType: String?,
            showPremium: Boolean = false
        ): NavDirections = ActionProgressTrackFragmentToCardSwipeWordsFragment(category, wordType,
            showPremium)

        /**
         * The quiz route passes no arguments, so ActionOnlyNavDirections is enough; it supplies an
         * empty Bundle.
         */
        fun createQuizAction(): NavDirections =
            ActionOnlyNavDirections(Ids.action_progressTrackFragment_to_learnedWordsFragment)
    }
}
