/*
 * Supplies the navigation action from the camera screen to the result screen. The companion
 * factory wraps the source language, target language and text in a private NavDirections, whose
 * arguments bundle carries them to the destination.
 */
package com.alvolor.ui.camera

import android.os.Bundle
import androidx.navigation.NavDirections
import res.IdRes

abstract class CameraFragmentDirections private constructor() {
  private data class ActionCameraFragmentToResultFragment(
    private val srcLng: String,
    private val targetLng: String,
    private val translatableText: String
  ) : NavDirections {
    override val actionId: Int = IdRes.actionCameraFragmentToResultFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, with each string stored under a key equal to its
        // field name.
        val result = Bundle()
        result.putString("srcLng", this.srcLng)
        result.putString("targetLng", this.targetLng)
        result.putString("translatableText", this.translatableText)
        return result
      }
  }

  companion object {
    fun actionToResult(
        srcLng: String,
        targetLng: String,
        translatableText: String
      ): NavDirections {
        return ActionCameraFragmentToResultFragment(srcLng, targetLng, translatableText)
      }
  }
}
