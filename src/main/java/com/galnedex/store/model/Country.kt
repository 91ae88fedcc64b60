package com.galnedex.store.model

import app.learning.model.Language
import java.io.Serializable

/** A language as a picker shows it: its code, its name (string resource) and its flag (drawable). */
data class Country(
    val lng: String,
    val title: Int,
    val flag: Int
) : Serializable {
    companion object {
        @JvmStatic
        fun of(language: Language) = Country(language.code, language.nameResId, language.hintResId)
    }
}
