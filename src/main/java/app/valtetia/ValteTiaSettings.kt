/*
 * Holds two game feedback toggles, vibration and voice, and both are on by default.
 */
package app.valtetia

data class ValteTiaSettings(
    val gameVibrationEnabled: Boolean = true,
    val gameVoiceEnabled: Boolean = true
)
