package com.talritra.model

import uk.co.peldaria.audiobook.ebooks.R

/** The fonts a reader can choose for the pages. */
enum class EditTextStyles(val font: Int, val title: String) {
    SANS(R.font.br_sans, "Sans"),
    SERIF(R.font.br_serif, "Serif"),
}
