/*
 * Defines a fixed ladder of journey levels, each pairing a level number with title and icon
 * resource ids and a list of Task goals built from GameType values. The companion builds 25
 * numbered levels plus a final entry numbered 9999, and keeps them in ascending order in
 * `entries`. The extension functions look levels up in that list by level number alone: nextLevel
 * steps along its order, findIcon and findTitle resolve display resources, and checkIsNextLevel
 * compares two numbers. Every Task here is built with a goal count and 0 as its last argument, and
 * the counts grow from level to level.
 */
package com.galnedex.db.journey_level

import androidx.annotation.Keep
import com.galnedex.db.common.Task
import java.io.Serializable
import app.learning.model.GameType
import resources.BadgeIds
import resources.Strings

@Keep
data class JourneyLevel(
    val level: Int,
    val title: Int,
    val icon: Int,
    val taskList: List<Task> = listOf()
):Serializable{

    /**
     * Each status carries its display resource id in labelRes; none of the functions below reads
     * or sets a status.
     */
    enum class LevelStatus(val labelRes: Int) { CURRENT(BadgeIds.statusCurrent), COMPLETED(BadgeIds.statusCompleted), PASSIVE(BadgeIds.statusPassive) }

    /**
     * Companion properties initialize in the order written, so the GameType aliases must come
     * before the level vals and the levels before `entries`; reading a private val before its
     * initializer has run yields null on the JVM.
     */
    companion object {
        /**
         * These aliases only shorten the Task calls; playValteTia and playGalnoTor point at
         * GameType constants with different names, so check the right side when editing.
         */
        private val flashcardPractice = GameType.FLASHCARD_PRACTICE
        private val learnNewWords = GameType.LEARN_NEW_WORDS
        private val sentNewWordsToBox = GameType.SENT_NEW_WORDS_TO_BOX
        private val playHangman = GameType.PLAY_HANGMAN
        private val learnNewPhrase = GameType.LEARN_NEW_PHRASE
        private val sentNewPhraseToBox = GameType.SENT_NEW_PHRASE_TO_BOX
        private val playValteTia = GameType.PLAY_WORD_HUNT
        private val playGalnoTor = GameType.PLAY_RENNOVEL
        private val learnNewIdioms = GameType.LEARN_NEW_IDIOMS
        private val sentNewIdiomToBox = GameType.SENT_NEW_IDIOM_TO_BOX

        /**
         * The flashcard goal grows by 5 per level from here to level 25, as 5 + 5 × level: 10 at
         * level 1, 35 at level 6, 130 at level 25.
         */
        private val level1 = JourneyLevel(1, Strings.levelTitle1, BadgeIds.level1, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 10, 0),
            Task(learnNewWords, Strings.taskLearnNewWords, 15, 0),
            Task(sentNewWordsToBox, Strings.taskSentNewWordsToBox, 5, 0),
        ))

        /**
         * Word goals rise by 5 and the box goal by 3 compared with level 1.
         */
        private val level2 = JourneyLevel(2, Strings.levelTitle2, BadgeIds.level2, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 15, 0),
            Task(learnNewWords, Strings.taskLearnNewWords, 20, 0),
            Task(sentNewWordsToBox, Strings.taskSentNewWordsToBox, 8, 0),
        ))

        /**
         * Level 3 adds the first hangman task, and every level through 5 keeps it.
         */
        private val level3 = JourneyLevel(3, Strings.levelTitle3, BadgeIds.level3, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 20, 0),
            Task(learnNewWords, Strings.taskLearnNewWords, 25, 0),
            Task(sentNewWordsToBox, Strings.taskSentNewWordsToBox, 10, 0),
            Task(playHangman, Strings.taskPlayHangman, 5, 0)
        ))

        private val level4 = JourneyLevel(4, Strings.levelTitle4, BadgeIds.level4, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 25, 0),
            Task(learnNewWords, Strings.taskLearnNewWords, 30, 0),
            Task(sentNewWordsToBox, Strings.taskSentNewWordsToBox, 12, 0),
            Task(playHangman, Strings.taskPlayHangman, 7, 0)
        ))

        /**
         * The win-a-hangman task uses GameType directly, without an alias, and appears only at
         * this level.
         */
        private val level5 = JourneyLevel(5, Strings.levelTitle5, BadgeIds.level5, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 30, 0),
            Task(learnNewWords, Strings.taskLearnNewWords, 35, 0),
            Task(sentNewWordsToBox, Strings.taskSentNewWordsToBox, 15, 0),
            Task(playHangman, Strings.taskPlayHangman, 10, 0),
            Task(GameType.WIN_A_GAME_IN_HANGMAN, Strings.taskWinAGameInHangman, 5, 0)
        ))

        /**
         * Levels 6 to 14 swap the word tasks for phrase tasks; the learn-phrase goal rises by 5
         * per level, from 10 here to 50 at level 14.
         */
        private val level6 = JourneyLevel(6, Strings.levelTitle6, BadgeIds.level6, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 35, 0),
            Task(learnNewPhrase, Strings.taskLearnNewPhrase, 10, 0),
            Task(sentNewPhraseToBox, Strings.taskSentNewPhraseToBox, 5, 0),
            Task(playValteTia, Strings.taskPlayValteTia, 2, 0)
        ))

        private val level7 = JourneyLevel(7, Strings.levelTitle7, BadgeIds.level7, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 40, 0),
            Task(learnNewPhrase, Strings.taskLearnNewPhrase, 15, 0),
            Task(sentNewPhraseToBox, Strings.taskSentNewPhraseToBox, 8, 0),
            Task(playValteTia, Strings.taskPlayValteTia, 3, 0)
        ))

        /**
         * Level 8 is the last one with the playValteTia task; level 9 replaces it with
         * playGalnoTor.
         */
        private val level8 = JourneyLevel(8, Strings.levelTitle8, BadgeIds.level8, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 45, 0),
            Task(learnNewPhrase, Strings.taskLearnNewPhrase, 20, 0),
            Task(sentNewPhraseToBox, Strings.taskSentNewPhraseToBox, 10, 0),
            Task(playValteTia, Strings.taskPlayValteTia, 4, 0)
        ))

        /**
         * The playGalnoTor goal starts at 2 here and rises by 1 per level, giving 7 at level 14
         * and 18 at level 25.
         */
        private val level9 = JourneyLevel(9, Strings.levelTitle9, BadgeIds.level9, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 50, 0),
            Task(learnNewPhrase, Strings.taskLearnNewPhrase, 25, 0),
            Task(sentNewPhraseToBox, Strings.taskSentNewPhraseToBox, 12, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 2, 0)
        ))

        private val level10 = JourneyLevel(10, Strings.levelTitle10, BadgeIds.level10, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 55, 0),
            Task(learnNewPhrase, Strings.taskLearnNewPhrase, 30, 0),
            Task(sentNewPhraseToBox, Strings.taskSentNewPhraseToBox, 15, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 3, 0)
        ))

        private val level11 = JourneyLevel(11, Strings.levelTitle11, BadgeIds.level11, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 60, 0),
            Task(learnNewPhrase, Strings.taskLearnNewPhrase, 35, 0),
            Task(sentNewPhraseToBox, Strings.taskSentNewPhraseToBox, 18, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 4, 0)
        ))

        private val level12 = JourneyLevel(12, Strings.levelTitle12, BadgeIds.level12, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 65, 0),
            Task(learnNewPhrase, Strings.taskLearnNewPhrase, 40, 0),
            Task(sentNewPhraseToBox, Strings.taskSentNewPhraseToBox, 20, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 5, 0)
        ))

        private val level13 = JourneyLevel(13, Strings.levelTitle13, BadgeIds.level13, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 70, 0),
            Task(learnNewPhrase, Strings.taskLearnNewPhrase, 45, 0),
            Task(sentNewPhraseToBox, Strings.taskSentNewPhraseToBox, 22, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 6, 0)
        ))

        private val level14 = JourneyLevel(14, Strings.levelTitle14, BadgeIds.level14, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 75, 0),
            Task(learnNewPhrase, Strings.taskLearnNewPhrase, 50, 0),
            Task(sentNewPhraseToBox, Strings.taskSentNewPhraseToBox, 25, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 7, 0)
        ))

        /**
         * From level 15 on, idiom tasks replace phrase tasks: the learn goal goes 5, 7, …, 25
         * (plus 2 per level) and the box goal goes 3, 4, …, 13 (plus 1 per level).
         */
        private val level15 = JourneyLevel(15, Strings.levelTitle15, BadgeIds.level15, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 80, 0),
            Task(learnNewIdioms, Strings.taskLearnNewIdioms, 5, 0),
            Task(sentNewIdiomToBox, Strings.taskSentNewIdiomToBox, 3, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 8, 0),
        ))
        private val level16 = JourneyLevel(16, Strings.levelTitle16, BadgeIds.level16, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 85, 0),
            Task(learnNewIdioms, Strings.taskLearnNewIdioms, 7, 0),
            Task(sentNewIdiomToBox, Strings.taskSentNewIdiomToBox, 4, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 9, 0)
        ))
        private val level17 = JourneyLevel(17, Strings.levelTitle17, BadgeIds.level17, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 90, 0),
            Task(learnNewIdioms, Strings.taskLearnNewIdioms, 9, 0),
            Task(sentNewIdiomToBox, Strings.taskSentNewIdiomToBox, 5, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 10, 0)
        ))
        private val level18 = JourneyLevel(18, Strings.levelTitle18, BadgeIds.level18, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 95, 0),
            Task(learnNewIdioms, Strings.taskLearnNewIdioms, 11, 0),
            Task(sentNewIdiomToBox, Strings.taskSentNewIdiomToBox, 6, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 11, 0)
        ))
        private val level19 = JourneyLevel(19, Strings.levelTitle19, BadgeIds.level19, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 100, 0),
            Task(learnNewIdioms, Strings.taskLearnNewIdioms, 13, 0),
            Task(sentNewIdiomToBox, Strings.taskSentNewIdiomToBox, 7, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 12, 0)
        ))
        private val level20 = JourneyLevel(20, Strings.levelTitle20, BadgeIds.level20, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 105, 0),
            Task(learnNewIdioms, Strings.taskLearnNewIdioms, 15, 0),
            Task(sentNewIdiomToBox, Strings.taskSentNewIdiomToBox, 8, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 13, 0)
        ))
        private val level21 = JourneyLevel(21, Strings.levelTitle21, BadgeIds.level21, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 110, 0),
            Task(learnNewIdioms, Strings.taskLearnNewIdioms, 17, 0),
            Task(sentNewIdiomToBox, Strings.taskSentNewIdiomToBox, 9, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 14, 0)
        ))
        private val level22 = JourneyLevel(22, Strings.levelTitle22, BadgeIds.level22, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 115, 0),
            Task(learnNewIdioms, Strings.taskLearnNewIdioms, 19, 0),
            Task(sentNewIdiomToBox, Strings.taskSentNewIdiomToBox, 10, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 15, 0)
        ))
        private val level23 = JourneyLevel(23, Strings.levelTitle23, BadgeIds.level23, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 120, 0),
            Task(learnNewIdioms, Strings.taskLearnNewIdioms, 21, 0),
            Task(sentNewIdiomToBox, Strings.taskSentNewIdiomToBox, 11, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 16, 0)
        ))
        private val level24 = JourneyLevel(24, Strings.levelTitle24, BadgeIds.level24, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 125, 0),
            Task(learnNewIdioms, Strings.taskLearnNewIdioms, 23, 0),
            Task(sentNewIdiomToBox, Strings.taskSentNewIdiomToBox, 12, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 17, 0)
        ))
        private val level25 = JourneyLevel(25, Strings.levelTitle25, BadgeIds.level25, listOf(
            Task(flashcardPractice, Strings.taskFlashcardPractice, 130, 0),
            Task(learnNewIdioms, Strings.taskLearnNewIdioms, 25, 0),
            Task(sentNewIdiomToBox, Strings.taskSentNewIdiomToBox, 13, 0),
            Task(playGalnoTor, Strings.taskPlayGalnoTor, 18, 0)
        ))

        /**
         * nextLevel depends on this list being in ascending level order. The last entry, numbered
         * 9999, has an empty task list, so stepping past level 25 lands on it and stepping from it
         * stays on it.
         */
        val entries = listOf(
            level1, level2, level3, level4, level5, level6, level7, level8, level9, level10,
            level11, level12, level13, level14, level15, level16, level17, level18, level19, level20,
            level21, level22, level23, level24, level25,
            JourneyLevel(9999, Strings.levelTitleFinal, BadgeIds.levelFinal, listOf())
        )

        // The level after this one; stays on the last level at the end, falls back to the first.
        @JvmStatic
        fun JourneyLevel.nextLevel(): JourneyLevel {
            // indexOfFirst gives -1 for a level number not in the list. For example, level 25 sits
            // at index 24, and 9999 sits at index 25, which is lastIndex.
            val index = entries.indexOfFirst { it.level == this.level }
            // Traces: from level 25, index + 1 = 25 is not greater than lastIndex 25, so
            // getOrNull(25) returns the 9999 entry. From 9999, 26 > 25 returns entries.last().
            // From an unknown number, index + 1 = 0 gives level 1.
            return if (index + 1 > entries.lastIndex) entries.last() else entries.getOrNull(index + 1) ?: entries.first()
        }

        /**
         * Matches on the level number alone, so task progress in taskList does not matter. An
         * unknown level number gets level 1's icon.
         */
        @JvmStatic
        fun JourneyLevel.findIcon(): Int = entries.find { it.level == this.level }?.icon ?: entries.first().icon

        /**
         * Same level number match as findIcon: an unknown level number falls back to level 1's
         * title.
         */
        @JvmStatic
        fun JourneyLevel.findTitle(): Int = entries.find { it.level == this.level }?.title ?: entries.first().title

        // True when this level lies beyond compareLevel.
        @JvmStatic
        fun JourneyLevel.checkIsNextLevel(compareLevel: JourneyLevel): Boolean {
            // The check compares raw numbers and does not need either level to be in `entries`,
            // and it is strict. For example, 3 against 2 is true, 2 against 2 is false, and the
            // 9999 entry lies beyond every numbered level.
            return level > compareLevel.level
        }
    }
}
