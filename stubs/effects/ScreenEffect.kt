// Stand-in for the outside in-app rating prompt shown when the intro ends (its library is not
// served): there is no store to rate in, so nothing is shown.
package effects

import android.app.Activity

class ScreenEffect private constructor(val activity: Activity, val minStars: Float) {
    fun start() {}

    companion object {
        fun create(activity: Activity, minStars: Float) = ScreenEffect(activity, minStars)
    }
}
