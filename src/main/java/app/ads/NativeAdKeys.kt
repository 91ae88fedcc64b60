/*
 * Wraps the key AdController checks before showing a native ad.
 */
package app.ads

import java.io.Serializable

class NativeAdKeys(val nativeEnableKey: String) : Serializable
