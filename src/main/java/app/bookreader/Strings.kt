/*
 * Each property is a plain resource id, resolved to text only where a Context reads it.
 */
package app.bookreader

import uk.co.peldaria.audiobook.ebooks.R

/** String resources of the book reader. */
object Strings {
    /**
     * downloadFailed and download_failed name the same resource, so either shows the same text.
     */
    val downloadFailed = R.string.br_download_failed
    val download_failed = R.string.br_download_failed
    val download_cancelled = R.string.br_download_canceled
    val empty_content = R.string.br_empty_content
    val fileError = R.string.br_file_error
    val newBookPrompt = R.string.br_new_books
    val openBookPrompt = R.string.br_open_books
    val notAvailable = R.string.br_not_available
    val page_end = R.string.br_page_end
    val page_error = R.string.br_page_error
    /**
     * page_loading maps to br_loading rather than to a page-specific string.
     */
    val page_loading = R.string.br_loading
    val scrollHintFirst = R.string.br_scroll_hint_first
    val scrollHintSecond = R.string.br_scroll_hint_second
    val scrollHintThird = R.string.br_scroll_hint_third
    /**
     * The four translate_ names map to the br_ strings for error, empty input, progress and
     * success.
     */
    val translate_failed = R.string.br_translation_error
    val translate_input_missing = R.string.br_empty_translation_error
    val translate_started = R.string.br_translation_in_progress
    val translate_success = R.string.br_translation_success
}
