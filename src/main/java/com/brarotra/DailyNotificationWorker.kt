/*
 * Builds and shows one daily two-choice quiz notification from the current user's word level.
 * doWork loads the user and picks two different entries of that level. It turns one word into the
 * question in the source language, then offers that word's target-language meaning and the other
 * word's meaning as the two answers in random order. The results are kept in fields because
 * showNotification reads them after doWork has checked that none is null or empty. The work
 * reports success whether or not a notification was shown.
 */
package com.brarotra

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.data.UserProgressRepository
import app.notification.DailyNotificationBuilder
import app.word.dao.WordDatabase
import kotlinx.coroutines.runBlocking
import kotlin.random.Random

class DailyNotificationWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    /**
     * Kept so the repository, the database and the string lookups can all use the context.
     */
    val appContext = context
    private var question: String? = null
    private var answer1: String? = null
    private var answer2: String? = null
    private var correctAnswer: String? = null

    override suspend fun doWork(): Result {
        Log.d("DailyNotificationLog", "doWork: started")
        // runBlocking holds this coroutine until the block ends. Returning from the block below
        // only skips the notification; it does not change the success result.
        runBlocking {

                // 1 curUser fetch
                val repository = UserProgressRepository.getInstance(appContext)
                val curUser = repository.getCurrentUser()
                Log.d("DailyNotificationLog", "doWork: curUser:$curUser")

                val database = WordDatabase.getInstance(appContext)

                // 2️ curUser level er sob word database theke fetch
                val allList = database.getWordsByLevel(curUser.lessonLevel)
                Log.d("DailyNotificationLog", "doWork: allList.size:${allList.size}")

                // allList random sort kormu then first 2 ta word niyu (selectedWord, wrongWord)
                val randomWords = allList.shuffled().take(2)
                if (randomWords.size < 2) {
                    Log.d("DailyNotificationLog", "doWork: randomWords.size < 2 --- return")
                    return@runBlocking
                }
                val selectedWord = randomWords[0]
                val wrongWord = randomWords[1]
                Log.d("DailyNotificationLog", "doWork: selectedWord:$selectedWord")
                Log.d("DailyNotificationLog", "doWork: wrongWord:$wrongWord")

                val srcLng = curUser.srcLng
                val targetLng = curUser.targetLng

                // 5️ Question string create
                question = appContext.getString(
                    app.common.R.string.daily_notification_question,
                    selectedWord.meanings[srcLng.code]
                )

                // 6️ Answer 1 vs Answer 2 order randomize
                val isCorrectFirst = Random.nextBoolean()

                // A map lookup gives null when a word has no meaning for that language code. Such
                // nulls are caught by the check before showNotification.
                val correctAnswerString = selectedWord.meanings[targetLng.code]
                val wrongAnswerString = wrongWord.meanings[targetLng.code]

                // With isCorrectFirst true, answer1 is the correct meaning and answer2 the wrong
                // one. False swaps them, so the correct answer lands on either button about half
                // the time.
                answer1 = if (isCorrectFirst) {
                    correctAnswerString
                } else wrongAnswerString

                answer2 = if (isCorrectFirst) {
                    wrongAnswerString
                } else correctAnswerString

                correctAnswer = correctAnswerString

                Log.d("DailyNotificationLog", "doWork: question:$question")
                Log.d("DailyNotificationLog", "doWork: answer1:$answer1")
                Log.d("DailyNotificationLog", "doWork: answer2:$answer2")
                Log.d("DailyNotificationLog", "doWork: correctAnswer:$correctAnswer")
                // Empty strings are rejected as well as nulls, so no notification is shown with a
                // blank question or button.
                if (question.isNullOrEmpty()
                    || answer1.isNullOrEmpty()
                    || answer2.isNullOrEmpty()
                    || correctAnswer.isNullOrEmpty()) {
                    Log.e(
                        "DailyNotificationLog", "doWork: question:$question -- answer1:$answer1 -- answer2:$answer2 -- correctAnswer:$correctAnswer"
                    )
                } else {
                    showNotification()
                }
        }
        return Result.success()
    }

    /**
     * The !! operators depend on the check in doWork having passed. Calling this method before
     * that check would throw a NullPointerException on the first null field.
     */
    private fun showNotification() {
        val notification =
            DailyNotificationBuilder(appContext)
                .setQuestion(question!!)
                .setAnswers(answer1!!, answer2!!, correctAnswer!!)
        notification.show()
    }
}
