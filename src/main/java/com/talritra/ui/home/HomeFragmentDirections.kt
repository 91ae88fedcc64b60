/*
 * Builds the two NavDirections that leave the home screen. The first goes to the all-items screen
 * with a Boolean "isNew" and a "title". The second goes to the detail screen with a "title" and an
 * "author". These bundle keys are the names the destinations read their arguments by, so renaming
 * one here breaks the handoff.
 */
package com.talritra.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import app.bookreader.NavGraphIds

class HomeFragmentDirections private constructor() {
    companion object Builder {
        /**
         * The titleInput value becomes the isNew argument. For example, actionToAllFragment(true,
         * t) yields isNew=true, which makes AllFragment show the paged book list.
         */
        fun actionToAllFragment(titleInput: Boolean, title: String): NavDirections =
            ActionHomeFragmentToAllFragment(titleInput,title)

        fun actionToDetailFragment(title: String, author: String): NavDirections =
            ActionHomeFragmentToDetailFragment(title,author)
    }

    private data class ActionHomeFragmentToAllFragment(
        private val isNew: Boolean,
        private val title: String
    ) : NavDirections {
        /**
         * Each direction class reports its own fixed action id from NavGraphIds.
         */
        override val actionId: Int
            get() = NavGraphIds.actionHomeToAllFragment
        override val arguments: Bundle
            get() {
                // The Bundle is rebuilt on every read, holding the Boolean under "isNew" and the
                // string under "title".
                val result = Bundle()
                result.putBoolean("isNew", this.isNew)
                result.putString("title", this.title)
                return result
            }
    }

    private data class ActionHomeFragmentToDetailFragment(
        private val title: String,
        private val author: String
    ) : NavDirections {
        override val actionId: Int
            get() = NavGraphIds.actionHomeToDetailFragment
        override val arguments: Bundle
            get() {
                // This builds the same two string keys as the all-items screen's detail direction,
                // so the detail screen receives identical arguments from either screen.
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("author", this.author)
                return result
            }
    }
}
