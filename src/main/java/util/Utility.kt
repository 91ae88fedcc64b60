/*
 * Shows a short toast; a null activity shows nothing.
 */
package util

import android.app.Activity
import android.widget.Toast

object Utility {
    fun showMessage(activity: Activity?, strRes: Int) {
        activity?.let { Toast.makeText(it, strRes, Toast.LENGTH_SHORT).show() }
    }
}
