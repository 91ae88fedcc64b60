/*
 * Decides whether to show a dialog fragment. If a personalization flag is already stored (unless
 * re forces the dialog) or the user is not on the free tier, only the Runnable runs, on the UI
 * thread. Otherwise any shown instance with the same tag is dismissed, and DialogHost's presenter
 * shows the dialog with a callback that runs the Runnable on the UI thread while the activity is
 * active. readFlag and writeFlag read and store that flag through ConsentTracker.
 */
package app.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.consent.ConsentTracker
import dialogs.DialogHost
import update.config.PremiumManager
import utils.isActivityActive
import utils.shouldSkipCache

abstract class ActivityDialogs {
 companion object {
  private fun showWhenReady(act: AppCompatActivity, runn: Runnable?, re: Boolean, pr: Boolean, dial: DialogFragment?) {
   val trimm = DialogHost.getPresenter()
   trimm?.show(act, runn, re, pr, dial) { atied, runna ->
    dismissOrRun(atied as AppCompatActivity, runna as Runnable?)
   }
  }
  private fun dismissOrRun(act: AppCompatActivity, word: Runnable?) {
   runOnUi(act, word)
  }
  private fun runOnUi(act: AppCompatActivity, word: Runnable?) {
   // The Runnable is dropped if the activity is no longer active.
   if (act.isActivityActive())act.runOnUiThread { runSafely(word) }
  }
  private fun runSafely(word: Runnable?) {
   word?.run()
  }
  fun requestResult(act: Activity?, lambda: Function1<Any?, Unit>) {
   if (act == null) return
   DialogHost.request(act, lambda)
  }
  fun readFlag(act: Activity): Boolean? {
   if (!act.isActivityActive())return null
   val info = ConsentTracker.factory.getInstance(act)?.personalization
   try {
    // An empty string means no stored choice; any other text goes through Boolean.valueOf, so only
    // "true" (in any letter case) gives true.
    if ("" == info) return null
    val b = java.lang.Boolean.valueOf(info)
    return b
   }catch (e: Exception){}
   return null
  }
  fun writeFlag(act: Activity, flag: Boolean?) {
   if (!act.isActivityActive())return
   ConsentTracker.factory.getInstance(act)?.setPersonalization(flag)
  }
  fun show(act: AppCompatActivity, dial: DialogFragment?, runn: Runnable?) {
   showWith(act, false, dial, runn)
  }
  fun showWith(act: AppCompatActivity, re: Boolean, dial: DialogFragment?, runn: Runnable?) {

   if (!act.isActivityActive())return
   // A stored choice of either value skips the dialog unless re asks for it to be shown again.
   if (readFlag(act) != null && !re){
    runOnUi(act, runn)
    return
   }
   if (!PremiumManager.getInstance(act).isFreeUser()) {
    runOnUi(act, runn)
    return
   }
   try {
    // Dismiss a still-shown instance of the same dialog before showing it again
    val mm = dial?.let { act.supportFragmentManager.findFragmentByTag(it.tag) }
    val add = mm?.let { it.isAdded }
    if (add == true) {
     val isa = mm is DialogFragment
     if (isa) {
      try {
       (mm as DialogFragment).dismiss()
      } catch (e: Exception) {
       e.printStackTrace()
      }
     }
    }
   }catch (e: Exception){ e.printStackTrace() }
   val noCache = act.shouldSkipCache()
   run {
    act.runOnUiThread {
     showWhenReady(act, runn, re, noCache, dial)
    }
   }
  }
 }
}
