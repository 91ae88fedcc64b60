package uk.co.peldaria.audiobook.ebooks.model

import androidx.annotation.Keep

@Keep
data class SubMenu(val id: Int, val title: Int, val bg: Int, val icon: Int = 0){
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
         * No constant uses 8, so these ids are not contiguous and cannot index arrays.
         */
        val BTN_EASY_TRANSLATION = 9
        val BTN_HANGMAN = 10
        val BTN_RENNOVEL = 11
        val BTN_WORD_GAME = 12
    }
}
