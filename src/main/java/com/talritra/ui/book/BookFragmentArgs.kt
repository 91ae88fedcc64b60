/*
 * Holds the book screen's two required navigation arguments, title and author, and moves them to
 * and from a Bundle or a SavedStateHandle under the keys "title" and "author". Both readers check
 * each key the same way and throw IllegalArgumentException if it is absent or holds null, so a
 * built instance never lacks a value.
 */
package com.talritra.ui.book

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class BookFragmentArgs(
  public val title: String,
  public val author: String
) : NavArgs {
  /**
   * Writes each field under the key that fromBundle reads, so the two round-trip.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("author", this.author)
    return result
  }

  /**
   * Uses the same keys that fromSavedStateHandle reads.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("author", this.author)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BookFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(BookFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __author : String?
      if (bundle.containsKey("author")) {
        __author = bundle.getString("author")
        if (__author == null) {
          throw IllegalArgumentException("Argument \"author\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"author\" is missing and does not have an android:defaultValue")
      }
      // Reached only after both values have passed their checks.
      return BookFragmentArgs(__title, __author)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookFragmentArgs {
      // Same two-step check as fromBundle, run against the handle's keys.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __author : String?
      if (savedStateHandle.contains("author")) {
        __author = savedStateHandle["author"]
        if (__author == null) {
          throw IllegalArgumentException("Argument \"author\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"author\" is missing and does not have an android:defaultValue")
      }
      return BookFragmentArgs(__title, __author)
    }
  }
}
