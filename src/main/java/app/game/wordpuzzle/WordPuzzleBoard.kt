/*
 * Runs a letter-arrangement puzzle on two Flexbox rows: a question row of shuffled, clickable
 * letter tiles and an answer row of blank, disabled slots, one per letter. A click swaps the
 * tapped tile with a blank in the other row, working on copied child lists, and redistributeTiles
 * rebuilds both rows from those lists. Once no enabled tile is left in the question row,
 * checkAnswer colours each answer tile and reports to the ResultListener. Both layouts must be set
 * before clicks do anything, and a letter tile's id must equal its position in the question row.
 */
package app.game.wordpuzzle

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.game.tiles.AnswerTileDrawables
import app.ui.binding2.SingleViewBinding
import utils.ActivityUtils
import app.util.AccessibilityHelper
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.flexbox.FlexboxLayout
import java.util.Locale

class WordPuzzleBoard {
    private var questionLayout: FlexboxLayout? = null
    private var answerLayout: FlexboxLayout? = null
    /**
     * Number of letters placed in the answer row; it is used as the slot index when no blank slot
     * can be found.
     */
    private var filledCount = 0
    private var resultListener: ResultListener? = null

    /**
     * The target word, set by both setAnswerLayout and setQuestionLayout; checkAnswer and
     * getHintTile index it by answer-row position.
     */
    private var answerText = ""

    /**
     * One listener shared by every tile; disabled tiles get it too, but Android does not deliver
     * clicks to disabled views.
     */
    private val tileClickListener = View.OnClickListener { v -> onTileClicked(this, v) }

    private fun addLetterTile(
        layout: FlexboxLayout,
        clickable: Boolean,
        letter: String,
        @DrawableRes bg: Int,
        id: Int
    ) {
        val binding = SingleViewBinding.inflate(LayoutInflater.from(layout.context), null, false)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // These margins are in raw pixels, not dp.
        params.setMargins(8, 8, 8, 8)
        with(binding.root as TextView) {
            // Only letter tiles get text and an id (their shuffled position); blank slots keep the
            // id and text they were inflated with, and the rest of the class expects that id to be
            // -1.
            if (clickable) {
                text = letter.uppercase(Locale.ROOT)
                this.id = id
            }
            background = ContextCompat.getDrawable(layout.context, bg)
            layoutParams = params
            isEnabled = clickable
            setOnClickListener(tileClickListener)
        }
        layout.addView(binding.root)
    }

    private fun animateZoomIn(vararg views: View) {
        views.forEach {
            YoYo.with(Techniques.ZoomIn)
                .duration(100)
                .playOn(it)
        }
    }

    private fun shakeAnswer() {
        YoYo.with(Techniques.Shake)
            .duration(400)
            .playOn(answerLayout)
    }

    private fun FlexboxLayout.fillLetters(
        text: String,
        @DrawableRes bg: Int,
        clickable: Boolean
    ) {
        if (!ActivityUtils.isAlive(context))
            return
        // Each character becomes one tile, and its index after shuffling is its id, e.g. CAT
        // shuffled to TCA gives T=0, C=1, A=2; nothing is added when ActivityUtils.isAlive returns
        // false for the context.
        text.toList().shuffled().forEachIndexed { i, it ->
            addLetterTile(this, clickable, it.toString(), bg, i)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onTileClicked(b: WordPuzzleBoard, view: View) {
        val viewId = view.id
        val questionLetterList = b.questionLayout?.children?.toMutableList()
        val answerLetterList = b.answerLayout?.children?.toMutableList()

        if (questionLetterList.isNullOrEmpty() || answerLetterList.isNullOrEmpty())
            return

        // Guards the list indexing below: the id must address a question slot.
        if (viewId > questionLetterList.size - 1 || b.filledCount > answerLetterList.size)
            return

        val viewToBeAdded: View
        // A selected tile sits in the answer row, so it goes back to question slot viewId, which
        // its id still names, and the blank there moves to the tile's answer position.
        if (view.isSelected) {
            b.filledCount--

            val oldQuestionView =
                b.answerLayout?.children?.firstOrNull { (it as TextView).id == (view as TextView).id } ?: return
            // Blank answer slots carry the id -1
            val index =
                b.answerLayout?.children?.indexOfFirst { it == oldQuestionView }
                    ?.takeIf { it != -1 }
                    ?: b.filledCount
            val removedQuestion = questionLetterList[viewId]

            questionLetterList[viewId] = oldQuestionView
            answerLetterList[index] = removedQuestion
            viewToBeAdded = answerLetterList[index]
        } else {
            // An unselected tile swaps with the first blank answer slot; for TCA, clicking C (id
            // 1) puts C in answer slot 0 and that blank in question slot 1, giving C _ _ above T _
            // A.
            val questionView = questionLetterList[viewId]
            // First free answer slot, or the fill position when none is found
            val index = b.answerLayout?.children?.indexOfFirst { !it.isEnabled }
                ?.takeIf { it != -1 }
                ?: b.filledCount

            questionLetterList[viewId] = answerLetterList[index]

            b.answerLayout?.removeAllViews()
            answerLetterList[index] = questionView
            viewToBeAdded = answerLetterList[index]
        }
        b.redistributeTiles(questionLetterList, answerLetterList, viewId, view.isSelected,viewToBeAdded)
        // Selection records which row the tile is in, so it flips only after redistributeTiles has
        // read the old value.
        view.isSelected = !view.isSelected
        // All disabled means every letter has left the question row, so the answer row is full.
        if (b.questionLayout?.children?.all { it.isEnabled.not() } == true) {
            b.checkAnswer()
        }
    }

    private fun checkAnswer() {
        val builder = StringBuilder()
        // Each tile is compared with the letter at the same position, case ignored, and repainted
        // correct or wrong; the whole word is compared separately afterwards.
        answerLayout?.children?.forEachIndexed { index, view ->
            if (view is TextView) {
                builder.append(view.text.toString())
                val isCorrect =
                    answerText[index].toString().uppercase(Locale.ROOT) == view.text.toString()
                        .uppercase(
                            Locale.ROOT
                        )
                Log.d(
                    "CHECK_CORRECTIONS",
                    "${answerText[index].toString().uppercase(Locale.ROOT)} / ${
                        view.text.toString().uppercase(Locale.ROOT)
                    }"
                )
                val tileDrawable =
                    if (isCorrect) AnswerTileDrawables.CORRECT else AnswerTileDrawables.WRONG
                view.background =
                    ContextCompat.getDrawable(view.context, tileDrawable)
            }
        }
        val builtText = builder.toString()
        val isAnswerCorrect =
            answerText.trim().uppercase(Locale.ROOT) == builtText.trim().uppercase(
                Locale.ROOT
            )
        if (isAnswerCorrect.not()) {
            shakeAnswer()
        }
        resultListener?.onResult(isAnswerCorrect)
    }

    private fun redistributeTiles(
        questionLetterList: MutableList<View>,
        answerLetterList: MutableList<View>,
        index: Int,
        isRemoved: Boolean,
        addedView: View?
    ) {
        // Both rows are rebuilt from the lists, so the tiles leave their old rows first.
        answerLayout?.removeAllViews()
        questionLayout?.removeAllViews()

        // Answer tiles with id -1 are blanks; letter tiles get the letter background back, undoing
        // any colouring from checkAnswer.
        answerLetterList.forEach {
            AccessibilityHelper.makeAccessible(it)
            val isHolder = it.id == -1
            val tileDrawable =
                if (isHolder) AnswerTileDrawables.ANSWER_BLANK else AnswerTileDrawables.LETTER
            (it as TextView).run {
                Log.d("GAME_", "answerLetterList_item : $text")
                background = ContextCompat.getDrawable(context, tileDrawable)
            }
            answerLayout?.addView(it)
        }

        questionLetterList.forEach {
            AccessibilityHelper.makeAccessible(it)
            val isHolder = it.id == -1
            // A blank that moved up from the answer row gets the question-row blank look; letter
            // tiles keep their background.
            if (isHolder) {
                it.background =
                    ContextCompat.getDrawable(it.context, AnswerTileDrawables.QUESTION_BLANK)

            }
            Log.d("GAME_", "questionLetterList_item : ${(it as TextView).text}")

            questionLayout?.addView(it)
        }
        // Animates the two views that swapped; filledCount rises here for a placement, while
        // onTileClicked already lowered it for a removal.
        if (isRemoved) {
            animateZoomIn(questionLetterList[index] as TextView, addedView!!)
        } else {
            animateZoomIn(addedView!!, questionLetterList[index] as TextView)
            filledCount++
        }
    }

    fun setAnswerLayout(
        layout: FlexboxLayout?,
        questionText: String
    ) {
        // Resets answerText and fills the row with blank, disabled slots, one per letter.
        layout ?: return
        this.answerText = questionText
        answerLayout = layout
        layout.removeAllViews()
        layout.fillLetters(questionText, AnswerTileDrawables.ANSWER_BLANK, clickable = false)
    }

    fun setQuestionLayout(
        layout: FlexboxLayout?,
        questionText: String
    ) {
        layout ?: return
        this.answerText = questionText
        questionLayout = layout
        layout.removeAllViews()
        layout.fillLetters(questionText, AnswerTileDrawables.LETTER, clickable = true)
    }

    /**
     * Returns the first answer slot with empty text together with the uppercase letter that
     * belongs there; when no slot is empty it falls back to the first answer tile and the word's
     * last character.
     */
    fun getHintTile(): Pair<View?, String> {
        answerLayout?.children?.forEachIndexed { index, view ->
            if (view is TextView) {
                val correctLetter = answerText[index].toString().uppercase(Locale.ROOT)
                if (view.text.isEmpty())
                    return Pair(view, correctLetter)
            }
        }
        val view = answerLayout?.children?.firstOrNull()
        return Pair(view, answerText.last().toString())
    }

    fun startQuestion(question: String) {
        filledCount = 0
        // Nothing to reset while the same word is shown and no letter sits in the answer row
        if (question == answerText && answerLayout?.children?.all { it.isEnabled.not() } == true)
            return
        // Both rows are rebuilt; a row whose layout was never set is skipped by the null check in
        // each setter.
        setAnswerLayout(answerLayout, question)
        setQuestionLayout(questionLayout, question)
    }

    /**
     * Drops the row references and the count; answerText and the listener stay set.
     */
    fun clear() {
        filledCount = 0
        questionLayout = null
        answerLayout = null
    }

    /** Shows the meaning of the word being built. */
    fun showMeaning(meaning: String) {
        val layout = answerLayout ?: return
        Toast.makeText(layout.context, meaning, Toast.LENGTH_SHORT).show()
    }

    fun setResultListener(listener: ResultListener) {
        resultListener = listener
    }

    // Reshuffles the letter tiles; blank placeholders keep their positions
    @SuppressLint("ClickableViewAccessibility")
    fun compactQuestionTiles() {
        val allQuestionTiles = questionLayout?.children?.toList() ?: emptyList()
        // Tiles with id -1 are blanks; only letter tiles are reshuffled among the letter
        // positions.
        val clickableTiles = allQuestionTiles.filter { it.id != -1 }.shuffled().toMutableList()
        questionLayout?.removeAllViews()

        // With no blanks, every tile is reshuffled and renumbered, so ids again match positions.
        if (allQuestionTiles.size == clickableTiles.size) {
            clickableTiles.forEachIndexed { index, view ->
                view.id = index
                questionLayout?.addView(view)
            }
        } else {
            val unclickableTiles = allQuestionTiles.filter { it.id == -1 }.shuffled().toMutableList()
            // Otherwise each position keeps its kind: an enabled slot takes a random letter tile
            // renumbered to that index, and a disabled slot takes a blank.
            allQuestionTiles.forEachIndexed { index, view ->
                val newTile = if (view.isEnabled) {
                    clickableTiles.first().apply {
                        id = index
                        clickableTiles.remove(this)
                    }
                } else {
                    unclickableTiles.first().apply {
                        unclickableTiles.remove(this)
                    }
                }
                questionLayout?.addView(newTile)
            }
        }
    }

    /**
     * Receives true when the built word matches answerText, with case and surrounding spaces
     * ignored.
     */
    interface ResultListener {
        fun onResult(result: Boolean)
    }
}
