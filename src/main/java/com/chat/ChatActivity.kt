/*
 * Runs the chat quiz over a random set of the user's words. startQuiz reads the two languages,
 * loads the words and resets the quiz state. showQuestion adds one four-option question at a time;
 * onAnswer moves the word's review box, saves the word and asks the next question. When the words
 * run out, or there are too few of them, showResult picks a result dialog that can close the
 * screen, restart, or send the user to the flashcards. Every screen item goes into items, and the
 * adapter is given a copy of that list each time one is added.
 */
package com.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.data.UserProgressRepository
import app.language.LanguageSettings
import app.learning.DIALOG_COURSE_NUMBER
import app.learning.DialogType
import app.learning.LearningResultDialog
import app.learning.model.GameType
import app.learning.model.Language
import app.learning.model.ReviewBox
import app.learning.model.ReviewBox.Companion.nextBox
import app.learning.model.ReviewBox.Companion.previousBox
import app.word.dao.WordDatabase
import chat.ChatConfig
import com.chat.ScreenState.Question
import com.galnedex.db.words.Words
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.peldaria.audiobook.ebooks.R

/**
 * The chat quiz: each of the user's words is asked by its meaning in the source language with
 * four meanings in the target language. A right answer moves the word to its next review box, a
 * wrong one to the previous box; the result dialog ends the quiz.
 */
class ChatActivity : AppCompatActivity() {
    private var config: ChatConfig? = null
    private lateinit var list: RecyclerView
    private lateinit var adapter: ChatAdapter
    private val items = ArrayList<ScreenState>()
    private var words: List<Words> = emptyList()
    private var index = 0
    private var correctCount = 0
    /**
     * One (old box, new box, answered right) triple per answer, handed to the result dialog.
     */
    private val boxMoves = ArrayList<Triple<ReviewBox, ReviewBox, Boolean>>()
    private lateinit var source: Language
    private lateinit var target: Language

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        // From API 33 the typed getSerializableExtra is used; older versions cast the untyped
        // result, so a wrong type becomes null.
        config = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(KEY, ChatConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(KEY) as? ChatConfig
        }
        list = findViewById(R.id.rvChat)
        startQuiz()
    }

    /** Runs the action after the interstitial (at once without a configuration). */
    fun runAfterAd(action: Runnable) {
        config?.showInterstitial(action) ?: action.run()
    }

    private fun startQuiz() {
        lifecycleScope.launch {
            val languages = ChatLanguages(this@ChatActivity)
            // first() takes each language's current value once; later changes do not affect a
            // running quiz.
            source = languages.sourceFlow.first()
            target = languages.targetFlow.first()
            // Asks for DIALOG_COURSE_NUMBER random words on the IO dispatcher. Only words with a
            // meaning in both languages are kept, so the list can be shorter than asked for.
            words = withContext(Dispatchers.IO) {
                WordDatabase.getInstance(this@ChatActivity).getWords(DIALOG_COURSE_NUMBER)
            }.filter { it.meaningMap[source.code] != null && it.meaningMap[target.code] != null }
            // Resets all quiz state, because the result dialog's restart calls startQuiz again on
            // the same activity.
            index = 0
            correctCount = 0
            boxMoves.clear()
            items.clear()
            // A new quiz starts a new list.
            adapter = ChatAdapter { isCorrect, answer -> onAnswer(isCorrect, answer) }
            list.adapter = adapter
            add(ScreenState.Welcome(getString(R.string.chat_welcome)))
            showQuestion()
        }
    }

    /**
     * Passes a copy of items, then scrolls to the item just added.
     */
    private fun add(state: ScreenState) {
        items.add(state)
        adapter.setData(ArrayList(items))
        list.scrollToPosition(items.size - 1)
    }

    private fun showQuestion() {
        // Four options need at least four words. If the filter left three words, showResult is
        // called at once and gives INCOMPLETE_DIALOG.
        if (words.size < ANSWER_COUNT || index >= words.size) {
            showResult()
            return
        }
        val word = words[index]
        // Not null, because of the filter in startQuiz.
        val correct = word.meaningMap[target.code]!!
        // Three other words' target meanings plus the right one, shuffled again so the right
        // answer can land in any of the four positions.
        val options = (words.filter { it != word }.shuffled().take(ANSWER_COUNT - 1)
            .map { it.meaningMap[target.code]!! } + correct).shuffled()
        add(Question(word.meaningMap[source.code]!!, options[0], options[1], options[2], options[3], correct))
    }

    private fun onAnswer(isCorrect: Boolean, answer: String) {
        // Returns without change when the last item is not a question, as after the quiz has
        // ended.
        val question = items.last() as? Question ?: return
        question.isAnswered = true
        question.userAnswer = answer
        val word = words[index]
        val oldBox = word.wordBoxType
        // A right answer moves the word one box forward, a wrong one a box back.
        word.wordBoxType = if (isCorrect) oldBox.nextBox() else oldBox.previousBox()
        boxMoves.add(Triple(oldBox, word.wordBoxType, isCorrect))
        if (isCorrect) correctCount++
        lifecycleScope.launch(Dispatchers.IO) {
            WordDatabase.getInstance(this@ChatActivity).upsertWords(arrayOf(word))
        }
        val text = if (isCorrect) getString(R.string.chat_correct) else getString(R.string.chat_wrong, question.correctAnswer)
        add(ScreenState.Result(isCorrect, text))
        // Advances before showQuestion, which ends the quiz once index reaches words.size.
        index++
        showQuestion()
    }

    private fun showResult() {
        // With 10 words: 10 right gives CONGRATULATION, 5 right gives NOT_BAD (5 × 2 ≥ 10), 4
        // right gives STUDY (8 < 10).
        val type = when {
            words.size < ANSWER_COUNT -> DialogType.INCOMPLETE_DIALOG
            correctCount == words.size -> DialogType.CONGRATULATION_DIALOG
            correctCount * 2 >= words.size -> DialogType.NOT_BAD_DIALOG
            else -> DialogType.STUDY_DIALOG
        }
        // The TAKE_QUIZ_WITH_AI task only counts quizzes that had enough words to run.
        if (type != DialogType.INCOMPLETE_DIALOG) {
            lifecycleScope.launch(Dispatchers.IO) {
                UserProgressRepository.getInstance(this@ChatActivity).updateTaskProgress(GameType.TAKE_QUIZ_WITH_AI, 1, null)
            }
        }
        // The first callback finishes, the second restarts through startQuiz, and the third
        // returns RESULT_OK with REDIRECT_MENU_KEY "flashcards" and finishes.
        LearningResultDialog(
            this,
            { finish() },
            { startQuiz() },
            {
                setResult(Activity.RESULT_OK, Intent().putExtra("REDIRECT_MENU_KEY", "flashcards"))
                finish()
            }
        ).showResult(type, correctCount, boxMoves)
    }

    /**
     * Gives the activity its own LanguageSettings instance, whose source and target flows
     * startQuiz reads.
     */
    private class ChatLanguages(context: Context) : LanguageSettings(context)

    companion object {
        private const val KEY = "CHAT_CONFIGURE_KEY"
        private const val ANSWER_COUNT = 4

        /**
         * Starts through the caller's launcher so the redirect result comes back to it; config may
         * be null, and then ads are skipped.
         */
        fun start(activity: Activity, config: ChatConfig?, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(activity, ChatActivity::class.java).putExtra(KEY, config))
        }
    }
}
