/*
 * Holds the one navigation action of the translate screen, which leads to the word lock-screen
 * settings.
 */
package com.alvolor.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.peldaria.audiobook.ebooks.R

abstract class TranslateFragmentDirections private constructor() {
    companion object {
        /** To the word lock-screen settings. */
        fun toSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_translateFragment_to_lsFragment)
    }
}
