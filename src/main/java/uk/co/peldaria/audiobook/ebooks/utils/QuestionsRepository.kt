/*
 * Loads the quiz questions from the questions.json asset once and parses them with Gson into a
 * list of Quiz, using QuizListType for the element type. getInstance hands out one shared
 * instance.
 */
package uk.co.peldaria.audiobook.ebooks.utils

import android.content.Context
import com.google.gson.Gson
import uk.co.peldaria.audiobook.ebooks.model.Quiz

class QuestionsRepository(context: Context) {

    private val json: String
    private val questions: List<Quiz>
    private val answered: MutableList<Quiz> = mutableListOf()

    init {
        // Questions are bundled as a JSON asset
        val inputStream = context.assets.open("questions.json")
        json = inputStream.bufferedReader().use { it.readText() }
        questions = Gson().fromJson(json, QuizListType().type)
    }

    companion object {
        private var INSTANCE: QuestionsRepository? = null

        fun getInstance(context: Context): QuestionsRepository {
            // The first call's context builds the instance; later calls ignore their argument.
            if (INSTANCE == null) {
                INSTANCE = QuestionsRepository(context)
            }
            return INSTANCE!!
        }
    }
}
