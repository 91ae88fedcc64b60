/*
 * Builds the navigation action from the result dialog to the translate screen, carrying the source
 * and target language codes in a Bundle.
 */
package com.alvolor.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import app.R

abstract class ResultFragmentDirections private constructor() {
    companion object DirectionsCompanion {
        fun actionToTranslate(srcLng: String?, targetLng: String?): NavDirections =
            ActionResultFragmentToTranslateFragment(srcLng, targetLng)
    }

    private data class ActionResultFragmentToTranslateFragment(
        private val srcLng: String?,
        private val targetLng: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_resultFragment_to_translateFragment

        /**
         * A new Bundle is built on each read, and null codes are stored as null values under their
         * keys rather than left out.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("srcLng", this.srcLng)
                result.putString("targetLng", this.targetLng)
                return result
            }
    }
}
