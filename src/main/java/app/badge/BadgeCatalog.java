/*
 * Builds the fixed set of badge definitions as BadgeTypeModel lists, with one getter per BadgeType
 * group, reached through the single instance field. The six constructor arguments are, in order,
 * name, type, isGained, required consecutive days, required answers and id, matching how
 * BadgeDaoImpl rebuilds a model from a row. Every entry starts with isGained false and id 0, which
 * BadgeDaoImpl's insert stores as a NULL id. Strike groups set only the day count and leave the
 * answer count at 0. Progress groups do the reverse.
 */
package app.badge;

import com.galnedex.db.badge.BadgeTypeModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BadgeCatalog {
    /**
     * This is the only instance, because the constructor is private. The class has no other
     * fields, so every caller gets the same contents.
     */
    public static final BadgeCatalog instance = new BadgeCatalog();

    private BadgeCatalog() {
    }

    /**
     * Each call builds new model objects. The daily strike thresholds are 7, 10, 15, 20 and 30
     * consecutive days, in list order.
     */
    public final List getDailyBadges() {
        return CollectionsKt.listOf(new BadgeTypeModel[]{new BadgeTypeModel("daily_dazzler_badge", BadgeType.STRIKE_DAILY, false, 7, 0, 0), new BadgeTypeModel("daily_consistent_user_badge", BadgeType.STRIKE_DAILY, false, 10, 0, 0), new BadgeTypeModel("daily_devotee_badge", BadgeType.STRIKE_DAILY, false, 15, 0, 0), new BadgeTypeModel("daily_everyday_enthusiast_badge", BadgeType.STRIKE_DAILY, false, 20, 0, 0), new BadgeTypeModel("daily_dynamo_badge", BadgeType.STRIKE_DAILY, false, 30, 0, 0)});
    }

    /**
     * Weekly strike day counts in list order are 14, 21, 35, 105 and 56. Like the other strike
     * groups, they are counted in days.
     */
    public final List getWeeklyBadges() {
        return CollectionsKt.listOf(new BadgeTypeModel[]{new BadgeTypeModel("weekly_warrior_badge", BadgeType.STRIKE_WEEKLY, false, 14, 0, 0), new BadgeTypeModel("weekly_steadfast_user_badge", BadgeType.STRIKE_WEEKLY, false, 21, 0, 0), new BadgeTypeModel("weekly_workhorse_badge", BadgeType.STRIKE_WEEKLY, false, 35, 0, 0), new BadgeTypeModel("weekly_dedicated_weekender_badge", BadgeType.STRIKE_WEEKLY, false, 105, 0, 0), new BadgeTypeModel("weekly_wonder_badge", BadgeType.STRIKE_WEEKLY, false, 56, 0, 0)});
    }

    /**
     * Monthly strike thresholds are also stored in days: 90, 120, 180, 360 and 720.
     */
    public final List getMonthlyBadges() {
        return CollectionsKt.listOf(new BadgeTypeModel[]{new BadgeTypeModel("monthly_maven_badge", BadgeType.STRIKE_MONTHLY, false, 90, 0, 0), new BadgeTypeModel("monthly_maestro_badge", BadgeType.STRIKE_MONTHLY, false, 120, 0, 0), new BadgeTypeModel("monthly_miracle_badge", BadgeType.STRIKE_MONTHLY, false, 180, 0, 0), new BadgeTypeModel("monthly_milestone_badge", BadgeType.STRIKE_MONTHLY, false, 360, 0, 0), new BadgeTypeModel("monthly_master_badge", BadgeType.STRIKE_MONTHLY, false, 720, 0, 0)});
    }

    /**
     * Word beginner answer counts are 70, 100, 120, 150 and 175. The day count stays 0.
     */
    public final List getWordBeginnerBadges() {
        return CollectionsKt.listOf(new BadgeTypeModel[]{new BadgeTypeModel("word_beginner_word_wanderer", BadgeType.WORD_BEGINNER, false, 0, 70, 0), new BadgeTypeModel("word_beginner_lexicon_learner", BadgeType.WORD_BEGINNER, false, 0, 100, 0), new BadgeTypeModel("word_beginner_vocabulary_voyager", BadgeType.WORD_BEGINNER, false, 0, 120, 0), new BadgeTypeModel("word_beginner_term_trailblazer", BadgeType.WORD_BEGINNER, false, 0, 150, 0), new BadgeTypeModel("word_beginner_language_novice", BadgeType.WORD_BEGINNER, false, 0, 175, 0)});
    }

    /**
     * Word intermediate answer counts are 130, 220, 308, 396 and 535.
     */
    public final List getWordIntermediateBadges() {
        return CollectionsKt.listOf(new BadgeTypeModel[]{new BadgeTypeModel("word_intermediate_word_warrior", BadgeType.WORD_INTERMEDIATE, false, 0, 130, 0), new BadgeTypeModel("word_intermediate_lexical_luminary", BadgeType.WORD_INTERMEDIATE, false, 0, 220, 0), new BadgeTypeModel("word_intermediate_vocabulary_virtuoso", BadgeType.WORD_INTERMEDIATE, false, 0, 308, 0), new BadgeTypeModel("word_intermediate_term_trailblazer", BadgeType.WORD_INTERMEDIATE, false, 0, 396, 0), new BadgeTypeModel("word_intermediate_language_learner", BadgeType.WORD_INTERMEDIATE, false, 0, 535, 0)});
    }

    /**
     * All five idiom beginner entries require 5 answers, so a comparison on the answer count alone
     * treats them the same. They differ only by name.
     */
    public final List getIdiomBeginnerBadges() {
        return CollectionsKt.listOf(new BadgeTypeModel[]{new BadgeTypeModel("idioms_beginner_idiom_initiate", BadgeType.IDIOM_BEGINNER, false, 0, 5, 0), new BadgeTypeModel("idioms_beginner_phrase_freshman", BadgeType.IDIOM_BEGINNER, false, 0, 5, 0), new BadgeTypeModel("idioms_beginner_expression_explorer", BadgeType.IDIOM_BEGINNER, false, 0, 5, 0), new BadgeTypeModel("idioms_beginner_idiomatic_novice", BadgeType.IDIOM_BEGINNER, false, 0, 5, 0), new BadgeTypeModel("idioms_beginner_sayings_starter", BadgeType.IDIOM_BEGINNER, false, 0, 5, 0)});
    }

    /**
     * These use the same answer count of 5 as the beginner idiom group and differ from it only by
     * type and name.
     */
    public final List getIdiomIntermediateBadges() {
        return CollectionsKt.listOf(new BadgeTypeModel[]{new BadgeTypeModel("idioms_intermediate_idiom_apprentice", BadgeType.IDIOM_INTERMEDIATE, false, 0, 5, 0), new BadgeTypeModel("idioms_intermediate_phrase_pioneer", BadgeType.IDIOM_INTERMEDIATE, false, 0, 5, 0), new BadgeTypeModel("idioms_intermediate_expression_enthusiast", BadgeType.IDIOM_INTERMEDIATE, false, 0, 5, 0), new BadgeTypeModel("idioms_intermediate_idiomatic_learner", BadgeType.IDIOM_INTERMEDIATE, false, 0, 5, 0), new BadgeTypeModel("idioms_intermediate_sayings_seeker", BadgeType.IDIOM_INTERMEDIATE, false, 0, 5, 0)});
    }

    /**
     * Phrase beginner answer counts are 36, 50, 60, 75 and 90.
     */
    public final List getPhrasesBeginnerBadges() {
        return CollectionsKt.listOf(new BadgeTypeModel[]{new BadgeTypeModel("phrases_beginner_phrase_pupil", BadgeType.PHRASE_BEGINNER, false, 0, 36, 0), new BadgeTypeModel("phrases_beginner_saying_starter", BadgeType.PHRASE_BEGINNER, false, 0, 50, 0), new BadgeTypeModel("phrases_beginner_expression_explorer", BadgeType.PHRASE_BEGINNER, false, 0, 60, 0), new BadgeTypeModel("phrases_beginner_collocation_cadet", BadgeType.PHRASE_BEGINNER, false, 0, 75, 0), new BadgeTypeModel("phrases_beginner_phrase_novice", BadgeType.PHRASE_BEGINNER, false, 0, 90, 0)});
    }

    /**
     * Phrase intermediate answer counts are 15, 25, 35, 45 and 61.
     */
    public final List getPhrasesIntermediateBadges() {
        return CollectionsKt.listOf(new BadgeTypeModel[]{new BadgeTypeModel("phrases_intermediate_phrase_pathfinder", BadgeType.PHRASE_INTERMEDIATE, false, 0, 15, 0), new BadgeTypeModel("phrases_intermediate_saying_seeker", BadgeType.PHRASE_INTERMEDIATE, false, 0, 25, 0), new BadgeTypeModel("phrases_intermediate_expression_enthusiast", BadgeType.PHRASE_INTERMEDIATE, false, 0, 35, 0), new BadgeTypeModel("phrases_intermediate_collocation_conqueror", BadgeType.PHRASE_INTERMEDIATE, false, 0, 45, 0), new BadgeTypeModel("phrases_intermediate_phrase_apprentice", BadgeType.PHRASE_INTERMEDIATE, false, 0, 61, 0)});
    }
}
