/*
 * Builds the navigation actions the book screen can take: two actions with no arguments (home and
 * back) and two dialog actions that carry book details. Each dialog action is a private
 * NavDirections value class. Its arguments bundle is rebuilt from its fields on every read, under
 * the keys the destination reads back. Callers reach these classes only through the companion
 * factory, which returns them typed as plain NavDirections.
 */
package com.talritra.ui.book

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.bookreader.NavGraphIds

abstract class BookFragmentDirections {
    private class ToHistoryDialogAction constructor(
        private val title: String,
        private val author: String,
    ) : NavDirections {
        /**
         * A new Bundle is built on each read, so changes a receiver makes to it never reach this
         * action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("author", this.author)
                return result
            }

        override val actionId: Int = NavGraphIds.TO_HISTORY_DIALOG

        /**
         * Two actions are equal when title and author both match; the action id is fixed per
         * class, so it needs no check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ToHistoryDialogAction) {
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
            // For title "a" (hash 97) and author "b" (hash 98) this gives 31 * 97 + 98 = 3105.
            // Equal actions always give equal hashes.
            var result = title.hashCode()
            result = 31 * result + author.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionBooksFragmentToHistoryDialog(title=${this.title}, author=${this.author})"
        }
    }

    private class ToTranslationDialogAction constructor(
        private val title: String,
        private val author: String,
        private val input: String,
    ) : NavDirections {
        /**
         * The extra "input" key sits beside title and author so the translation dialog receives
         * the text to translate.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("author", this.author)
                result.putString("input", this.input)
                return result
            }

        override val actionId: Int = NavGraphIds.TO_TRANSLATION_DIALOG

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ToTranslationDialogAction) {
                return false
            }
            if (this.title != other.title) {
                return false
            }
            if (this.author != other.author) {
                return false
            }
            if (this.input != other.input) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + author.hashCode()
            result = 31 * result + input.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionBooksFragmentToTranslationDialog(title=${this.title}, " +
                    "author=${this.author}, input=${this.input})"
        }
    }

    companion object BookActionFactory {
        /**
         * Returns an action that holds only an id and an empty argument bundle.
         */
        fun getHomeAction(): NavDirections = ActionOnlyNavDirections(NavGraphIds.HOME)

        fun getBackAction(): NavDirections = ActionOnlyNavDirections(NavGraphIds.BACK)

        fun toHistoryDialog(title: String, author: String): NavDirections =
            ToHistoryDialogAction(title, author)

        fun toTranslationDialog(
            title: String,
            author: String,
            input: String,
        ): NavDirections = ToTranslationDialogAction(title, author, input)
    }
}
