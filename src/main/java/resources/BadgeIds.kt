/*
 * Holds drawable ids for twenty-five numbered journey levels and a final level, three level-status
 * images and a default badge image. The numbered levels are separate vals, not an array, so they
 * cannot be indexed by level number from this object.
 */
package resources

import uk.co.peldaria.audiobook.ebooks.R

/** Drawables of the journey levels and their states. */
object BadgeIds {
    /**
     * level1 to level25 map one to one onto journey_level_1 to journey_level_25. Adding a level
     * means adding both a drawable and a field.
     */
    @JvmField val level1 = R.drawable.journey_level_1
    @JvmField val level2 = R.drawable.journey_level_2
    @JvmField val level3 = R.drawable.journey_level_3
    @JvmField val level4 = R.drawable.journey_level_4
    @JvmField val level5 = R.drawable.journey_level_5
    @JvmField val level6 = R.drawable.journey_level_6
    @JvmField val level7 = R.drawable.journey_level_7
    @JvmField val level8 = R.drawable.journey_level_8
    @JvmField val level9 = R.drawable.journey_level_9
    @JvmField val level10 = R.drawable.journey_level_10
    @JvmField val level11 = R.drawable.journey_level_11
    @JvmField val level12 = R.drawable.journey_level_12
    @JvmField val level13 = R.drawable.journey_level_13
    @JvmField val level14 = R.drawable.journey_level_14
    @JvmField val level15 = R.drawable.journey_level_15
    @JvmField val level16 = R.drawable.journey_level_16
    @JvmField val level17 = R.drawable.journey_level_17
    @JvmField val level18 = R.drawable.journey_level_18
    @JvmField val level19 = R.drawable.journey_level_19
    @JvmField val level20 = R.drawable.journey_level_20
    @JvmField val level21 = R.drawable.journey_level_21
    @JvmField val level22 = R.drawable.journey_level_22
    @JvmField val level23 = R.drawable.journey_level_23
    @JvmField val level24 = R.drawable.journey_level_24
    @JvmField val level25 = R.drawable.journey_level_25
    @JvmField val levelFinal = R.drawable.journey_level_final
    /**
     * The three status images, current, completed and passive, are separate drawables from the
     * level images.
     */
    @JvmField val statusCurrent = R.drawable.journey_status_current
    @JvmField val statusCompleted = R.drawable.journey_status_completed
    @JvmField val statusPassive = R.drawable.journey_status_passive
    /**
     * defaultImage comes from badge_default_image, outside the journey_ naming that every other
     * field here uses.
     */
    @JvmField val defaultImage = R.drawable.badge_default_image
}
