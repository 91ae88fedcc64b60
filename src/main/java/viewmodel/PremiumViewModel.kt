package viewmodel

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The flashcard screen's "showPremium" argument: whether the paywall opens on arrival.
 */
data class PremiumViewModel(val showPremium: Boolean = false) : NavArgs {

    fun shouldShowPaywall(): Boolean = showPremium

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PremiumViewModel {
            bundle.classLoader = PremiumViewModel::class.java.classLoader
            return PremiumViewModel(bundle.getBoolean("showPremium", false))
        }
    }
}
