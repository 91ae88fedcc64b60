// Stand-in for the cross-promotion library's device check (not served): with no app store here,
// no device is eligible for promoted apps.
package device

import android.content.Context

object DeviceChecker {
    fun isEligible(context: Context): Boolean = false
}
