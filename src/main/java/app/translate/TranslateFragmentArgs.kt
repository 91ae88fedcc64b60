/*
 * Carries the two nullable language codes passed to the translate screen as navigation arguments,
 * with value equality and a factory that reads them from a Bundle.
 */
package app.translate

import android.os.Bundle
import androidx.annotation.Keep
import androidx.navigation.NavArgs

@Keep
class TranslateFragmentArgs(
  public val srcLng: String?,
  public val targetLng: String?,
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TranslateFragmentArgs) return false
    if (this.srcLng != other.srcLng) return false
    if (this.targetLng != other.targetLng) return false
    return true
  }

  public override fun hashCode(): Int {
    // Null fields hash as 0, and multiplying by 31 makes the order of the fields matter, so
    // swapped values give different hashes.
    var result = srcLng?.hashCode() ?: 0
    result = 31 * result + (targetLng?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "TranslateFragmentArgs(srcLng=$srcLng, targetLng=$targetLng)"

  public companion object {
    @JvmStatic
    @Keep
    public fun fromBundle(bundle: Bundle): TranslateFragmentArgs {
      bundle.classLoader = TranslateFragmentArgs::class.java.classLoader
      val __srcLng : String?
      if (bundle.containsKey("srcLng")) {
        __srcLng = bundle.getString("srcLng")
      } else {
        throw IllegalArgumentException("Required argument \"srcLng\" is missing and does not have an android:defaultValue")
      }
      val __targetLng : String?
      if (bundle.containsKey("targetLng")) {
        __targetLng = bundle.getString("targetLng")
      } else {
        throw IllegalArgumentException("Required argument \"targetLng\" is missing and does not have an android:defaultValue")
      }
      return TranslateFragmentArgs(__srcLng, __targetLng)
    }
  }
}
