// Stand-in for the Adapty billing SDK (not served): the user is always unpaid, so the profile has no access levels.
package com.adapty

import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult

object Adapty {
    fun getProfile(callback: (AdaptyResult<AdaptyProfile>) -> Unit) {
        callback(AdaptyResult.Success(AdaptyProfile(emptyMap())))
    }
}
