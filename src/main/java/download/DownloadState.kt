/*
 * Each state carries the download screen's title, description and button label resources, whether
 * the button is enabled, and a View visibility constant. The getters expose these values.
 * progressVisibility returns the stored visibility value. Because the state is reported by name,
 * valueOf needs the exact constant names, such as Internet_error.
 */
package download

import android.view.View
import uk.co.peldaria.audiobook.ebooks.R

/**
 * State of the content download; the worker reports it by name in its output "state".
 */
enum class DownloadState(
    private val title: Int,
    private val description: Int,
    private val button: Int,
    private val buttonEnabled: Boolean,
    private val cancelVisibility: Int
) {
    /**
     * While downloading, the button is disabled and the visibility is GONE.
     */
    Downloading(R.string.download_state_downloading_title, R.string.download_state_downloading_description, R.string.download_state_downloading_button, false, View.GONE),
    Download_success(R.string.download_state_success_title, R.string.download_state_success_description, R.string.download_state_success_button, true, View.GONE),
    /**
     * Both error states share the retry label, enable the button and use VISIBLE.
     */
    Internet_error(R.string.download_state_internet_error_title, R.string.download_state_internet_error_description, R.string.download_state_retry_button, true, View.VISIBLE),
    Download_error(R.string.download_state_download_error_title, R.string.download_state_download_error_description, R.string.download_state_retry_button, true, View.VISIBLE);

    fun titleRes() = title

    fun descriptionRes() = description

    fun buttonRes() = button

    fun isButtonEnabled() = buttonEnabled

    fun progressVisibility() = cancelVisibility
}
