/*
 * Gives each layout resource id a field named after its layout, and @JvmField makes each one
 * readable from Java as a plain static field. The values are read from R once, when the object is
 * first loaded, and each field holds the id of its same-named layout unchanged.
 */
package g5

import uk.co.peldaria.audiobook.ebooks.R

/** Layouts of the data-binding classes that com.galnedex.DataBinderMapperImpl maps. */
object BindingIds {
    /**
     * Dialog layouts run from here through dialog_word_notification, in alphabetical order.
     */
    @JvmField val dialog_add_to_learn_box = R.layout.dialog_add_to_learn_box
    @JvmField val dialog_connection = R.layout.dialog_connection
    @JvmField val dialog_energy_info = R.layout.dialog_energy_info
    @JvmField val dialog_energy_runout = R.layout.dialog_energy_runout
    @JvmField val dialog_language_level = R.layout.dialog_language_level
    @JvmField val dialog_language_reset = R.layout.dialog_language_reset
    @JvmField val dialog_language_update = R.layout.dialog_language_update
    @JvmField val dialog_level_process = R.layout.dialog_level_process
    @JvmField val dialog_progress = R.layout.dialog_progress
    @JvmField val dialog_select_social_media = R.layout.dialog_select_social_media
    @JvmField val dialog_success = R.layout.dialog_success
    @JvmField val dialog_swipe_to_box_tutorial = R.layout.dialog_swipe_to_box_tutorial
    @JvmField val dialog_task = R.layout.dialog_task
    @JvmField val dialog_user_level = R.layout.dialog_user_level
    @JvmField val dialog_word_notification = R.layout.dialog_word_notification
    /**
     * Item layouts follow, then picker and popup_box_word_count, still in alphabetical order.
     */
    @JvmField val item_box = R.layout.item_box
    @JvmField val item_box_test_result_dialog = R.layout.item_box_test_result_dialog
    @JvmField val item_language_level = R.layout.item_language_level
    @JvmField val item_language_update = R.layout.item_language_update
    @JvmField val item_share_app = R.layout.item_share_app
    @JvmField val item_task = R.layout.item_task
    @JvmField val picker = R.layout.picker
    @JvmField val popup_box_word_count = R.layout.popup_box_word_count
}
