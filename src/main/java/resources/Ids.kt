/*
 * View and navigation ids as static fields, read from R on first use.
 */
package resources

import uk.co.peldaria.audiobook.ebooks.R

/** View and navigation ids read through this holder. */
object Ids {
    @JvmField val ad_container = R.id.ad_container
    @JvmField val ad_container_secondary = R.id.ad_container_secondary
    @JvmField val animationEndLayout = R.id.animationEndLayout
    @JvmField val animationStartLayout = R.id.animationStartLayout
    /**
     * card_swipe_words_to_flashcards and card_swipe_words_to_flashcards2 are distinct R ids, so
     * they hold different values.
     */
    @JvmField val card_swipe_words_to_flashcards = R.id.card_swipe_words_to_flashcards
    @JvmField val card_swipe_words_to_flashcards2 = R.id.card_swipe_words_to_flashcards2
    @JvmField val a_card_swipe_words_to_premium = R.id.a_card_swipe_words_to_premium
    @JvmField val loader_holder = R.id.loader_holder
    @JvmField val ouput_holder = R.id.ouput_holder
    @JvmField val wordsTestFragment = R.id.wordsTestFragment
}
