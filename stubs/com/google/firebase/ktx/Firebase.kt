// Stand-in for the Firebase Kotlin entry point (Firebase is not served): the receiver of Firebase.analytics.
package com.google.firebase.ktx

object Firebase
