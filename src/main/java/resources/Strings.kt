/*
 * Holds R.string ids for the idiom list titles, the journey level titles and the journey task
 * descriptions, each read from R when the object is first touched. There are twenty-five numbered
 * level titles and a final one. They share their numbering with the level drawables in BadgeIds,
 * so level N's title is levelTitleN and its image is levelN.
 */
package resources

import uk.co.peldaria.audiobook.ebooks.R

/** String resources read through this holder. */
object Strings {
    /**
     * title_all and title_favorites are the titles of the all and favourites idiom lists.
     */
    @JvmField val title_all = R.string.ei_title_all
    @JvmField val title_favorites = R.string.ei_title_favorites
    /**
     * The twenty-five numbered titles plus levelTitleFinal make twenty-six. A new level needs a
     * field here and another in BadgeIds.
     */
    @JvmField val levelTitle1 = R.string.journey_level_title_1
    @JvmField val levelTitle2 = R.string.journey_level_title_2
    @JvmField val levelTitle3 = R.string.journey_level_title_3
    @JvmField val levelTitle4 = R.string.journey_level_title_4
    @JvmField val levelTitle5 = R.string.journey_level_title_5
    @JvmField val levelTitle6 = R.string.journey_level_title_6
    @JvmField val levelTitle7 = R.string.journey_level_title_7
    @JvmField val levelTitle8 = R.string.journey_level_title_8
    @JvmField val levelTitle9 = R.string.journey_level_title_9
    @JvmField val levelTitle10 = R.string.journey_level_title_10
    @JvmField val levelTitle11 = R.string.journey_level_title_11
    @JvmField val levelTitle12 = R.string.journey_level_title_12
    @JvmField val levelTitle13 = R.string.journey_level_title_13
    @JvmField val levelTitle14 = R.string.journey_level_title_14
    @JvmField val levelTitle15 = R.string.journey_level_title_15
    @JvmField val levelTitle16 = R.string.journey_level_title_16
    @JvmField val levelTitle17 = R.string.journey_level_title_17
    @JvmField val levelTitle18 = R.string.journey_level_title_18
    @JvmField val levelTitle19 = R.string.journey_level_title_19
    @JvmField val levelTitle20 = R.string.journey_level_title_20
    @JvmField val levelTitle21 = R.string.journey_level_title_21
    @JvmField val levelTitle22 = R.string.journey_level_title_22
    @JvmField val levelTitle23 = R.string.journey_level_title_23
    @JvmField val levelTitle24 = R.string.journey_level_title_24
    @JvmField val levelTitle25 = R.string.journey_level_title_25
    @JvmField val levelTitleFinal = R.string.journey_level_title_final
    /**
     * Eleven task strings follow, and each field is named after its resource with the
     * journey_task_ prefix dropped.
     */
    @JvmField val taskFlashcardPractice = R.string.journey_task_flashcard_practice
    @JvmField val taskLearnNewWords = R.string.journey_task_learn_new_words
    @JvmField val taskSentNewWordsToBox = R.string.journey_task_sent_new_words_to_box
    @JvmField val taskPlayHangman = R.string.journey_task_play_hangman
    @JvmField val taskWinAGameInHangman = R.string.journey_task_win_a_game_in_hangman
    @JvmField val taskLearnNewPhrase = R.string.journey_task_learn_new_phrase
    @JvmField val taskSentNewPhraseToBox = R.string.journey_task_sent_new_phrase_to_box
    @JvmField val taskPlayValteTia = R.string.journey_task_play_valte_tia
    @JvmField val taskPlayGalnoTor = R.string.journey_task_play_galno_tor
    @JvmField val taskLearnNewIdioms = R.string.journey_task_learn_new_idioms
    @JvmField val taskSentNewIdiomToBox = R.string.journey_task_sent_new_idiom_to_box
}
