/*
 * Language choices as an enum: each constant pairs a language code string with a text resource id
 * for its name and a badge resource id, and the companion looks these ids up by matching codes
 * across all entries.
 */
package app.learning.model

import res.BadgeIds
import res.TextIds

enum class Language(
    val code: String,
    val nameResId: Int,
    val hintResId: Int
) {
    /**
     * Each entry passes the code, then a TextIds value as nameResId, then a BadgeIds value as
     * hintResId; the codes listed here are all distinct, so a code picks out exactly one entry.
     */
    English("en", TextIds.language_english, BadgeIds.language_english),
    Spanish("es", TextIds.language_spanish, BadgeIds.language_spanish),
    Indian("hi", TextIds.language_indian, BadgeIds.language_indian),
    Russian("ru", TextIds.language_russian, BadgeIds.language_russian),
    Portuguese("pt", TextIds.language_portuguese, BadgeIds.language_portuguese),
    Arabic("ar", TextIds.language_arabic, BadgeIds.language_arabic),
    German("de", TextIds.language_german, BadgeIds.language_german),
    French("fr", TextIds.language_french, BadgeIds.language_french),
    /**
     * "in" here, like "iw" for Habrew, is the older ISO 639 code rather than "id" or "he", so
     * anything compared against code must use the same form.
     */
    Indonesian("in", TextIds.language_indonesian, BadgeIds.language_indonesian),
    Korean("ko", TextIds.language_korean, BadgeIds.language_korean),
    Turkish("tr", TextIds.language_turkish, BadgeIds.language_turkish),
    Greek("el", TextIds.language_greek, BadgeIds.language_greek),
    Italian("it", TextIds.language_italian, BadgeIds.language_italian),
    Punjabi("pa", TextIds.language_punjabi, BadgeIds.language_punjabi),
    Persian("fa", TextIds.language_persian, BadgeIds.language_persian),
    Malay("ms", TextIds.language_malay, BadgeIds.language_malay),
    Dutch("nl", TextIds.language_dutch, BadgeIds.language_dutch),
    Habrew("iw", TextIds.language_habrew, BadgeIds.language_habrew),
    Polish("pl", TextIds.language_polish, BadgeIds.language_polish),
    Swahili("sw", TextIds.language_swahili, BadgeIds.language_swahili),
    Tamil("ta", TextIds.language_tamil, BadgeIds.language_tamil),
    Urdu("ur", TextIds.language_urdu, BadgeIds.language_urdu),
    Marathi("mr", TextIds.language_marathi, BadgeIds.language_marathi),
    Gujarati("gu", TextIds.language_gujarati, BadgeIds.language_gujarati),
    Georgian("ka", TextIds.language_georgian, BadgeIds.language_georgian),
    Uzbek("uz", TextIds.language_uzbek, BadgeIds.language_uzbek),
    Azerbaijani("az", TextIds.language_azerbaijani, BadgeIds.language_azerbaijani),
    Serbian("sr", TextIds.language_serbian, BadgeIds.language_serbian),
    Mongolian("mn", TextIds.language_mongolian, BadgeIds.language_mongolian),
    Central_khmer("km", TextIds.language_central_khmer, BadgeIds.language_central_khmer),
    Romanian("ro", TextIds.language_romanian, BadgeIds.language_romanian),
    Bengali("bn", TextIds.language_bengali, BadgeIds.language_bengali),
    Vietnamese("vi", TextIds.language_vietnamese, BadgeIds.language_vietnamese),
    Thai("th", TextIds.language_thai, BadgeIds.language_thai),
    Japanese("ja", TextIds.language_japanese, BadgeIds.language_japanese),
    Chinese("zh", TextIds.language_chinese, BadgeIds.language_chinese),
    Nepal("ne", TextIds.language_nepal, BadgeIds.language_nepal),
    /**
     * Filipino uses the three-letter code "fil", so code is not always two letters long.
     */
    Philippines("fil", TextIds.language_philippines, BadgeIds.language_philippines),
    Myanmar("my", TextIds.language_myanmar, BadgeIds.language_myanmar),
    Ukraine("uk", TextIds.language_ukraine, BadgeIds.language_ukraine);

    /**
     * Both helpers scan entries for the first one whose code equals the argument's code; for
     * Spanish that finds "es" and returns Spanish's own id, and the English ids are used only when
     * find returns null.
     */
    companion object {
        // Helper functions to get hintResId and nameResId by language
        fun hintResIdOf(language: Language): Int = entries.find { it.code == language.code }?.hintResId ?: BadgeIds.language_english
        @JvmStatic
        fun nameResIdOf(language: Language): Int = entries.find { it.code == language.code }?.nameResId ?: TextIds.language_english

    }
}
