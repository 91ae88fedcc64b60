package info

import android.content.Context
import android.graphics.drawable.Drawable

/** The app's own launcher icon and label. */
object AppInfo {
    fun getIcon(context: Context): Drawable = context.packageManager.getApplicationIcon(context.applicationInfo)

    fun getName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}
