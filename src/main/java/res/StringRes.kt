/*
 * Holds R.string ids for badge-type names, two translate-screen messages and the speech dialog
 * prompts, as static fields read from R on first use.
 */
package res

import uk.co.peldaria.audiobook.ebooks.R

/** Names of the badge types, and texts of the translate and speech screens. */
object StringRes {
    /**
     * The ten badge fields are four strike periods, then a beginner and an intermediate name each
     * for words, idioms and phrases.
     */
    @JvmField val strikeDaily = R.string.badge_type_strike_daily
    @JvmField val strikeWeekly = R.string.badge_type_strike_weekly
    @JvmField val strikeMonthly = R.string.badge_type_strike_monthly
    @JvmField val strikeUnique = R.string.badge_type_strike_unique
    @JvmField val wordBeginner = R.string.badge_type_word_beginner
    @JvmField val wordIntermediate = R.string.badge_type_word_intermediate
    @JvmField val idiomBeginner = R.string.badge_type_idiom_beginner
    @JvmField val idiomIntermediate = R.string.badge_type_idiom_intermediate
    @JvmField val phraseBeginner = R.string.badge_type_phrase_beginner
    @JvmField val phraseIntermediate = R.string.badge_type_phrase_intermediate
    @JvmField val noText = R.string.tr_no_text
    @JvmField val translationInProgress = R.string.tr_translation_in_progress

    // Speech dialog.
    @JvmField val tap_to_speak = R.string.tap_to_speak
    @JvmField val speech_say_1 = R.string.speech_say_1
    @JvmField val speech_say_2 = R.string.speech_say_2
    @JvmField val speech_say_3 = R.string.speech_say_3
    /**
     * This field is named speech_recognition_not_available but reads the resource
     * speech_not_available.
     */
    @JvmField val speech_recognition_not_available = R.string.speech_not_available
}
