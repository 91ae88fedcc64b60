/*
 * Sealed set of onboarding button states, each passing its text up as buttonText with enabled true
 * unless the subclass supplies a value.
 */
package com.github.lanvotor.onboarding

sealed class ButtonState(val buttonText: String, private val enabled: Boolean = true) {
    data class Initial(val text: String) : ButtonState(text)
    /**
     * The countdown becomes buttonText, and enabled is fixed to false here.
     */
    data class WaitForInters(val countdown: String) : ButtonState(countdown, enabled = false)
    data class ScrollingPage(
        val text: String,
        val hasIntersResponse: Boolean,
        val enabled: Boolean
    ) : ButtonState(text, enabled)

    data class HasResponse(val text: String) : ButtonState(text)
    data class Timeout(val text: String) : ButtonState(text)
    data class NoInters(val text: String) : ButtonState(text)
}
