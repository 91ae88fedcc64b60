/*
 * Ten badge kinds, each holding a StringRes value in stringResId. BadgeDaoImpl stores each one by
 * its exact constant name, so renaming a constant needs the same change in both of its converters,
 * or stored rows fail to read back.
 */
package app.badge;

import res.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadgeType {
    STRIKE_DAILY(StringRes.strikeDaily),
    STRIKE_WEEKLY(StringRes.strikeWeekly),
    STRIKE_MONTHLY(StringRes.strikeMonthly),
    STRIKE_UNIQUE(StringRes.strikeUnique),
    WORD_BEGINNER(StringRes.wordBeginner),
    WORD_INTERMEDIATE(StringRes.wordIntermediate),
    IDIOM_BEGINNER(StringRes.idiomBeginner),
    IDIOM_INTERMEDIATE(StringRes.idiomIntermediate),
    PHRASE_BEGINNER(StringRes.phraseBeginner),
    PHRASE_INTERMEDIATE(StringRes.phraseIntermediate);

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
    private final int stringResId;

    BadgeType(int stringResId) {
        this.stringResId = stringResId;
    }

}
