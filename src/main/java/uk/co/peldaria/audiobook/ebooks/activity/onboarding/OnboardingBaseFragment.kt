/*
 * Base class for onboarding pages that logs an analytics event named by the optional "eventName"
 * argument. The name is read in onCreate, which runs before onViewCreated, where the event is
 * logged each time the view is created. Without that argument, nothing is logged.
 */
package uk.co.peldaria.audiobook.ebooks.activity.onboarding

import analytics.getFirebaseAnalytics
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.AppHolder
import com.github.lanvotor.onboarding.BaseOnboardingFragment

abstract class OnboardingBaseFragment<T : ViewDataBinding>(
    @LayoutRes layoutId: Int
) : BaseOnboardingFragment<T>(layoutId) {

    private var eventName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventName = arguments?.getString("eventName", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventName?.let {
            getFirebaseAnalytics(AppHolder.instance).logEvent(it, null)
        }
    }
}
