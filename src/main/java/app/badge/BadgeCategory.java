/*
 * Two badge groupings, STRIKE and PROGRESS, with entries cached in lookup.
 */
package app.badge;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadgeCategory {
    STRIKE,
    PROGRESS;

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());

}
