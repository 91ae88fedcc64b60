/*
 * Records one answer click: row position, its question, chosen text and button index 0 to 3.
 */
package com.chat

import com.chat.ScreenState.Question

data class AnswerClickedModel(
    val itemPosition: Int,
    val chatModel: Question,
    val userAnswer: String,
    val clickedAnswerPosition: Int
)
