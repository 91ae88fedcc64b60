/*
 * Runs a callback once a runtime permission is held, and asks for the permission through the
 * activity result registry when it is missing.
 */
package helpers

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object PermissionHelper {
    /** Runs onGranted at once when the permission is held, else after the user grants it. */
    fun requestPermission(activity: Activity, onGranted: () -> Unit, permission: String) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        // Without a ComponentActivity there is no result registry, so the request is dropped and
        // onGranted never runs.
        val host = activity as? ComponentActivity ?: return
        var launcher: ActivityResultLauncher<String>? = null
        // A keyed registration must be unregistered by hand, and the callback does that first; the
        // key includes the permission name.
        launcher = host.activityResultRegistry.register(
            "permission_$permission", ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            if (granted) onGranted()
        }
        launcher.launch(permission)
    }
}
