/*
 * Returns the shared FirebaseAnalytics instance for the given context.
 */
package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

fun getFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
