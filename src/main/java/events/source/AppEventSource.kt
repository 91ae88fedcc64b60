package events.source

/**
 * Enumerates the source of an app event.
 */
enum class AppEventSource {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;

    companion object {

        // region Public Methods
        fun fromRawValue(rawValue: String): AppEventSource = when(rawValue) {
            "MOBILE_APP_INSTALL" -> MOBILE_APP_INSTALL
            "CUSTOM_APP_EVENTS" -> CUSTOM
            else -> OTHER
        }
        // endregion Public Methods
    }
}
