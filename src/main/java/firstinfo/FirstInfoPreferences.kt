/*
 * Stores one boolean key for each of the five first-info pages. The is readers default to false,
 * so a page counts as unseen until its mark writer stores true. Writes use apply, which updates
 * the in-memory preferences at once and saves to disk in the background, so a read right after a
 * mark already sees true.
 */
package firstinfo

import android.content.SharedPreferences

/** Seen-flags of the first-info pages, one boolean per page in the given preferences file. */
object FirstInfoPreferences {
    /**
     * Renaming a key makes its page look unseen again, since the old value stays under the old
     * name.
     */
    private const val MAP = "map_page_shown"
    private const val FIRST = "first_page_shown"
    private const val SECOND = "second_page_shown"
    private const val THIRD = "third_page_shown"
    private const val FOURTH = "fourth_page_shown"

    fun isMapPageShown(prefs: SharedPreferences) = prefs.getBoolean(MAP, false)
    fun isFirstPageShown(prefs: SharedPreferences) = prefs.getBoolean(FIRST, false)
    fun isSecondPageShown(prefs: SharedPreferences) = prefs.getBoolean(SECOND, false)
    fun isThirdPageShown(prefs: SharedPreferences) = prefs.getBoolean(THIRD, false)
    fun isFourthPageShown(prefs: SharedPreferences) = prefs.getBoolean(FOURTH, false)

    /**
     * apply returns nothing, so a failed disk write is not reported to the caller.
     */
    fun markMapPageShown(prefs: SharedPreferences) = prefs.edit().putBoolean(MAP, true).apply()
    fun markFirstPageShown(prefs: SharedPreferences) = prefs.edit().putBoolean(FIRST, true).apply()
    fun markSecondPageShown(prefs: SharedPreferences) = prefs.edit().putBoolean(SECOND, true).apply()
    fun markThirdPageShown(prefs: SharedPreferences) = prefs.edit().putBoolean(THIRD, true).apply()
    fun markFourthPageShown(prefs: SharedPreferences) = prefs.edit().putBoolean(FOURTH, true).apply()
}
