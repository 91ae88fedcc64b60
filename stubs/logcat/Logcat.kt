// Stand-in for com.squareup.logcat:logcat (not served): the logcat { } call the hangman screen uses, written to android.util.Log.
package logcat

inline fun Any.logcat(message: () -> String) {
    android.util.Log.d(javaClass.simpleName.ifEmpty { "logcat" }, message())
}
