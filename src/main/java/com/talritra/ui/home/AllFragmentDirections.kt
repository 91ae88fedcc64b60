/*
 * Builds the NavDirections for moving from the all-items screen to the detail screen, carrying
 * title and author under the bundle keys "title" and "author". The private constructor leaves the
 * companion's create as the only way in.
 */
package com.talritra.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import app.bookreader.NavGraphIds

class AllFragmentDirections private constructor() {
    companion object Builder {
        fun create(title: String, author: String): NavDirections =
            ActionAllFragmentToDetailFragment(title,author)
    }

    private data class ActionAllFragmentToDetailFragment(
        private val title: String,
        private val author: String
        ) : NavDirections {
        override val actionId: Int
            get() = NavGraphIds.actionAllFragmentToDetailFragment
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read of arguments, so callers never share one
                // instance.
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("author", this.author)
                return result
            }
    }
}
