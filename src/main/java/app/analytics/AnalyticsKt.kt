/*
 * Lazily builds one FirebaseAnalytics from the default app's context and caches it for the
 * Firebase.firebaseAnalytics extension.
 */
package app.analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.app

@Volatile
private var firebaseAnalyticsInstance: FirebaseAnalytics? = null
private val lock = Any()
val Firebase.firebaseAnalytics: FirebaseAnalytics
    get() {
        // The second null check inside the lock stops two threads both creating an instance.
        return firebaseAnalyticsInstance ?: synchronized(lock) {
            firebaseAnalyticsInstance ?: FirebaseAnalytics.getInstance(Firebase.app.applicationContext).also {
                firebaseAnalyticsInstance= it
            }
        }
    }
