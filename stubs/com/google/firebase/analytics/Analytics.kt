// Stand-in for firebase-analytics' Kotlin extension (not served): Firebase.analytics is the log-only analytics stand-in.
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
