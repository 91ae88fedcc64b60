package uk.co.peldaria.audiobook.ebooks.ui.quiz

import android.app.Application
import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.unity3d.services.core.properties.ClientProperties
import helper.QuizHelper
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.model.QuizResult

class QuizViewModel(private val app: Application) : AndroidViewModel(app) {
    private val quizHelper: QuizHelper by lazy {
        QuizHelper.getInstance(app.applicationContext)
    }

    var questionResult: Boolean? = null

    val level = MutableLiveData<String>()
    val levelImg = MutableLiveData<Int>()
    val correct = MutableLiveData<String>()
    val wrong = MutableLiveData<String>()
    val skipped = MutableLiveData<String>()

    fun getIndexedQuestion(questionPosition: Int) = quizHelper.getQuestion(questionPosition)

    private var mp = MediaPlayer()
    fun playSound(answer: Boolean?) {
        // A null answer, meaning nothing chosen, plays the skip sound.
        val uri: Uri = when (answer) {
            true -> Uri.parse("android.resource://" + app.packageName + "/" + R.raw.correct_answer)
            false -> Uri.parse("android.resource://" + app.packageName + "/" + R.raw.wrong_answer)
            else -> Uri.parse("android.resource://" + app.packageName + "/" + R.raw.skip_answer)
        }
        try {
            // A new player is created per call, since setDataSource is only accepted in the idle
            // state.
            mp = MediaPlayer()
            mp.setDataSource(
                ClientProperties.getApplicationContext(),
                uri
            )
            mp.prepare()
            mp.setOnCompletionListener { it.release() }
            mp.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showResult() {
        // Counted once and reused for the level thresholds below.
        val correctAnswer = quizHelper.getResults().count { it == QuizResult.TRUE }
        this.correct.value = correctAnswer.toString()
        this.wrong.value = quizHelper.getResults().count { it == QuizResult.FALSE }.toString()
        this.skipped.value = quizHelper.getResults().count { it == QuizResult.SKIPPED }.toString()

        // Bands: 0–2 correct is novice, 3–4 normal, 5 or more expert; e.g. 4 correct gives normal.
        this.levelImg.value = when {
            correctAnswer < 3 -> R.drawable.bg_user_level_novice
            correctAnswer < 5 -> R.drawable.bg_user_level_normal
            else -> R.drawable.bg_user_level_expert
        }

        this.level.value = when {
            correctAnswer < 3 -> app.applicationContext.getString(R.string.user_level_novice)
            correctAnswer < 5 -> app.applicationContext.getString(R.string.user_level_normal)
            else -> app.applicationContext.getString(R.string.user_level_expert)
        }
    }

    /**
     * Records whatever questionResult holds, so it must run after the page's answer or it stores
     * null.
     */
    fun updateQuizResults() = quizHelper.addResult(QuizResult.fromAnswer(questionResult))

}
