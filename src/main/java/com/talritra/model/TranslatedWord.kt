/*
 * Holds one source word with its map of translations and creation time, plus a DiffUtil callback
 * for list adapters that compares only the word and its translations, so two entries differing in
 * date alone count as identical.
 */
package com.talritra.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
data class TranslatedWord(
    val srcWord: String,
    val translation: HashMap<String, Pair<String, String>> = hashMapOf(),
    val date: Long = System.currentTimeMillis(),
) {
    companion object {
        fun diffCallback() = WORD_DIFF

        val WORD_DIFF = object : DiffUtil.ItemCallback<TranslatedWord>() {
            // Both checks compare the same two fields, so any changed translation makes DiffUtil
            // treat the row as a new item rather than updating it in place.
            override fun areItemsTheSame(oldItem: TranslatedWord, newItem: TranslatedWord) =
                oldItem.translation == newItem.translation &&
                        oldItem.srcWord == newItem.srcWord

            override fun areContentsTheSame(oldItem: TranslatedWord, newItem: TranslatedWord) =
                oldItem.srcWord == newItem.srcWord &&
                        oldItem.translation == newItem.translation
        }
    }
}
