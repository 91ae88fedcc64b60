package achievements

/** The host's name for the badges screen configuration. */
typealias BadgeAdapter = com.elremex.model.BadgeConfigure
