package badge

/** Avatar icons of the badges: a gained badge's icon can be the user's avatar. */
object BadgeRegistry {
    fun badgeIcons(): Map<String, Int> = BadgeResources.activeIcons()
}
