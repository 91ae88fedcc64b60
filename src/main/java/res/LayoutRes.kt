/*
 * Holds the R.layout ids of the translate screens as static Java fields, each read from R when the
 * object is first used.
 */
package res

import uk.co.peldaria.audiobook.ebooks.R

/** Layouts of the translate screens. */
object LayoutRes {
    @JvmField val simple_linear = R.layout.simple_linear
    @JvmField val fragment_translate = R.layout.fragment_translate
    @JvmField val tr_toolbar = R.layout.tr_toolbar
    @JvmField val text_linear = R.layout.text_linear
    @JvmField val history_list = R.layout.history_list
    @JvmField val item_history = R.layout.item_history
    @JvmField val picker_video = R.layout.picker_video
    @JvmField val camera = R.layout.camera
    @JvmField val result_text = R.layout.result_text
    @JvmField val item_constraint = R.layout.item_constraint
}
