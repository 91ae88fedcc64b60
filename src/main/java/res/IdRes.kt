/*
 * Maps the role names used by translate-screen code onto view, destination and action ids. Several
 * names resolve to ids of another name, so the field name, not the id, gives the role. Two ids are
 * the same view only when they hold the same R.id value.
 */
package res

import uk.co.peldaria.audiobook.ebooks.R

/**
 * View and destination ids of the translate screens. A view that a screen both binds and tells
 * apart on click appears under both names.
 */
object IdRes {
    @JvmField val source_language_layout = R.id.source_language_layout
    @JvmField val target_language_layout = R.id.target_language_layout
    @JvmField val input_edit_text = R.id.input_edit_text
    @JvmField val swap_layout = R.id.swap_layout
    @JvmField val status_text = R.id.status_text
    @JvmField val progressBar = R.id.progressBar
    /**
     * clear_button and copySource both hold R.id.sourceText, so a click check against either one
     * matches the same view.
     */
    @JvmField val clear_button = R.id.sourceText
    @JvmField val copySource = R.id.sourceText
    /**
     * share_button and speakTarget are one id, R.id.speakTarget.
     */
    @JvmField val share_button = R.id.speakTarget
    @JvmField val speakTarget = R.id.speakTarget
    @JvmField val copy_button = R.id.copyTarget
    @JvmField val copyTarget = R.id.copyTarget
    /**
     * result_text holds the applyDetected id.
     */
    @JvmField val result_text = R.id.applyDetected
    @JvmField val applyDetected = R.id.applyDetected
    /**
     * The three language buttons reappear below as sourceLanguageButton, targetLanguageButton and
     * swapButton with the same btnSrc, btnTarget and btnSwap ids.
     */
    @JvmField val nativeLanguage = R.id.btnSrc
    @JvmField val targetLanguage = R.id.btnTarget
    @JvmField val swapLanguages = R.id.btnSwap
    @JvmField val openSettings = R.id.openSettings
    /**
     * title_text and back_icon hold the header's title and image ids.
     */
    @JvmField val title_text = R.id.headerTitle
    @JvmField val back_icon = R.id.headerImage
    /**
     * Navigation destinations: the translate fragment, and the lock-screen fragment named here as
     * the settings destination.
     */
    @JvmField val translateHome = R.id.translateFragment
    @JvmField val settingsDestination = R.id.lsFragment
    @JvmField val history_list = R.id.history_list
    @JvmField val empty_text = R.id.empty_text
    @JvmField val toolbar = R.id.toolbar
    @JvmField val container = R.id.container
    @JvmField val thumb_down_icon = R.id.thumb_down_icon
    @JvmField val text_view = R.id.text_view
    @JvmField val content_frame = R.id.content_frame
    @JvmField val left_icon = R.id.left_icon
    @JvmField val popup_icon = R.id.popup_icon
    @JvmField val popup_bottom_layout = R.id.popup_bottom_layout
    @JvmField val right_icon = R.id.right_icon
    @JvmField val edit_text = R.id.edit_text
    @JvmField val progress_bar = R.id.progress_bar
    @JvmField val expandable_text = R.id.expandable_text
    @JvmField val sourceLanguageButton = R.id.btnSrc
    @JvmField val targetLanguageButton = R.id.btnTarget
    @JvmField val swapButton = R.id.btnSwap
    @JvmField val video_view = R.id.video_view
    @JvmField val picker_title_text = R.id.picker_title_text
    @JvmField val preview_view = R.id.preview_view
    @JvmField val camera_bottom_layout = R.id.camera_bottom_layout
    @JvmField val camera_controls_layout = R.id.camera_controls_layout
    @JvmField val top_layout = R.id.top_layout
    @JvmField val switch_icon = R.id.switch_icon
    @JvmField val timer_text = R.id.timer_text
    @JvmField val flash_icon = R.id.flash_icon
    @JvmField val camera_progress_bar = R.id.camera_progress_bar
    @JvmField val target_text = R.id.targetText
    @JvmField val detail_text = R.id.detailText
    /**
     * Action id for navigating from the camera fragment to the result fragment.
     */
    @JvmField val actionCameraFragmentToResultFragment = R.id.action_cameraFragment_to_resultFragment

    // Video player (VideoPlayerBindingImpl) and constraint row (ItemConstraintBinding), which no screen shows.
    @JvmField val icon = R.id.icon
    @JvmField val subtitle_text = R.id.subtitle_text
    @JvmField val controls_layout = R.id.controls_layout
    @JvmField val bottom_layout = R.id.bottom_layout
    @JvmField val check_box = R.id.check_box
    @JvmField val action_button = R.id.action_button
    @JvmField val content_layout = R.id.content_layout
    @JvmField val thumbnail = R.id.thumbnail
    @JvmField val title_view = R.id.title_view
    @JvmField val subtitle_view = R.id.subtitle_view
}
