/*
 * Holds the navigation arguments for a card-swipe words screen and rebuilds them from a Bundle.
 * fromBundle throws IllegalArgumentException when the category or wordType key is absent, although
 * a present key may still hold a null value.
 */
package app.vocab

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardSwipeWordsFragmentArgs(
  val category: String?,
  val wordType: String?,
  val showPremium: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardSwipeWordsFragmentArgs {
      // Points the bundle at this class's class loader before any value is read from it.
      bundle.classLoader = CardSwipeWordsFragmentArgs::class.java.classLoader
      val __category : String?
      if (bundle.containsKey("category")) {
        __category = bundle.getString("category")
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      val __wordType : String?
      if (bundle.containsKey("wordType")) {
        __wordType = bundle.getString("wordType")
      } else {
        throw IllegalArgumentException("Required argument \"wordType\" is missing and does not have an android:defaultValue")
      }
      val __showPremium : Boolean
      if (bundle.containsKey("showPremium")) {
        __showPremium = bundle.getBoolean("showPremium")
      } else {
        // A missing showPremium key is not an error; it is the only argument with a default.
        __showPremium = false
      }
      return CardSwipeWordsFragmentArgs(__category, __wordType, __showPremium)
    }
  }
}
