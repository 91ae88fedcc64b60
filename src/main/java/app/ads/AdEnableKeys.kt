/*
 * Bundles the keys AdController checks before showing interstitial, top and bottom ads.
 */
package app.ads

import java.io.Serializable

class AdEnableKeys(
    val intersEnableKey: String,
    val topEnableKey: String,
    val bottomEnableKey: String
) : Serializable
