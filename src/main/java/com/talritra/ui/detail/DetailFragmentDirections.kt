/*
 * Supplies the single navigation action from the detail screen to the books screen. The action
 * carries the book's title and author in its argument bundle under the keys "title" and "author".
 * The action class is private and is reached only through the companion factory, typed as a plain
 * NavDirections.
 */
package com.talritra.ui.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import app.bookreader.NavGraphIds

abstract class DetailFragmentDirections {
    private class ToBooksFragmentAction constructor(
        private val title: String,
        private val author: String,
    ) : NavDirections {
        /**
         * A new Bundle is built on each read from the two stored strings.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("author", this.author)
                return result
            }

        override val actionId: Int = NavGraphIds.TO_BOOKS

        /**
         * Equality and the hash below use the same two fields, so equal actions share a hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ToBooksFragmentAction) {
                return false
            }
            if (this.title != other.title) {
                return false
            }
            if (this.author != other.author) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + author.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionDetailFragmentToBooksFragment(" +
                    "title=${this.title}, author=${this.author})"
        }
    }

    companion object DetailActionFactory {
        fun toBooksFragment(title: String, author: String): NavDirections =
            ToBooksFragmentAction(title, author)
    }
}
