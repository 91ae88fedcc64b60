/*
 * Exposes drawable ids as @JvmField statics, so Java callers read plain static fields with no
 * getter. Boxes are named by review interval in days, levels by CEFR code and languages by name.
 * The file ends with the list-item states and the learning popup backgrounds.
 */
package res

import uk.co.peldaria.audiobook.ebooks.R

/** Drawables of review boxes, CEFR levels and languages. */
object BadgeIds {
    /**
     * Box of daily reviews; the next three fields hold the boxes for every 2, 7 and 30 days, the
     * four interval boxes.
     */
    @JvmField val box_every_day = R.drawable.box_every_day
    @JvmField val box_every_2_day = R.drawable.box_every_2_day
    @JvmField val box_every_7_day = R.drawable.box_every_7_day
    @JvmField val box_every_30_day = R.drawable.box_every_30_day
    /**
     * Box of learned words, kept apart from the four interval boxes.
     */
    @JvmField val box_learned_words = R.drawable.box_learned_words
    /**
     * One badge per level from A1 to C1; the holder has no C2 field.
     */
    @JvmField val level_a1 = R.drawable.level_a1
    @JvmField val level_a2 = R.drawable.level_a2
    @JvmField val level_b1 = R.drawable.level_b1
    @JvmField val level_b2 = R.drawable.level_b2
    @JvmField val level_c1 = R.drawable.level_c1
    /**
     * Language drawables follow, one field per resource. Each field keeps the exact spelling of
     * its resource file name, so callers must use these names as written.
     */
    @JvmField val language_english = R.drawable.language_english
    @JvmField val language_spanish = R.drawable.language_spanish
    @JvmField val language_indian = R.drawable.language_indian
    @JvmField val language_russian = R.drawable.language_russian
    @JvmField val language_portuguese = R.drawable.language_portuguese
    @JvmField val language_arabic = R.drawable.language_arabic
    @JvmField val language_german = R.drawable.language_german
    @JvmField val language_french = R.drawable.language_french
    @JvmField val language_indonesian = R.drawable.language_indonesian
    @JvmField val language_korean = R.drawable.language_korean
    @JvmField val language_turkish = R.drawable.language_turkish
    @JvmField val language_greek = R.drawable.language_greek
    @JvmField val language_italian = R.drawable.language_italian
    @JvmField val language_punjabi = R.drawable.language_punjabi
    @JvmField val language_persian = R.drawable.language_persian
    @JvmField val language_malay = R.drawable.language_malay
    @JvmField val language_dutch = R.drawable.language_dutch
    @JvmField val language_habrew = R.drawable.language_habrew
    @JvmField val language_polish = R.drawable.language_polish
    @JvmField val language_swahili = R.drawable.language_swahili
    @JvmField val language_tamil = R.drawable.language_tamil
    @JvmField val language_urdu = R.drawable.language_urdu
    @JvmField val language_marathi = R.drawable.language_marathi
    @JvmField val language_gujarati = R.drawable.language_gujarati
    @JvmField val language_georgian = R.drawable.language_georgian
    @JvmField val language_uzbek = R.drawable.language_uzbek
    @JvmField val language_azerbaijani = R.drawable.language_azerbaijani
    @JvmField val language_serbian = R.drawable.language_serbian
    @JvmField val language_mongolian = R.drawable.language_mongolian
    @JvmField val language_central_khmer = R.drawable.language_central_khmer
    @JvmField val language_romanian = R.drawable.language_romanian
    @JvmField val language_bengali = R.drawable.language_bengali
    @JvmField val language_vietnamese = R.drawable.language_vietnamese
    @JvmField val language_thai = R.drawable.language_thai
    @JvmField val language_japanese = R.drawable.language_japanese
    @JvmField val language_chinese = R.drawable.language_chinese
    @JvmField val language_nepal = R.drawable.language_nepal
    @JvmField val language_philippines = R.drawable.language_philippines
    @JvmField val language_myanmar = R.drawable.language_myanmar
    @JvmField val language_ukraine = R.drawable.language_ukraine
    /**
     * Backgrounds of a language list item in its selected and unselected state.
     */
    @JvmField val selected = R.drawable.language_item_selected
    @JvmField val unselected = R.drawable.language_item_unselected
    /**
     * Start and end backgrounds of the learning popup, two separate drawables.
     */
    @JvmField val popupBackgroundStart = R.drawable.learning_popup_start
    @JvmField val popupBackgroundEnd = R.drawable.learning_popup_end
}
