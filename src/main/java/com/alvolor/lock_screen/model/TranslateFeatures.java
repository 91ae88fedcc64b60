/*
 * Five features, each carrying a fixed integer id returned by getId; the ids are not contiguous,
 * since 99995 is skipped. getEntries returns a Kotlin EnumEntries list built once from values() in
 * declaration order.
 */
package com.alvolor.lock_screen.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum TranslateFeatures implements Serializable {
    TEXT(99999),
    VOICE(99998),
    BUBBLE(99997),
    CAMERA(99996),
    EASY_TRANSLATION(99994);

    private final int id;
    TranslateFeatures(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    public static EnumEntries<TranslateFeatures> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<TranslateFeatures> ENTRIES = EnumEntriesKt.enumEntries(values());


}
