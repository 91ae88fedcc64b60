/*
 * Describes one sub-menu entry by an integer id and integer title, background and icon values,
 * with icon defaulting to 0. The companion holds the id numbers, and getters hand them out under
 * the names other code uses. Several getters share one value, so comparing ids never depends on
 * which name was used.
 */
package uk.co.peldaria.audiobook.ebooks.model

import androidx.annotation.Keep

@Keep
data class SubMenu(val id: Int, val title: Int, val bg: Int, val icon: Int = 0){
    /**
     * These are plain vals, not const, so each read goes through the companion at runtime.
     */
    companion object{
        val BTN_PHRASES = 0
        val BTN_WORDS = 1
        val BTN_IDIOMS = 2
        val BTN_CARD_PHRASES = 3
        val BTN_CARD_WORDS = 4
        val BTN_TEXT_TRANSLATE = 5
        val BTN_CONVERSATION_TRANSLATE = 6
        val BTN_CAMERA_TRANSLATE = 7
        /**
         * No constant takes 8, so code must not assume the ids run without gaps.
         */
        val BTN_EASY_TRANSLATION = 9
        val BTN_HANGMAN = 10
        val BTN_RENNOVEL = 11
        val BTN_WORD_GAME = 12

        // The names the menus, screens and daily tasks use for these ids.
        val wordsId get() = BTN_WORDS
        val wordCardsId get() = BTN_CARD_WORDS
        val phrasesId get() = BTN_PHRASES
        val phraseCardsId get() = BTN_CARD_PHRASES
        val idiomsId get() = BTN_IDIOMS
        val textTranslateId get() = BTN_TEXT_TRANSLATE
        val speechId get() = BTN_CONVERSATION_TRANSLATE
        val cameraTranslateId get() = BTN_CAMERA_TRANSLATE
        val easyTranslateId get() = BTN_EASY_TRANSLATION
        val hangmanId get() = BTN_HANGMAN
        val galnoTorId get() = BTN_RENNOVEL
        val valteTiaId get() = BTN_WORD_GAME
        /**
         * These three return the same numbers as hangmanId, valteTiaId and galnoTorId; for
         * example, both hangman and hangmanId yield 10.
         */
        val hangman get() = BTN_HANGMAN
        val wordGame get() = BTN_WORD_GAME
        val galnoTor get() = BTN_RENNOVEL
    }
}
