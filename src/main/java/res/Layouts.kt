package res

import uk.co.peldaria.audiobook.ebooks.R

/** Layouts of the word puzzle. */
object Layouts {
    @JvmField val title_text_view = R.layout.title_text_view
    @JvmField val game_content_page = R.layout.game_content_page
}
