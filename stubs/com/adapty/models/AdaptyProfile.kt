// Stand-in for the Adapty billing SDK (not served): a profile and its access levels.
package com.adapty.models

import java.util.Date

class AdaptyProfile(val accessLevels: Map<String, AccessLevel>) {
    class AccessLevel(val activatedAt: Date, val willRenew: Date)
}
