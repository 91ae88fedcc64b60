/*
 * Builds the navigation directions that lead away from the home screen. The companion factories
 * return ActionOnlyNavDirections for actions that carry no data, and private data classes for
 * actions that do. Each data class pairs a fixed action id from Ids with an arguments getter that
 * packs its constructor values into a Bundle under fixed keys. Being data classes, two directions
 * with equal values compare equal.
 */
package uk.co.peldaria.audiobook.ebooks.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import res.Ids
import uk.co.peldaria.audiobook.ebooks.model.Menu

abstract class HomeFragmentDirections {

    companion object {

        fun actionToFirstFragment(): NavDirections =
            ActionOnlyNavDirections(Ids.actionToFirstFragment)

        fun actionToSecondFragment(): NavDirections =
            ActionOnlyNavDirections(Ids.actionToSecondFragment)

        fun actionToThirdFragment(): NavDirections =
            ActionOnlyNavDirections(Ids.actionToThirdFragment)

        /**
         * showPremium defaults to false, so callers that leave it out get the same action with a
         * false flag.
         */
        fun actionToFlashcards(showPremium: Boolean = false): NavDirections =
            ActionHomeFragmentToFlashcardsFragment(showPremium)

        /**
         * category and wordType may be null; a null is stored as a null string under its key.
         */
        fun actionToCardSwipeWords(
            category: String?,
            wordType: String?,
            showPremium: Boolean = false,
        ): NavDirections =
            ActionHomeFragmentToCardSwipeWordsFragment(category, wordType, showPremium)

        fun actionToSubMenuFragment(menu: Menu, title: String): NavDirections =
            ActionHomeFragmentToSubMenuFragment(menu, title)

        fun actionToProgress(): NavDirections = ActionOnlyNavDirections(Ids.actionToProgress)

        fun actionToJourney(): NavDirections = ActionOnlyNavDirections(Ids.actionToJourney)
    }

    /**
     * Private, so the only way to build one is through actionToFlashcards.
     */
    private data class ActionHomeFragmentToFlashcardsFragment(
        private val showPremium: Boolean,
    ) : NavDirections {
        override val actionId: Int = Ids.actionHomeFragmentToFlashcardsFragment

        /**
         * A new Bundle is built on every read, so changing a returned bundle does not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showPremium", showPremium)
                return result
            }
    }

    private data class ActionHomeFragmentToCardSwipeWordsFragment(
        private val category: String?,
        private val wordType: String?,
        private val showPremium: Boolean,
    ) : NavDirections {
        override val actionId: Int = Ids.actionHomeFragmentToCardSwipeWordsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("category", category)
                result.putString("wordType", wordType)
                result.putBoolean("showPremium", showPremium)
                return result
            }
    }

    private data class ActionHomeFragmentToSubMenuFragment(
        private val menu: Menu,
        private val title: String,
    ) : NavDirections {
        override val actionId: Int = Ids.actionHomeFragmentToSubMenuFragment

        /**
         * The suppression covers the casts of menu below.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage form is chosen from Menu's class at runtime: Parcelable first, then
                // Serializable. If Menu is neither, the exception is thrown when arguments is
                // read, not when the directions object is created.
                if (Parcelable::class.java.isAssignableFrom(Menu::class.java)) {
                    result.putParcelable("menu", menu as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Menu::class.java)) {
                    result.putSerializable("menu", menu as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${Menu::class.java.name} must implement Parcelable" +
                            " or Serializable or must be an Enum.",
                    )
                }
                result.putString("title", title)
                return result
            }
    }
}
