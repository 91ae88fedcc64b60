package dialogs

import android.app.Activity
import android.app.Dialog

/** A plain dialog in the given theme, owned by an activity. */
abstract class BaseDialog2(activity: Activity, themeResId: Int) : Dialog(activity, themeResId)
