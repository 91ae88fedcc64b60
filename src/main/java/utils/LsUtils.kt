package utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.VideoView
import androidx.activity.result.ActivityResultLauncher
import com.alvolor.service.TranslateService

/** Turns the word lock screen on and off: its foreground service, and the overlay permission it needs. */
object LsUtils {
    /** Loops the video at [uri]. */
    fun playVideo(videoView: VideoView, uri: String) {
        videoView.setVideoURI(Uri.parse(uri))
        videoView.setOnCompletionListener { videoView.start() }
        videoView.start()
    }

    /** Starts the lock-screen service when [enabled], else stops it. */
    fun updateEnabled(activity: Activity?, enabled: Boolean) {
        if (enabled) TranslateService.startService(activity) else TranslateService.stopService(activity)
    }

    /**
     * Turning it on first asks for the permission to draw over other apps when it is missing; the
     * launcher's result then calls [updateEnabled].
     */
    fun setEnabled(activity: Activity?, enabled: Boolean, launcher: ActivityResultLauncher<Intent>?) {
        activity ?: return
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity) && launcher != null) {
            launcher.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity.packageName}")))
            return
        }
        updateEnabled(activity, enabled)
    }
}
