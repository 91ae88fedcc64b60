/*
 * Builds the question sets for four quiz levels from stored phrases and words. loadQuestions reads
 * both databases and turns each entry into a GalnoTorQuestion tagged with its source. It then
 * shuffles the merged list and slices it into consecutive ranges whose ends come from
 * QuizSectionBounds. One shared instance comes from getInstance, and both databases are opened
 * when that instance is built.
 */
package app.galnotor

import android.content.Context
import app.util.QuizSectionBounds
import app.idioms.repository.PhraseDatabase
import app.word.dao.WordDatabase
import com.galnedex.db.phrases.Phrase
import com.galnedex.db.words.Words

class GalnoTorRepository(context: Context) {
    companion object {
        /**
         * Stays null until the first getInstance call; later calls return that same object and
         * ignore their context.
         */
        private var instance: GalnoTorRepository? = null

        /**
         * Synchronized so that concurrent first calls cannot each build a repository.
         */
        @Synchronized
        fun getInstance(context: Context): GalnoTorRepository {
            if (instance == null) {
                instance = GalnoTorRepository(context)
            }
            return instance!!
        }
    }

    private val wordDatabase by lazy { createWordDatabase(context) }
    private val phraseDatabase by lazy { createPhraseDatabase(context) }

    /**
     * Reading each lazy property runs its initializer, so database access does not wait for
     * loadQuestions.
     */
    init {
        // Initialise both databases eagerly.
        wordDatabase
        phraseDatabase
    }

    private fun createPhraseDatabase(context: Context) = PhraseDatabase.getInstance(context)

    private fun createWordDatabase(context: Context) = WordDatabase.getInstance(context)

    suspend fun loadQuestions(): GalnoTorQuestionsUi {
        val phrases = phraseDatabase.getPhrases(QuizSectionBounds.questionCount())
        val words = wordDatabase.getWords(QuizSectionBounds.questionCount())
        val phraseQuestions = ArrayList<GalnoTorQuestion>()
        val wordsQuestions = ArrayList<GalnoTorQuestion>()
        // Shuffling before the index check means that, if more than questionCount() phrases come
        // back, a random subset of that size is kept.
        for ((index, phrase) in phrases.shuffled().withIndex()) {
            if (index < QuizSectionBounds.questionCount()) {
                val phraseQuestion = GalnoTorQuestion(
                    meaningMap = phrase.meaningMap,
                    level = phrase.phraseLevel,
                    category = phrase.phraseCategory,
                    boxType = phrase.phraseBoxType,
                    knownStatus = phrase.phraseKnownStatus,
                    isFav = phrase.phraseIsFav,
                    dataType = QuestionSource.PHRASE
                )
                phraseQuestions.add(phraseQuestion)
            }
        }

        // Same conversion for words; the loop variable shadows the words list, so only the current
        // entry is visible inside.
        for ((index, words) in words.shuffled().withIndex()) {
            if (index < QuizSectionBounds.questionCount()) {
                val wordsQuestion = GalnoTorQuestion(
                    meaningMap = words.meaningMap,
                    level = words.wordLevel,
                    category = words.wordCategory,
                    boxType = words.wordBoxType,
                    knownStatus = words.wordKnownStatus,
                    isFav = words.wordIsFav,
                    dataType = QuestionSource.WORD
                )
                wordsQuestions.add(wordsQuestion)

            }
        }
        // Phrases and words are mixed together, so each level can hold any blend of the two
        // sources.
        val combinedQuestions = (wordsQuestions + phraseQuestions).shuffled()
        // Each level takes the slice from the previous level's end up to its own end, or null if
        // the list stops short. With level1End 5, level2End 10 and 8 questions, level 1 gets
        // indices 0 to 4 and level 2 is null.
        val level1Questions =
            if (combinedQuestions.size >= QuizSectionBounds.level1End()) {
                combinedQuestions.subList(0, QuizSectionBounds.level1End())
            } else {
                null
            }
        val level2Questions =
            if (combinedQuestions.size >= QuizSectionBounds.level2End()) {
                combinedQuestions.subList(QuizSectionBounds.level1End(), QuizSectionBounds.level2End())
            } else {
                null
            }
        val level3Questions =
            if (combinedQuestions.size >= QuizSectionBounds.level3End()) {
                combinedQuestions.subList(QuizSectionBounds.level2End(), QuizSectionBounds.level3End())
            } else {
                null
            }
        val level4Questions =
            if (combinedQuestions.size >= QuizSectionBounds.level4End()) {
                combinedQuestions.subList(QuizSectionBounds.level3End(), QuizSectionBounds.level4End())
            } else {
                null
            }

        return GalnoTorQuestionsUi(
            level1Questions,
            level2Questions,
            level3Questions,
            level4Questions
        )
    }
}
