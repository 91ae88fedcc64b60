/*
 * Models the quiz chat's screens: welcome text, four-answer question and result.
 */
package com.chat

sealed class ScreenState {
    data class Welcome(val welcomeText: String) : ScreenState()
    /**
     * isAnswered and userAnswer are var, so an answered question is updated in place.
     */
    data class Question(
        val question: String,
        val answer1: String,
        val answer2: String,
        val answer3: String,
        val answer4: String,
        val correctAnswer: String,
        var isAnswered: Boolean = false,
        var userAnswer: String? = null
    ) : ScreenState()

    data class Result(val isCorrectAnswered: Boolean, val resultText: String) : ScreenState()
}
