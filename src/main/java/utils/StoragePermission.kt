package utils

import android.Manifest
import android.app.Activity
import helpers.PermissionHelper

/** Runs [onGranted] once the app may read the user's [type] files (below Android 13). */
fun checkStoragePermission(activity: Activity, onGranted: () -> Unit, type: String, write: Boolean) {
    val permission = if (write) Manifest.permission.WRITE_EXTERNAL_STORAGE else Manifest.permission.READ_EXTERNAL_STORAGE
    PermissionHelper.requestPermission(activity, onGranted, permission)
}
