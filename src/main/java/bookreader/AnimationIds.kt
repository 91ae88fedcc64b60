package bookreader

import uk.co.peldaria.audiobook.ebooks.R

/** Lottie animations of the scroll tutorial. */
object AnimationIds {
    val START = R.raw.br_tutorial_start
    val END = R.raw.br_tutorial_end
}

/** Annotation kinds, stored as the colour resource of the highlight. */
object AnnotationType {
    val HIGHLIGHT = R.color.br_highlight_yellow
    val NOTE = R.color.br_highlight_green
    val UNDERLINE = R.color.br_highlight_red
}
