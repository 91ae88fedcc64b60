package com.github.lanvotor.onboarding

// Events describing the state of the onboarding pages
sealed class PageEvent {
    /**
     * Position 0 is the first page, which matches the view model's initial page state.
     */
    data class PageSelected(val position: Int, val hasIntersResponse: Boolean) : PageEvent()
    data class PageScrolled(
        val position: Int,
        val positionOffset: Float,
        val positionOffsetPixels: Int
    ) : PageEvent()

    data class PageStateChanged(val state: Int) : PageEvent()
}
