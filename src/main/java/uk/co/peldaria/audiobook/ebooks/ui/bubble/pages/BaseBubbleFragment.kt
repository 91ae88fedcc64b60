/*
 * Holds what every bubble tutorial page shares. onCreate reads the page position and an optional
 * analytics event name from the arguments bundle, and logs that event to Firebase each time the
 * fragment is created. Each page gets the same activity-scoped BubbleTutorialViewModel, so a page
 * moves the tutorial on by calling advancePage with its own position.
 */
package uk.co.peldaria.audiobook.ebooks.ui.bubble.pages

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import uk.co.peldaria.audiobook.ebooks.ui.BaseFragment
import uk.co.peldaria.audiobook.ebooks.ui.bubble.BubbleTutorialViewModel

abstract class BaseBubbleFragment<T : ViewDataBinding>(layoutRes: Int) : BaseFragment<T>(layoutRes) {
    /**
     * Only onCreate writes this, so subclasses can read it but not change it.
     */
    protected var position: Int = 0
        private set

    protected val viewModel: BubbleTutorialViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no position key, the page counts as position 0.
        position = arguments?.getInt("position", 0) ?: 0

        // Log the analytics event passed via arguments, if any.
        arguments?.getString("eventName")?.let { name ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent(name, null)
        }
    }

    override fun onResume() {
        super.onResume()
        onShown()
    }

    /**
     * Called from onResume.
     * Override this for per-page behaviour when the page is resumed.
     */
    open fun onShown() {
        // No-op by default
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Only for WelcomeFragment does a tap anywhere on the root view advance past the page;
        // other pages must call advancePage themselves.
        if (this is WelcomeFragment) {
            view.setOnClickListener {
                viewModel.advancePage(position)
            }
        }
    }
}
